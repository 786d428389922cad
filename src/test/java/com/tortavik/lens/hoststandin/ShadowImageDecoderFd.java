/*
 * Host stand-in (Robolectric, not the project's code): Robolectric's legacy image decoder has no
 * entry for the file-descriptor form that ImageDecoder uses from API 31 for files and content URIs
 * (nCreate(fd, length, ...)), so every such decode came back empty. This adds that entry: it reads
 * the descriptor as a stream through Robolectric's own stream decoder. Tests that pick images apply
 * it with @Config.
 */
package com.tortavik.lens.hoststandin;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28)
public class ShadowImageDecoderFd extends ShadowImageDecoder {
    /**
     * Only API 31 and up decode files and content URIs through this descriptor form.
     */
    @Implementation(minSdk = 31)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
        // The stream reads from the descriptor's current position to its end; length is not used.
        // The 16 KiB array is the stream decoder's read buffer.
        return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[16 * 1024], src);
    }
}
