// Stand-in for the maker's media picker (not served): one image or video from MediaStore.
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private final String path;
    private final String uri;
    private final String mediaName;
    private final long size;

    public SelectMediaEntity(String path, String uri, String mediaName, long size) {
        this.path = path;
        this.uri = uri;
        this.mediaName = mediaName;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getSize() {
        return size;
    }
}
