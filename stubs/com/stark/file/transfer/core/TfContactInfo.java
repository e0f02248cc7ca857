// Stand-in for the maker's phone-to-phone transfer (not served): contacts to send.
package com.stark.file.transfer.core;

import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class TfContactInfo implements Transferable {
    private final List<ContactInfo> contactInfos;

    public TfContactInfo(List<ContactInfo> contacts) {
        contactInfos = contacts;
    }

    public List<ContactInfo> getContactInfos() {
        return contactInfos;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder().append(contactInfos.size()).append(" contacts");
        for (int i = 0; i < contactInfos.size(); i++) sb.append(i == 0 ? ": " : ", ").append(contactInfos.get(i).getName());
        return sb.toString();
    }
}
