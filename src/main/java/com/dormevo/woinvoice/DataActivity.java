/*
 * Runs the Android screen where the user backs up, restores and exports the app's SQLite invoice
 * database, and manages the sync account. Tapping a row opens a chooser, and the chooser's
 * listener class calls back into this activity's package-private methods. A Dropbox action on an
 * unlinked session sets a pending flag and starts OAuth; onResume finishes the link and runs the
 * action again. Google Drive and file-picker flows go through startActivityForResult with request
 * codes 1 to 3, which onActivityResult handles. File and sdcard restores copy the candidate to a
 * temp file, check it by reading it through the DAOs, back up the current database, and only then
 * overwrite the live file. The static autoBackup copies the database into an autobackup folder
 * whenever its hash differs from the newest stored copy.
 */
package com.dormevo.woinvoice;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.dormevo.woinvoice.dao.DatabaseHelper;
import com.dormevo.woinvoice.data.InvoiceDao;
import com.dormevo.woinvoice.data.ItemDao;
import com.dormevo.woinvoice.dao.SettingDao;
import com.dormevo.woinvoice.dialog.MessageDialog;
import com.dormevo.woinvoice.model.Invoice;
import com.dormevo.woinvoice.sync.SyncSettings;
import com.dormevo.woinvoice.sync.SyncType;
import com.dormevo.woinvoice.task.DropboxBackupTask;
import com.dormevo.woinvoice.task.TaskListener;
import com.dormevo.woinvoice.util.AccountUtils;
import com.dormevo.woinvoice.util.ActivityHelper;
import com.dormevo.woinvoice.util.AppPaths;
import com.dormevo.woinvoice.util.DateFormatter;
import com.dormevo.woinvoice.util.DropboxHelper;
import com.dormevo.woinvoice.util.DefaultAppHelper;
import com.dormevo.woinvoice.util.FileUtils;
import com.dormevo.woinvoice.util.StringUtils;
import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.android.AndroidAuthSession;
import com.parse.ParseUser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the click listener for the four main rows itself. The account buttons, the sync toggle
 * and the asynchronous callbacks use separate listener objects, each constructed with this
 * activity.
 */
public class DataActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Full path of this screen's one backup file: BACKUP_DIR, a slash, then backupFileName. Both
     * the sdcard backup and the email backup write to it.
     */
    private String backupPath;
    private String backupDir;
    private String backupFileName;
    private Resources resources;
    private DropboxHelper dropboxHelper;
    private Button loginButton;
    private Button createAccountButton;
    ToggleButton syncToggle;
    private LinearLayout backupLayout;
    private LinearLayout restoreLayout;
    private LinearLayout exportLayout;
    private LinearLayout syncLayout;
    private TextView accountSummary;
    private TextView syncSummary;
    private ProgressDialog progressDialog = null;
    /**
     * Set when a Dropbox backup is requested before the account is linked. onResume reruns
     * backupToDropbox after OAuth returns. Saved and restored with the instance state, like
     * dropboxRestorePending.
     */
    private boolean dropboxBackupPending = false;
    /**
     * API wrapper from dropboxHelper. Its session reports whether Dropbox is linked and runs the
     * OAuth steps.
     */
    DropboxAPI<AndroidAuthSession> dropboxSession;
    String databasePath;
    /**
     * Set by downloadFromDropbox when the session is unlinked, so that onResume calls
     * exportData(2) once the link completes.
     */
    boolean exportPending = false;
    private boolean dropboxRestorePending = false;

    /**
     * Both listeners are given this activity and are passed to DropboxBackupTask, one for backup
     * and one for restore.
     */
    TaskListener backupListener = new BackupListener(this);
    TaskListener restoreListener = new RestoreListener(this);

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the trackActivityStop call in onStop, using the "/backup" path and the
        // "Backup" label.
        App.trackActivityStart(this, "/backup", "Backup");
    }

    @Override
    public void onStop() {
        super.onStop();
        App.trackActivityStop(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.createWithLayout(savedInstanceState, R.layout.activity_data);

        dropboxHelper = new DropboxHelper(this, "YOUR_DROPBOX_APP_KEY", "YOUR_DROPBOX_APP_SECRET");

        setTitle(R.string.titleDatabase);

        resources = this.getResources();

        activityHelper = new ActivityHelper(this);

        // Must be set before the first onResume, which reads its session every time the screen
        // resumes.
        dropboxSession = dropboxHelper.getApi();

        // load file path
        backupDir = AppPaths.BACKUP_DIR;
        // The file name carries FileUtils.timestamp() and is fixed once here. Backup, email
        // and Google Drive all reuse this one name.
        backupFileName = FileUtils.timestamp() + "_invoiceMaker.db";
        // Example: if the timestamp is T, the path is BACKUP_DIR/T_invoiceMaker.db, and every
        // backup made from this screen instance goes to that same path.
        backupPath = AppPaths.BACKUP_DIR + "/" + backupFileName;
        // The live database in the app's private database folder. Every backup copies from this
        // path and every restore overwrites it.
        databasePath = this.getDatabasePath("woinvoice.db").getAbsolutePath();

        this.initViews();
    }

    /**
     * Initialize views from XML.
     */
    private void initViews() {
        syncToggle = (ToggleButton) findViewById(R.id.toggleSync);
        syncSummary = (TextView) findViewById(R.id.sync_summary);

        backupLayout = (LinearLayout) findViewById(R.id.backup);
        backupLayout.setOnClickListener(this);

        restoreLayout = (LinearLayout) findViewById(R.id.restore);
        restoreLayout.setOnClickListener(this);

        exportLayout = (LinearLayout) findViewById(R.id.export);
        exportLayout.setOnClickListener(this);

        syncLayout = (LinearLayout) findViewById(R.id.sync);
        syncLayout.setOnClickListener(this);
        // A long press goes to its own listener, while a short click reaches onClick and runs a
        // non-full sync.
        syncLayout.setOnLongClickListener(new SyncLongClickListener(this));

        // The toggle is read from SyncSettings only when the views are created; later changes go
        // through SyncToggleListener.
        syncToggle.setChecked(SyncSettings.isSyncEnabled(this));
        syncToggle.setOnClickListener(new SyncToggleListener(this));

        createAccountButton = (Button) findViewById(R.id.account_create);
        loginButton = (Button) findViewById(R.id.account_login);
        accountSummary = (TextView) findViewById(R.id.account_summary);

        createAccountButton.setOnClickListener(new CreateAccountListener(this));
        loginButton.setOnClickListener(new LoginListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Dropbox setup
        if (dropboxSession.getSession().authenticationSuccessful()) {
            try {
                // authenticationSuccessful is true after returning from the Dropbox OAuth screen.
                // Finishing the flow and saving the token here leaves the session linked for the
                // pending calls below.
                dropboxSession.getSession().finishAuthentication();
                String accessToken = dropboxSession.getSession().getOAuth2AccessToken();
                dropboxHelper.saveAccessToken(accessToken);

                // Each flag was set by a method that found the session unlinked. backupToDropbox
                // and restoreFromDropbox clear their own flag when they now find the session
                // linked.
                if (dropboxBackupPending) {
                    backupToDropbox();
                }
                if (exportPending) {
                    // The 2 is the position of the Dropbox entry in the export chooser's item
                    // array, passed on as the export location.
                    exportData(2);
                }
                if (dropboxRestorePending) {
                    restoreFromDropbox();
                }
            } catch (IllegalStateException ise) {
                App.logError(this, "Failed dropbox link", ise);
                MessageDialog msg = new MessageDialog(DataActivity.this);
                msg.setTitle(R.string.msgLinkDropboxFail);
                msg.show();
            }
        }

        // Runs on every resume, so the rows show the stored sync state and the current user each
        // time the screen comes back to the front.
        updateSyncSummary();
        updateAccountViews();

        ParseUser currentUser = ParseUser.getCurrentUser();
        // Fetches the current user from the server in the background. AccountRefreshTask runs only
        // if the fetch succeeds, and it runs on the UI thread executor.
        currentUser.fetchInBackground().onSuccess(new AccountRefreshTask(this), bolts.Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Detects status of user account and changes UI accordingly.
     */
    final void updateAccountViews() {
        ParseUser currentUser = ParseUser.getCurrentUser();
        // An anonymous user sees both create and login, with a "none" summary. A signed-in user
        // gets no create button, a change button and their email address.
        if (AccountUtils.isAnonymous(currentUser)) {
            createAccountButton.setVisibility(View.VISIBLE);
            createAccountButton.setText(R.string.text_create);
            loginButton.setText(R.string.text_login);
            accountSummary.setText(R.string.text_none);
        } else {
            createAccountButton.setVisibility(View.GONE);
            loginButton.setText(R.string.text_change);
            accountSummary.setText(currentUser.getEmail());
        }
    }

    /**
     * Updates last synced summary.
     */
    final void updateSyncSummary() {
        SharedPreferences sp = SyncSettings.getPreferences(this);
        boolean syncEnabled = SyncSettings.isSyncEnabled(this);

        List<String> lines = new ArrayList<String>();

        // With sync off, the list stays empty and the summary is set to an empty string. With sync
        // on and no stored timestamp, the summary is "Never sync". Otherwise it has two lines,
        // e.g. "Last sync: <formatted time>" then "Success!".
        if (syncEnabled) {
            if (sp.contains("sync_last_run_timestamp")) {
                long timestamp = sp.getLong("sync_last_run_timestamp", 0L);
                lines.add("Last sync: " + DateFormatter.formatDateTime(new Date(timestamp), getDateFormat()));
                // Only whether the error key is present is tested, not its value.
                if (sp.contains("sync_last_run_error")) {
                    lines.add("Failed");
                } else {
                    lines.add("Success!");
                }
            } else {
                lines.add("Never sync");
            }
        }

        String describeSummary = TextUtils.join("\n", lines);
        syncSummary.setText(describeSummary);
    }

    private void linkDropbox() {
        dropboxSession.getSession().startOAuth2Authentication(DataActivity.this);
    }

    @Override
    public void onClick(View v) {
        if (v == backupLayout) {
            showBackupChooser();
        } else if (v == restoreLayout) {
            showRestoreChooser();
        } else if (v == exportLayout) {
            showExportChooser();
        } else if (v == syncLayout) {
            startSync();
        }
    }

    final void startFullSync() {
        runSync(true);
    }

    private void startSync() {
        runSync(false);
    }

    final void dismissSyncDialog() {
        // Does nothing when there is no dialog or it is hidden. Any exception from dismiss is
        // swallowed. The field is cleared in every case.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception ignored) {
            }
        }
        progressDialog = null;
    }

    /**
     * Starts new background sync task with notification dialog.
     */
    private void runSync(final boolean isFullSync) {
        Context context = DataActivity.this;
        // First checks if sync is enabled.
        if (SyncSettings.isSyncEnabled(this)) {
            // Any earlier dialog is dismissed first, so the field holds at most one progress
            // dialog.
            dismissSyncDialog();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(isFullSync ? getString(R.string.msg_full_sync)
                    : getString(R.string.msg_syncing));
            progressDialog.show();
            // continueWith runs FullSyncCallback on the UI thread whether the sync task succeeds,
            // fails or is cancelled, unlike onSuccess.
            SyncSettings.requestSync(this, SyncType.User, isFullSync).continueWith(new FullSyncCallback(this),
                    bolts.Task.UI_THREAD_EXECUTOR);
        } else {
            Toast.makeText(this, getString(R.string.msg_enable_sync), Toast.LENGTH_SHORT).show();
        }
    }

    void downloadFromDropbox(String fileName, ProgressDialog dialog) {
        // When the session is unlinked, this closes the caller's dialog, sets exportPending and
        // starts OAuth. onResume then calls exportData(2) rather than retrying this download.
        if (!dropboxSession.getSession().isLinked()) {
            exportPending = true;
            dialog.dismiss();
            this.linkDropbox();
            return;
        }

        DropboxDownloadTask task = new DropboxDownloadTask(DataActivity.this, fileName);

        // The success and error handlers are both given the same progress dialog passed in by the
        // caller.
        task.onSuccess(new DownloadSuccessHandler(this, dialog)).onError(
                new DownloadErrorHandler(this, dialog));
    }

    private void showExportChooser() {
        File backupFolder = new File(AppPaths.EXPORT_DIR);
        // Creates EXPORT_DIR before any option is picked. mkdirs returns false without throwing
        // when the folder already exists.
        backupFolder.mkdirs();

        // The position in this array is the index the listener receives: 0 email, 1 sdcard, 2
        // Dropbox, 3 Google Drive.
        String[] items = { resources.getString(R.string.menuEmail),
                resources.getString(R.string.menuBackupSdcard),
                resources.getString(R.string.menuDropbox),
                resources.getString(R.string.menuGoogleDrive) };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.title_export_to)).setItems(items,
                new ExportChooserListener(this)).show();

    }

    void exportData(int exportLocation) {
        App.trackEvent(this, "export", "start");

        ProgressDialog dialog = new ProgressDialog(this);
        // The dialog cannot be dismissed by the user while ExportTask runs.
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.progress_exporting));
        dialog.show();

        // On success, the callback gets the chosen location and the dialog; on error, it gets only
        // the dialog.
        new ExportTask(this).onSuccess(
                new ExportSuccessCallback(this, exportLocation, dialog)).onError(
                new ExportErrorCallback(this, dialog));
    }

    void exportToGoogleDrive(String exportFileName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // setPackage sends the intent straight to the Drive app with no chooser. If Drive is not
        // installed, startActivityForResult throws ActivityNotFoundException, which is handled
        // below.
        intent.setPackage("com.google.android.apps.docs");
        intent.setType("text/csv");
        intent.putExtra(Intent.EXTRA_SUBJECT, new File(exportFileName).getName());
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(exportFileName)));

        try {
            // Request code 3 makes onActivityResult treat the result as a Google Drive export.
            startActivityForResult(intent, 3);
        } catch (ActivityNotFoundException e) {
            App.logError(this, "Google drive not found", e);
            new AlertDialog.Builder(this).setPositiveButton(android.R.string.ok, null).setMessage(R.string.msgBackupGoogleDriveRequired)
                    .show();
        }
    }

    final String createExportFileName() {
        // The name has the form EXPORT_DIR/invoice-maker-yyyyMMdd-hhmmss.csv, formatted from the
        // current time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-hhmmss");
        return AppPaths.EXPORT_DIR + "/invoice-maker-" + sdf.format(new Date()) + ".csv";
    }

    final void showExportedMessage(String exportFileName) {
        new AlertDialog.Builder(this).setTitle(getString(R.string.text_export))
                .setMessage(getString(R.string.exported_to) + "\n\n" + exportFileName)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    final void emailDatabase() {
        try {
            // The copy to backupPath needs writable external storage. Otherwise the failure is
            // logged and shown together with the path.
            if (Environment.getExternalStorageDirectory().canWrite()) {
                App.trackEventWithLabel(this, "backup", "emaildb", this.databasePath);

                // The copy at backupPath is what gets shared, not the live file in private
                // storage.
                FileUtils.copyFile(this.databasePath, this.backupPath);

                DefaultAppHelper.shareFile(this, "", this.backupPath);

            } else {
                App.logError(this, getString(R.string.err_failed_backup_email), new IllegalAccessError(Environment.getExternalStorageDirectory().getAbsolutePath()));
                MessageDialog msg = new MessageDialog(this);
                msg.setMessage(resources.getString(R.string.dbBackupFailMsg) + backupPath);
                msg.show();
            }
        } catch (Exception e) {
            // Copy or share failures, including IOException, are shown and logged here.
            App.showError(this, getString(R.string.err_failed_backup_email), e);
        }
    }

    private void showBackupChooser() {
        File f = new File(databasePath);
        // The choices are offered only when the live database file exists.
        if (f.exists()) {
            // The order differs from the export chooser: 0 sdcard, 1 Dropbox, 2 Google Drive, 3
            // email.
            String[] items = { resources.getString(R.string.menuBackupSdcard),
                    resources.getString(R.string.menuDropbox),
                    resources.getString(R.string.menuGoogleDrive),
                    resources.getString(R.string.menuEmail) };

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.dbBackupChoose)).setItems(items,
                    new BackupChooserListener(this)).show();

        } else {
            // if database does not exist, then show error message
            // saying database doesn't exist
            MessageDialog msg = new MessageDialog(DataActivity.this);
            msg.setTitle(R.string.dbNoDatabaseMsg);
            msg.show();
        }
    }

    /**
     * Save backup to google drive.
     */
    final void backupToGoogleDrive() {
        App.trackEvent(this, "backup", "google-drive");

        // Copy the database to a temp file and send that copy.
        String exportFile = AppPaths.TEMP_DIR + "/google-drive_" + backupFileName;
        try {
            // The copy goes to TEMP_DIR as "google-drive_" plus backupFileName. If the copy fails,
            // the method returns before building any intent.
            FileUtils.copyFile(databasePath, exportFile);
        } catch (IOException e) {
            App.logError(this, "Failed to copy temp file for google drive backup", e);

            new AlertDialog.Builder(this).setTitle(R.string.menu_backup)
                    .setMessage("Sorry, something went wrong making a copy of the database before backing up to Google Drive")
                    .setPositiveButton(android.R.string.ok, null).show();

            return;
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage("com.google.android.apps.docs");
        intent.setType("application/db");
        intent.putExtra(Intent.EXTRA_SUBJECT, backupFileName);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + exportFile));

        try {
            startActivityForResult(intent, 2);
        } catch (ActivityNotFoundException e) {

            App.logError(this, "Google drive not found", e);

            MessageDialog msg = new MessageDialog(this);
            msg.setTitle(R.string.msgBackupGoogleDriveRequired);
            msg.show();
        }
    }

    /**
     * Save database to dropbox.
     */
    final void backupToDropbox() {
        // if it's not linked yet, then request to link Dropbox
        // and back up once we come back
        if (!dropboxSession.getSession().isLinked()) {
            dropboxBackupPending = true;
            this.linkDropbox();
        } else {
            // if it's linked, then save to dropbox
            App.trackEvent(this, "backup", "dropbox");
            // Cleared before the task starts, so a later resume does not start the backup again.
            dropboxBackupPending = false;
            // The task receives backupListener and the "backing up" progress message.
            new DropboxBackupTask(DataActivity.this, backupListener, resources
                    .getString(R.string.msgBackuping)).execute();
        }
    }

    private void createPreRestoreBackup() throws IOException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-hhmmss");
        // Writes PRE_RESTORE_DIR/invoice-maker-yyyyMMdd-hhmmss.db. An IOException here reaches
        // testDatabase, which wraps it as InvalidDatabaseException, so a failed safety copy aborts
        // the restore.
        String filename = AppPaths.PRE_RESTORE_DIR + "/invoice-maker-" + sdf.format(new Date()) + ".db";
        FileUtils.copyFile(databasePath, filename);
        App.trackEventWithLabel(this, "restore", "prebackup", filename);
    }

    /**
     * Check to see if the latest file in the autobackup folder differs
     * from the database we have.
     *
     * @param backupDir   Backup dir that might have a new db.
     * @param databasePath Database we need to backup.
     * @return True if an autobackup is needed.
     */
    private static boolean needsAutobackup(Context context, String backupDir, String databasePath) {
        try {
            // When FileUtils.getFile returns null, the method falls through to return true, so a
            // backup is made.
            File lastFile = FileUtils.getFile(backupDir);
            if (lastFile != null) {
                // By the arguments, lastHash is the live database's hash and latestHash is the
                // stored file's hash.
                String lastHash = FileUtils.fileHash(context, databasePath);
                String latestHash = FileUtils.fileHash(context, lastFile.getAbsolutePath());

                Log.d("DataActivity", "Autobackup current hash: " + lastHash);

                // An empty hash on either side counts as a difference. Only two equal, non-empty
                // hashes return false.
                return (StringUtils.isEmpty(lastHash) || StringUtils.isEmpty(latestHash) || !lastHash
                        .equals(latestHash));
            }
        } catch (Exception e) {
            App.logError(context, "Failed to check to see if we need to autobackup or not", e);
        }
        // Reached when no file is found or when anything throws, so a failed comparison still
        // leads to a backup.
        return true;
    }

    /**
     * Make an automatic backup of the database into the autobackup folder
     * when it has changed, and delete older backups.
     */
    public static void autoBackup(Context context) {
        try {
            // Static and needing only a Context, so it can run without this screen; it resolves
            // the same database file name as onCreate.
            final String dbPath = context.getDatabasePath("woinvoice.db").getAbsolutePath();
            final String autobackupDir = AppPaths.AUTOBACKUP_DIR;
            // save database with backup name as current date/time
            Date curDate = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-hhmmss");
            String backupName = AppPaths.AUTOBACKUP_DIR + "/invoice-maker-" + sdf.format(curDate) + ".db";

            // check to see if database exists or not
            File f = new File(dbPath);
            // Returns without logging when there is no database, and also below when external
            // storage is not writable.
            if (!f.exists()) {
                return;
            }

            // check to see if sdcard is available or not
            if (!Environment.getExternalStorageDirectory().canWrite()) {
                return;
            }

            // If backup dir doesn't exist, create it
            new File(autobackupDir).mkdirs();

            // The copy and the call to pruneFiles with 25 run only when needsAutobackup reports a
            // change. An IOException from either is logged.
            if (needsAutobackup(context, autobackupDir, dbPath)) {
                try {
                    // backup to backup name in backup directory
                    FileUtils.copyFile(dbPath, backupName);
                    // delete some backup files when overcapacity
                    FileUtils.pruneFiles(autobackupDir, 25);

                    Log.d("DataActivity", "Autobackup: " + backupName);
                } catch (IOException e) {
                    App.logError(context, "Failed to make autobackup", e);
                }
            } else {
                Log.d("DataActivity", "Autobackup skipped");
            }
        } catch (Exception e) {
            // The outer catch keeps every failure inside this method, which only logs it.
            App.logError(context, "Failed to make autobackup", e);
        }
    }

    /**
     * Save database backup to sdcard.
     */
    final void backupToSdcard() {
        try {
            // check to see if database exist or not
            File f = new File(this.databasePath);
            if (f.exists()) {
                // check to see if sdcard is available or not
                if (Environment.getExternalStorageDirectory().canWrite()) {
                    // pruneFiles runs on backupDir with 2 before the new copy is written to
                    // backupPath.
                    FileUtils.pruneFiles(this.backupDir, 2);
                    // backup to backup name in backup directory
                    FileUtils.copyFile(this.databasePath, this.backupPath);

                    // On success, shows the full backupPath so the user can find the file.
                    new AlertDialog.Builder(this).setTitle(R.string.menu_backup)
                            .setMessage(resources.getString(R.string.dbBackupSuccessMsg) + "\n\n" + this.backupPath)
                            .setPositiveButton(android.R.string.ok, null).show();

                } else {
                    App.logError(this, "Unable to backup, no write access", new SecurityException(this.backupPath));
                    MessageDialog msg = new MessageDialog(DataActivity.this);
                    msg.setMessage(resources.getString(R.string.dbBackupFailMsg) + "\n\n" + this.backupPath);
                    msg.show();
                }
            } else {
                App.logError(this, "Unable to backup, can't find database", new FileNotFoundException(this.databasePath));
                // display error as database doesn't exist
                MessageDialog msg = new MessageDialog(DataActivity.this);
                msg.setMessage(resources.getString(R.string.dbNoDatabaseMsg));
                msg.show();
            }
        } catch (Exception e) {
            // display error that database can't be backed up
            MessageDialog msg = new MessageDialog(DataActivity.this);
            // Any exception during the check, the pruning or the copy ends here with the backup
            // path shown and the error logged.
            msg.setMessage(resources.getString(R.string.dbBackupFailMsg) + " " + this.backupPath);
            msg.show();

            App.logError(this, "Backup to sdcard failed", e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        super.onSaveInstanceState(savedInstanceState);

        // save the state of pending dropbox backup and restore
        savedInstanceState.putBoolean("dropboxBackupPending", dropboxBackupPending);
        savedInstanceState.putBoolean("dropboxRestorePending", dropboxRestorePending);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Restore the state.
        dropboxBackupPending = savedInstanceState.getBoolean("dropboxBackupPending");
        // Missing keys read as false, which matches the field defaults.
        dropboxRestorePending = savedInstanceState.getBoolean("dropboxRestorePending");
    }

    private void showRestoreChooser() {

        App.trackEvent(this, "restore", "invoke");

        // The index the listener receives is 0 sdcard, 1 Dropbox, 2 browse.
        String[] items = { resources.getString(R.string.menuSdcard),
                resources.getString(R.string.menuDropbox),
                this.resources.getString(R.string.menuBrowse) };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dbRestoreChoose)).setItems(items,
                new RestoreChooserListener(this)).show();
    }

    /**
     * Show native file picker and prompt for the file to use.
     */
    final void chooseRestoreFile() {
        // Launch the file picker to get the file
        Intent mediaChooser = new Intent();
        // Any MIME type with CATEGORY_OPENABLE asks for a file that can be opened as a stream,
        // which restoreFromIntent reads through openInputStream.
        mediaChooser.setType("*/*");
        mediaChooser.setAction(Intent.ACTION_GET_CONTENT);
        mediaChooser.addCategory(Intent.CATEGORY_OPENABLE);

        // Samsung's own file picker
        Intent samsungMyFilesIntent = new Intent("com.sec.android.app.myfiles.PICK_DATA");
        samsungMyFilesIntent.putExtra("CONTENT_TYPE", "*/*");
        samsungMyFilesIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // Test to see if the Samsung picker can be accessed. If so, use that.
        // Otherwise use the standard picker
        ResolveInfo samsungPackageInfo = null;
        try {
            // resolveActivity returns null when nothing handles the intent. An exception also
            // leaves the value null, which selects the standard picker.
            samsungPackageInfo = this.getPackageManager().resolveActivity(samsungMyFilesIntent, 0);
        } catch (Exception e) {
            // Nothing to do really.
        }

        Intent chooser;
        if (samsungPackageInfo != null) {
            chooser = Intent.createChooser(samsungMyFilesIntent,
                    getString(R.string.prefRestoreTitle));
            // When the Samsung picker resolves, it becomes the chooser's main intent and the
            // standard GET_CONTENT intent is added as an extra entry.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] { mediaChooser });
        } else {
            chooser = Intent.createChooser(mediaChooser, getString(R.string.prefRestoreTitle));
        }

        try {
            // Request code 1 leads to restoreFromIntent in onActivityResult when the result is
            // RESULT_OK.
            startActivityForResult(chooser, 1);
        } catch (ActivityNotFoundException e) {
            // No compatible file manager.
            App.showError(this, "Unable to find a file chooser for GET_CONTENT", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For all three codes (1 file restore, 2 Drive backup, 3 Drive export), RESULT_CANCELED is
        // ignored, RESULT_OK restores or reports success, and any other code is logged with the
        // intent and shown as an error.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                restoreFromIntent(data);
            } else if (resultCode != RESULT_CANCELED) {
                App
                        .logError(this, "Unable to restore",
                                new Exception(String.format(
                                        "Google drive error (ResultCode=%d, Intent=%s)",
                                        resultCode, data)));

                new AlertDialog.Builder(this)
                        .setTitle(R.string.menu_backup)
                        .setMessage(
                                "Sorry, something went wrong restoring from Google Drive")
                        .setPositiveButton(android.R.string.ok, null).show();
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.menu_backup)
                        .setMessage(
                                resources.getString(R.string.dbBackupSuccessMsg) + " Google Drive")
                        .setPositiveButton(android.R.string.ok, null).show();
            } else if (resultCode != RESULT_CANCELED) {
                App
                        .logError(this, "Google drive restore canceled",
                                new Exception(String.format(
                                        "Google drive error (ResultCode=%d, Intent=%s)",
                                        resultCode, data)));

                new AlertDialog.Builder(this)
                        .setTitle(R.string.menu_backup)
                        .setMessage(
                                "Sorry, something went wrong backing up to Google Drive")
                        .setPositiveButton(android.R.string.ok, null).show();
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                new AlertDialog
                        .Builder(this)
                        .setTitle(R.string.text_export)
                        .setMessage(
                                getString(R.string.exported_to) + " "
                                        + getString(R.string.menuGoogleDrive))
                        .setPositiveButton(android.R.string.ok, null).show();
            } else if (resultCode != RESULT_CANCELED) {
                App.logError(this, "Google drive restore error",
                        new Exception(String.format(
                                "Google drive error (ResultCode=%d, Intent=%s)",
                                resultCode, data)));

                new AlertDialog.Builder(this).setMessage(R.string.error_exporting)
                        .setPositiveButton(android.R.string.ok, null).show();
            }
        }
        // The superclass is called for every request code, after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void copyStream(InputStream in, String outPath) throws IOException {
        int size;
        // The 1 KB buffer is reused for each read. The loop ends when read returns -1 at end of
        // stream.
        byte[] buf = new byte[1024];

        final OutputStream out = new FileOutputStream(outPath);
        try {
            while ((size = in.read(buf)) > 0) {
                out.write(buf, 0, size);
            }
            out.flush();
        } finally {
            // Only the output stream is closed here, and close errors are printed rather than
            // thrown; the caller closes the input.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    final String createTempFile() throws IOException {
        // The restore methods write candidate data to this path, so the live database is not
        // touched until the candidate passes testDatabase.
        return FileUtils.createTempFile(this, "prefix", "tmp");
    }

    private void restoreFromIntent(Intent data) {
        InputStream in = null;

        // The progress dialog is dismissed on the success path and in both catch blocks.
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.msgRestoring));
        progress.show();

        App.trackEventWithLabel(this, "restore", "browse-file", data.toString());

        try {
            // Order matters: stream to a temp file, validate it (which also backs up the current
            // database), then overwrite databasePath. A failure before the final copy leaves the
            // live file as it was.
            String restoreFile = createTempFile();
            in = getContentResolver().openInputStream(data.getData());
            copyStream(in, restoreFile);
            testDatabase(restoreFile);
            FileUtils.copyFile(restoreFile, this.databasePath);
            progress.dismiss();

            new AlertDialog.Builder(this).setTitle(R.string.menu_backup)
                    .setMessage(R.string.dbRestoreSuccessMsg)
                    .setPositiveButton(android.R.string.ok, null).show();
        } catch (InvalidDatabaseException e) {
            // Covers an unreadable database and a failed pre-restore backup, both wrapped by
            // testDatabase.
            progress.dismiss();

            App.logError(this, "Failed to test before restore", e);

            new AlertDialog
                    .Builder(this)
                    .setMessage(R.string.msg_restore_invalid_db)
                    .setPositiveButton(android.R.string.ok, null).show();
        } catch (Exception e) {
            // Other failures, such as an unreadable URI or a failed copy, show a generic error.
            progress.dismiss();
            App.showError(this, "Sorry, restore from file failed", e);
        } finally {
            // Closes the content stream on every path, whether or not the restore succeeded.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    final void testDatabase(String dbpath) throws InvalidDatabaseException {
        try {
            // Try to read a few things for sanity checking.
            DatabaseHelper dbh = new DatabaseHelper(this, dbpath);
            SQLiteDatabase db = dbh.open("DataActivity");
            InvoiceDao invoiceDao = new InvoiceDao(db);
            ItemDao itemDao =  new ItemDao(db);
            SettingDao settingDao = new SettingDao(db);

            // Listing invoices must succeed for the file to be accepted. If any rows come back,
            // the first invoice is also loaded by its id as a string; for example, id 7 is looked
            // up as "7".
            List<Invoice> invoices = invoiceDao.list(-1, (short)-1, null);
            if (invoices.size() > 0) {
                invoiceDao.getInvoice(String.valueOf(invoices.get(0).getId()));
            }

            // The item and setting tables must also list without throwing.
            itemDao.list(null, false, null);
            settingDao.list(null, false, null);

            // just in case we screw things up, do a backup
            createPreRestoreBackup();
        } catch (Exception err) {
            // Every failure, including an IOException from the pre-restore backup, is rethrown as
            // this one type for the restore callers.
            throw new InvalidDatabaseException("Failed to test before restore: " + dbpath, err);
        }
    }

    /**
     * Restore database from a file on the sdcard.
     */
    final void restoreFromSdcard(String restoreFileName) {
        App.trackEventWithLabel(this, "restore", "sdcard", restoreFileName);

        try {
            // check if the backup file exists in SDCARD
            // and perform restore operation
            if (FileUtils.fileExists(restoreFileName)) {
                // The chosen backup is copied to a temp file, so testDatabase opens the copy
                // rather than the user's file.
                String tmp = createTempFile();

                FileUtils.copyFile(restoreFileName, tmp);
                testDatabase(tmp);
                // Reached only when testDatabase returns normally, which means the pre-restore
                // backup was written.
                FileUtils.copyFile(tmp, this.databasePath);

                new AlertDialog.Builder(this).setMessage(R.string.dbRestoreSuccessMsg)
                        .setPositiveButton(android.R.string.ok, null).show();
            } else {
                // database file does not exist and display error
                MessageDialog msg = new MessageDialog(DataActivity.this);
                // Shows the missing path after the not-found message.
                msg.setMessage(getString(R.string.msgFileNotFound) + " " + restoreFileName);
                msg.show();
            }
        } catch (InvalidDatabaseException e) {
            App.logError(this, "Failed to test before restore", e);

            new AlertDialog
                    .Builder(this)
                    .setMessage(R.string.msg_restore_invalid_db)
                    .setPositiveButton(android.R.string.ok, null).show();
        } catch (Exception e) {
            // Covers a failed temp file, a failed copy or an exception from the existence check.
            App.showError(this, getString(R.string.err_restore_failed), e);
        }
    }

    final void restoreFromDropbox() {
        // if it's not linked yet, then request to link Dropbox
        // and restore once we come back
        if (!dropboxSession.getSession().isLinked()) {
            dropboxRestorePending = true;
            this.linkDropbox();
        } else {
            // if it's linked, then restore from dropbox
            dropboxRestorePending = false;
            // Runs the same task class as the backup, but with restoreListener and the "restoring"
            // message.
            new DropboxBackupTask(this, restoreListener, resources
                    .getString(R.string.msgRestoring)).execute();
        }
    }

    /**
     * An inner, non-static exception type, so each instance holds a reference to its DataActivity.
     * testDatabase throws it, and both file restore methods catch it to show the invalid-database
     * message.
     */
    public class InvalidDatabaseException extends Exception {

        public InvalidDatabaseException(String string, Throwable cause) {
            super(string, cause);
        }
    }
}
