/*
 * Host stand-in (Robolectric, not the project's code): Android's PDF renderer is native and does not
 * run under Robolectric. This one opens the document the way the lens asks it to: it reads the
 * file's bytes, refuses a password-protected document (one with an /Encrypt dictionary) with the
 * SecurityException the platform throws, and closes. Tests that pick PDFs apply it with @Config.
 */
package com.tortavik.lens.hoststandin;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new FileInputStream(input.getFileDescriptor()).transferTo(bytes);
        // ISO-8859-1 maps each byte to exactly one char, so binary content survives and the
        // markers can be found by text search.
        String text = bytes.toString(StandardCharsets.ISO_8859_1);
        // The header is checked first, so a non-PDF file gives IOException, never
        // SecurityException.
        if (!text.startsWith("%PDF-")) throw new IOException("not a PDF");
        // Any occurrence of /Encrypt anywhere in the bytes counts as a protected document.
        if (text.contains("/Encrypt")) throw new SecurityException("password required or incorrect password");
    }

    /**
     * Nothing is held open, so there is nothing to release.
     */
    @Implementation
    protected void close() {
    }
}
