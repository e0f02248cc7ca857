// Stand-in for the maker's phone-to-phone transfer (not served): holds what is to be sent.
package com.stark.file.transfer.core;

import java.util.ArrayList;
import java.util.List;

public class TransferableSendManager {
    private static final TransferableSendManager INSTANCE = new TransferableSendManager();
    private List<Transferable> mTransferables = new ArrayList<>();

    public static TransferableSendManager getInstance() {
        return INSTANCE;
    }

    public void setTransferables(List<Transferable> transferables) {
        mTransferables = transferables == null ? new ArrayList<>() : transferables;
    }

    public List<Transferable> getTransferables() {
        return mTransferables;
    }
}
