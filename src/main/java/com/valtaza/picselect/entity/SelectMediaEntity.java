/*
 * MediaLoader builds these straight from MediaStore rows. All fields are final, so an entity is
 * fixed once built.
 */
package com.valtaza.picselect.entity;

/**
 * One media file of the device: its name, path, duration in ms and size in bytes.
 */
public class SelectMediaEntity {
    private final String mediaName;
    private final String path;
    private final long duration;
    private final long size;

    /**
     * Arguments come in MediaLoader's column order: display name, file path, duration, size.
     */
    public SelectMediaEntity(String mediaName, String path, long duration, long size) {
        this.mediaName = mediaName;
        this.path = path;
        this.duration = duration;
        this.size = size;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }
}
