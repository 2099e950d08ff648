package com.torrorex.photo.collagewiz.util.progress;

/**
 * A step of a long task, reported through ProgressListener.
 */
public class ProgressEvent {
}
