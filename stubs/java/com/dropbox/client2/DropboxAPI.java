/*
 * Keeps a linked session's files in a folder of this machine, one subfolder per app key, instead
 * of sending them to Dropbox; putFileOverwrite and getFile both throw DropboxException while the
 * session is not linked.
 */
package com.dropbox.client2;

import com.dropbox.client2.exception.DropboxException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * STAND-IN for the Dropbox v1 SDK's API (not served): a linked session's files are kept in a
 * folder of this machine (system property "dropbox.standin.dir", by default
 * java.io.tmpdir/dropbox-standin), one subfolder per app key. Only the members the app calls.
 */
public class DropboxAPI<SESS_T extends com.dropbox.client2.android.AndroidAuthSession> {

    /** What a stored file is. */
    public static class Entry {
        public String path;
        public long bytes;
    }

    /** What a fetched file was. */
    public static class DropboxFileInfo {
        public final long fileSize;

        DropboxFileInfo(long fileSize) {
            this.fileSize = fileSize;
        }
    }

    private final SESS_T session;

    public DropboxAPI(SESS_T session) {
        this.session = session;
    }

    public SESS_T getSession() {
        return session;
    }

    private File file(String path) throws DropboxException {
        if (!session.isLinked()) {
            throw new DropboxException("Not linked");
        }
        File root = new File(System.getProperty("dropbox.standin.dir",
                new File(System.getProperty("java.io.tmpdir"), "dropbox-standin").getPath()), session.getAppKey());
        root.mkdirs();
        // Only the path's last name is kept, so "/a/x.txt" and "/b/x.txt" share one file, unlike
        // Dropbox, which keeps folders.
        return new File(root, new File(path).getName());
    }

    /**
     * The length and listener are ignored here, unlike Dropbox, which uploads that many bytes and
     * reports progress.
     */
    public Entry putFileOverwrite(String path, InputStream in, long length, ProgressListener listener)
            throws DropboxException {
        File target = file(path);
        try (OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        } catch (IOException e) {
            throw new DropboxException(e);
        }
        Entry entry = new Entry();
        entry.path = "/" + target.getName();
        entry.bytes = target.length();
        return entry;
    }

    public DropboxFileInfo getFile(String path, String rev, OutputStream out, ProgressListener listener)
            throws DropboxException {
        File source = file(path);
        if (!source.isFile()) {
            throw new DropboxException("Not found: " + path);
        }
        try (InputStream in = new FileInputStream(source)) {
            copy(in, out);
        } catch (IOException e) {
            throw new DropboxException(e);
        }
        return new DropboxFileInfo(source.length());
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }
}
