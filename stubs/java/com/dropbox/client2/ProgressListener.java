package com.dropbox.client2;

/**
 * STAND-IN for the Dropbox v1 SDK's transfer progress callback (the app passes none).
 */
public abstract class ProgressListener {
    public abstract void onProgress(long bytes, long total);
}
