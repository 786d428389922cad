package com.dormevo.woinvoice.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

/**
 * File work of backups and restores.
 */
public class FileUtils {

    /**
     * The fields run from largest to smallest, so names sort as text in time order. They use the
     * device's time zone, and two calls in the same second give the same name.
     */
    public static String timestamp() {
        return new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date());
    }

    /** Copies a file, making the target's folder when needed. */
    public static void copyFile(String from, String to) throws IOException {
        File target = new File(to);
        if (target.getParentFile() != null) {
            // The result of mkdirs is ignored. If the folder cannot be made, opening the output
            // throws instead.
            target.getParentFile().mkdirs();
        }
        // An existing target is overwritten. Both streams are closed on every path.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static void copyDatabase(String from, String to) throws IOException {
        copyFile(from, to);
    }

    /** The files of a folder, newest first; none when it does not exist. */
    private static File[] newestFirst(String dir) {
        // Only plain files are listed, not folders. listFiles gives null for a missing or
        // unreadable folder.
        File[] files = new File(dir).listFiles(File::isFile);
        if (files == null) {
            return new File[0];
        }
        // Sorted by newest modification first. Equal times fall back to the name in reverse, so
        // with timestamp names the later name comes first.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed()
                .thenComparing(Comparator.comparing(File::getName).reversed()));
        return files;
    }

    /** Deletes all but the newest {@code keep} files of a folder. */
    public static void pruneFiles(String dir, int keep) {
        // A keep of 0 or less deletes every file, while a keep at or above the count deletes none.
        // Failed deletes are ignored.
        File[] files = newestFirst(dir);
        for (int i = keep; i < files.length; i++) {
            files[i].delete();
        }
    }

    /** The newest file of a folder, or null. */
    public static File getFile(String dir) {
        File[] files = newestFirst(dir);
        return files.length == 0 ? null : files[0];
    }

    /** The names of a folder's files, newest first. */
    public static String[] listFiles(String dir) {
        File[] files = newestFirst(dir);
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            names[i] = files[i].getName();
        }
        return names;
    }

    /** The MD5 of a file's bytes in hex, or "" when it cannot be read. */
    public static String fileHash(Context context, String path) {
        // Any failure gives "", so two unreadable files compare as equal.
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two lower-case hex digits per byte make 32 characters for the 16-byte digest.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String createTempFile(Context context, String prefix, String suffix) throws IOException {
        // The file is created empty in the app's cache folder. File.createTempFile rejects a
        // prefix shorter than 3 characters.
        return File.createTempFile(prefix, suffix, context.getCacheDir()).getAbsolutePath();
    }

    public static boolean fileExists(String path) {
        // False for a folder as well as for a missing path.
        return new File(path).isFile();
    }

    public static void deleteFile(String path) {
        // A missing file is not an error, and a failed delete is ignored.
        new File(path).delete();
    }
}
