/*
 * Exercises the older login, account and data screens end to end under CloudTestApp, which points
 * Parse at a local cloud service before the app starts. Each test seeds the "test" database
 * through DatabaseManager and ClientDao, then clicks real views and dialog items. waitFor polls
 * while background work finishes off the main thread. Backups go to AppPaths.SDCARD_DIR, which is
 * emptied before each test so file counts and list order start clean. Sign-up, login and sync
 * results are checked against the users and synced databases that the cloud object recorded.
 */
package com.dormevo.woinvoice.oldscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dormevo.woinvoice.AccountActivity;
import com.dormevo.woinvoice.AccountLoginActivity;
import com.dormevo.woinvoice.DataActivity;
import com.dormevo.woinvoice.R;
import com.dormevo.woinvoice.data.ClientDao;
import com.dormevo.woinvoice.data.DatabaseManager;
import com.dormevo.woinvoice.model.Client;
import com.dormevo.woinvoice.util.AppPaths;
import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

/** Signing in, and the account and data screens' backup, restore, export and sync, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CloudTestApp.class)
@SuppressWarnings("deprecation")
public class AccountScreensTest {

    @org.junit.Before
    public void emptyTheBackupFolders() throws Exception {
        Environment.getExternalStorageDirectory().mkdirs();
        File folder = new File(AppPaths.SDCARD_DIR);
        if (folder.exists()) {
            // Reverse path order puts every child before its parent, so each directory is already
            // empty when File.delete reaches it. The folder itself is removed too.
            Files.walk(folder.toPath()).sorted(java.util.Comparator.reverseOrder()).map(java.nio.file.Path::toFile)
                    .forEach(File::delete);
        }
    }

    /**
     * Polls up to 500 times, 20 ms apart (about 10 s), idling the main looper each round so
     * callbacks posted by background work run. The final check fails with "timed out" if the
     * condition never held.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.call());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static List<Client> clients() {
        // Opens the test database only for this read and closes it in finally, so each check sees
        // the file as it is after a restore.
        SQLiteDatabase db = DatabaseManager.getInstance().open("test");
        try {
            return new ClientDao(db).findClients(null, false, null);
        } finally {
            DatabaseManager.getInstance().close("test");
        }
    }

    private static void addClient(String name) {
        Client client = new Client();
        client.setName(name);
        // Writes one client and closes the database at once, so a later backup copies a file with
        // the row in it.
        new ClientDao(DatabaseManager.getInstance().open("test")).insert(client);
        DatabaseManager.getInstance().close("test");
    }

    @Test
    public void createsAnAccountThenLogsInAndRefusesAMalformedOrUnknownEmail() throws Exception {
        final AccountLoginActivity create = Robolectric.buildActivity(AccountLoginActivity.class,
                new android.content.Intent().putExtra("create", true)).setup().get();
        // A mixed-case email. The cloud later holds the user under the lower-cased form, so the
        // screen lower-cases it before sign-up.
        type(create, R.id.create_email, "Owner@Example.com");
        type(create, R.id.create_password, "secret1");
        type(create, R.id.create_confirm_password, "secret1");
        create.findViewById(R.id.create_submit).performClick();

        // Account creation runs off the main thread, and finishing with RESULT_OK marks success.
        waitFor(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertEquals("secret1", CloudTestApp.cloud.user("owner@example.com").getString("password"));

        // Logs out, so the login screen starts with no current user.
        ParseUser.logOut();
        final AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        // An address with no top-level domain is refused on the screen itself: the field gets an
        // error and the activity stays open.
        type(login, R.id.login_email, "owner@example");
        type(login, R.id.login_password, "secret1");
        login.findViewById(R.id.login_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        assertNotNull(((EditText) login.findViewById(R.id.login_email)).getError());

        // Remembers the last dialog, so the wait below ends only on a new AppCompat alert and not
        // on one left from before.
        final android.app.Dialog before = ShadowDialog.getLatestDialog();
        type(login, R.id.login_email, "nobody@example.com");
        login.findViewById(R.id.login_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertEquals(login.getString(R.string.msg_no_account_found_with_email),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        type(login, R.id.login_email, "owner@example.com");
        login.findViewById(R.id.login_submit).performClick();

        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The current Parse user carries the lower-cased username set at creation.
        assertEquals("owner@example.com", ParseUser.getCurrentUser().getUsername());
    }

    @Test
    public void backsUpRestoresExportsAndSyncs() throws Exception {
        addClient("Kept Ltd");
        ContentValues invoice = new ContentValues();
        invoice.put("number", "INV-7");
        invoice.put("client_name", "Kept Ltd");
        // The CSV export must format this paid amount to two decimals, so 12.5 becomes 12.50.
        invoice.put("paid_amount", 12.5);
        DatabaseManager.getInstance().open("test").insert("invoice", null, invoice);
        DatabaseManager.getInstance().close("test");
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();

        activity.findViewById(R.id.backup).performClick();
        // Item 0 of the backup dialog picks local storage, and exactly one .db file must land in
        // SDCARD_DIR.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        String[] backups = new File(AppPaths.SDCARD_DIR).list((dir, name) -> name.endsWith(".db"));
        assertEquals(1, backups.length);

        // This client is added after the backup, so a correct restore must drop it.
        addClient("Added later");
        activity.findViewById(R.id.restore).performClick();
        // There are two choices: first the restore source, then the file. In the file list, item 0
        // is the newest backup, which here is the only one.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        List<Client> restored = clients();
        assertEquals(1, restored.size());
        assertEquals("Kept Ltd", restored.get(0).getName());

        final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        activity.findViewById(R.id.export).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Export runs behind a ProgressDialog. The wait ends on the first new dialog that is not a
        // progress dialog, which means the file is written.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        File csv = new File(AppPaths.EXPORT_DIR).listFiles()[0];
        List<String> lines = Files.readAllLines(csv.toPath());
        // The header fields are quoted and start with Invoice and Date. The first data row starts
        // with the seeded number.
        assertTrue(lines.get(0), lines.get(0).startsWith("\"Invoice\",\"Date\""));
        assertTrue(lines.get(1), lines.get(1).startsWith("\"INV-7\""));
        assertTrue(lines.get(1), lines.get(1).contains("\"12.50\""));

        ParseUser user = new ParseUser();
        user.setUsername("sync@example.com");
        user.setEmail("sync@example.com");
        user.setPassword("secret1");
        // signUp also makes this the current Parse user, so the sync button has an account to sync
        // under.
        user.signUp();
        activity.findViewById(R.id.sync).performClick();
        // Sync is done once the cloud holds a database for this user's object id. A null last-run
        // error in the sync preferences shows it did not fail.
        waitFor(() -> CloudTestApp.cloud.syncedDatabase(user.getObjectId()) != null);
        assertNull(com.dormevo.woinvoice.sync.SyncSettings.getPreferences(activity).getString("sync_last_run_error", null));
    }

    @Test
    public void dataScreenBacksUpToDropboxRestoresFromItAndSyncs() throws Exception {
        File dropbox = Files.createTempDirectory("dropbox").toFile();
        // Uploads are checked as plain files under this temporary folder, named through a system
        // property.
        System.setProperty("dropbox.standin.dir", dropbox.getPath());
        addClient("Kept Ltd");
        org.robolectric.android.controller.ActivityController<DataActivity> controller =
                Robolectric.buildActivity(DataActivity.class).setup();
        DataActivity activity = controller.get();

        activity.findViewById(R.id.backup).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The activity goes through a pause and resume before the upload is awaited.
        controller.pause().resume();
        // The wait needs the uploaded database file and no progress dialog still showing.
        waitFor(() -> new File(dropbox, "YOUR_DROPBOX_APP_KEY/invoiceMaker.db").isFile()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));

        addClient("Added later");
        activity.findViewById(R.id.restore).performClick();
        // Item 1 restores from the Dropbox copy. Restore runs in the background, so the client
        // count is polled until the later client is gone.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor(() -> clients().size() == 1);
        assertEquals("Kept Ltd", clients().get(0).getName());

        ParseUser user = new ParseUser();
        user.setUsername("data@example.com");
        user.setPassword("secret1");
        user.signUp();
        // Sync is switched on with the toggle before the sync button is pressed.
        activity.findViewById(R.id.toggleSync).performClick();
        activity.findViewById(R.id.sync).performClick();
        waitFor(() -> CloudTestApp.cloud.syncedDatabase(user.getObjectId()) != null);
    }

    @Test
    public void restoreRefusesAFileThatIsNotADatabaseAndKeepsTheData() throws Exception {
        addClient("Kept Ltd");
        File junk = new File(AppPaths.SDCARD_DIR, "zz-not-a-database.db");
        junk.getParentFile().mkdirs();
        Files.write(junk.toPath(), "not sqlite".getBytes());
        // A file that is not SQLite but has a .db name, dated a minute ahead. It sorts as the
        // newest backup and becomes item 0 in the file list.
        junk.setLastModified(System.currentTimeMillis() + 60_000);
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();

        activity.findViewById(R.id.restore).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        // The restore is refused with the invalid-database message, and the existing client is
        // still there afterwards.
        assertEquals(activity.getString(R.string.msg_restore_invalid_db),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("Kept Ltd", clients().get(0).getName());
    }
}
