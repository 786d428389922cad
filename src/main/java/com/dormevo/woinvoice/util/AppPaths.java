/*
 * Every folder is built from SDCARD_DIR, which is computed once when the class loads, from the
 * external storage root plus "/InvoiceMaker". BACKUP_DIR is that folder itself, and
 * PRE_RESTORE_DIR is PREBACKUP_DIR under another name.
 */
package com.dormevo.woinvoice.util;

import android.os.Environment;

/**
 * Folders of the app's files on the device's shared storage: backups, exports and signatures.
 */
@SuppressWarnings("deprecation")
public class AppPaths {

    public static final String SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/InvoiceMaker";
    public static final String BACKUP_DIR = SDCARD_DIR;
    public static final String EXPORT_DIR = SDCARD_DIR + "/export";
    public static final String TEMP_DIR = SDCARD_DIR + "/temp";
    public static final String PREBACKUP_DIR = SDCARD_DIR + "/prerestore";
    public static final String PRE_RESTORE_DIR = PREBACKUP_DIR;
    public static final String AUTOBACKUP_DIR = SDCARD_DIR + "/autobackup";
    /**
     * Not final, unlike the others, so it can be reassigned at runtime.
     */
    public static String signatureDir = SDCARD_DIR + "/signatures";
}
