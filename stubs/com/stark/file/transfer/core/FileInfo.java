// Stand-in for the maker's phone-to-phone transfer (not served): a media file to send.
package com.stark.file.transfer.core;

import stark.common.basic.constant.FileType;

public class FileInfo implements Transferable {
    private final String name;
    private final String path;
    private final FileType type;
    private final long size;

    public FileInfo(String name, String path, FileType type, long size) {
        this.name = name;
        this.path = path;
        this.type = type;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public FileType getType() {
        return type;
    }

    public long getSize() {
        return size;
    }

    @Override
    public String toString() {
        return name;
    }
}
