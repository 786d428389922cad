package com.dropbox.client2.exception;

/**
 * STAND-IN for the Dropbox v1 SDK's error.
 */
public class DropboxException extends Exception {
    public DropboxException(String message) {
        super(message);
    }

    public DropboxException(Throwable cause) {
        super(cause);
    }
}
