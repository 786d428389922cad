package com.dormevo.woinvoice.util;

import java.io.File;

/**
 * File-system steps that the app's views share.
 */
public class FileUtil {

    /** Makes the folder and its parents if they are missing; true when it exists afterwards. */
    public static boolean createDir(String path) {
        File dir = new File(path);
        // isDirectory comes first because mkdirs returns false for a folder that already exists. A
        // plain file at the path gives false.
        return dir.isDirectory() || dir.mkdirs();
    }
}
