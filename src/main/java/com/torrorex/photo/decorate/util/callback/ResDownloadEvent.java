/*
 * Immutable record of one downloaded resource, built once with its kind, code and path and read
 * through its public final fields.
 */
package com.torrorex.photo.decorate.util.callback;

/**
 * A resource that was downloaded: its kind (the resource manager's page type), code and where it
 * now is.
 */
public class ResDownloadEvent {
    public final int kind;
    public final int code;
    public final String path;

    public ResDownloadEvent(int kind, int code, String path) {
        this.kind = kind;
        this.code = code;
        this.path = path;
    }
}
