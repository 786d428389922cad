/*
 * Backs up, restores and exports the app's SQLite invoice database, and shows account,
 * subscription and sync status for the current Parse user. Clicks on the backup, restore, export
 * and sync layouts go through onClick to dialogs whose chosen index picks a destination: external
 * storage, Dropbox, the Google Drive app, email sharing or a file picker. A Dropbox operation that
 * finds the session unlinked sets a pending flag and starts OAuth, and onResume finishes the link
 * and replays whichever flag is set. Each restore path copies its source to a temp file, runs
 * validateDatabase on it, and only then overwrites the live database. autobackup and
 * initNewDatabase are public static and take a Context, so they run without an instance of this
 * screen.
 */
package com.dormevo.woinvoice;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import bolts.Continuation;
import bolts.Task;

import com.dormevo.woinvoice.cloud.AccountRecord;
import com.dormevo.woinvoice.tasks.BackgroundTask;
import com.dormevo.woinvoice.task.DropboxBackupTask;
import com.dormevo.woinvoice.task.TaskListener;
import com.dormevo.woinvoice.model.Contact;
import com.dormevo.woinvoice.model.Invoice;
import com.dormevo.woinvoice.model.InvoiceTotals;
import com.dormevo.woinvoice.model.InvoiceTotalsCalculator;
import com.dormevo.woinvoice.data.ClientDao;
import com.dormevo.woinvoice.data.DatabaseManager;
import com.dormevo.woinvoice.data.InvoiceDao;
import com.dormevo.woinvoice.data.ItemDao;
import com.dormevo.woinvoice.dialog.MessageDialog;
import com.dormevo.woinvoice.sync.SyncManager;
import com.dormevo.woinvoice.sync.SyncType;
import com.dormevo.woinvoice.util.AccountSwitcher;
import com.dormevo.woinvoice.util.AccountUtils;
import com.dormevo.woinvoice.util.AppPaths;
import com.dormevo.woinvoice.util.AppPreferences;
import com.dormevo.woinvoice.util.DateUtils;
import com.dormevo.woinvoice.util.DefaultAppHelper;
import com.dormevo.woinvoice.util.DropboxHelper;
import com.dormevo.woinvoice.util.FileUtils;
import com.dormevo.woinvoice.util.ProgressTracker;
import com.dormevo.woinvoice.util.PurchaseInfo;
import com.dormevo.woinvoice.util.StringUtils;
import com.dormevo.woinvoice.util.Subscription;
import com.dormevo.woinvoice.util.SubscriptionFetcher;
import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.android.AndroidAuthSession;
import com.dropbox.client2.exception.DropboxException;
import com.parse.ParseUser;

import au.com.bytecode.opencsv.CSVWriter;

import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.android.DeferredAsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This activity is used to backup/restore the database.
 */
public class AccountActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout backupLayout;
	private LinearLayout restoreLayout;
	private LinearLayout exportLayout;
	private LinearLayout syncLayout;
	private LinearLayout subscriptionLayout;
	private LinearLayout accountLayout;
	private TextView syncSummary;
	private Button subscriptionRefreshButton;
	private Button accountCreateButton;
	private Button accountLoginButton;
	private TextView accountSummary;
	private TextView subscriptionSummary;
	private Resources resources;

	/**
	 * Backup locations worked out once in onCreate: the external backup folder, the full target
	 * path of a backup there, the live database path, and the timestamped file name reused by the
	 * email, sdcard and Google Drive backups.
	 */
	private String sdcardDir;
	private String backupPath;
	private String dbPath;
	private String backupFileName;

	/**
	 * Wraps the Dropbox session and keeps the OAuth2 access token that onResume passes it once
	 * linking succeeds.
	 */
	private DropboxHelper dropboxSession;
	/**
	 * Pending flags record which Dropbox action was interrupted to link the account, so onResume
	 * can run it when the OAuth screen returns. Only backupPending and restorePending go into the
	 * saved instance state.
	 */
	private boolean backupPending = false;
	private boolean exportPending = false;
	private boolean restorePending = false;

	private DropboxAPI<AndroidAuthSession> dropboxApi;

	@Override
	public void onStart() {
		super.onStart();
		App.trackScreen(this, "/backup", "Backup");
	}

	@Override
	public void onStop() {
		super.onStop();
		App.trackActivityStop(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.initActivity(savedInstanceState, R.layout.activity_account);

		dropboxSession = new DropboxHelper(this, "YOUR_DROPBOX_APP_KEY", "YOUR_DROPBOX_APP_SECRET");
		setTitle(R.string.text_account);
		resources = getResources();
		appPreferences = new AppPreferences(this);
		dropboxApi = dropboxSession.getApi();

		sdcardDir = AppPaths.SDCARD_DIR;
		// The name is built once per onCreate, so repeated backups from the same screen instance
		// reuse the same file name and backupPath.
		backupFileName = FileUtils.timestamp() + "_invoiceMaker.db";
		backupPath = sdcardDir + "/" + backupFileName;

		// Path of the live database
		dbPath = getDatabasePath("woinvoice.db").getAbsolutePath();

		// Runs after resources and the Dropbox API are set, because the click handlers wired here
		// use them.
		initViews();
	}

	private void initViews() {
		syncSummary = (TextView) findViewById(R.id.sync_summary);
		backupLayout = (LinearLayout) findViewById(R.id.backup);
		backupLayout.setOnClickListener(this);
		restoreLayout = (LinearLayout) findViewById(R.id.restore);
		restoreLayout.setOnClickListener(this);
		exportLayout = (LinearLayout) findViewById(R.id.export);
		exportLayout.setOnClickListener(this);
		syncLayout = (LinearLayout) findViewById(R.id.sync);
		syncLayout.setOnClickListener(this);

		accountCreateButton = (Button) findViewById(R.id.account_create);
		accountLoginButton = (Button) findViewById(R.id.account_login);
		accountSummary = (TextView) findViewById(R.id.account_summary);

		subscriptionSummary = (TextView) findViewById(R.id.subscription_summary);
		subscriptionRefreshButton = (Button) findViewById(R.id.subscription_refresh);
		subscriptionRefreshButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Not cancelable, so the user waits until the fetch continuation dismisses it,
				// whether the fetch succeeds or fails.
				final ProgressDialog progressDialog = new ProgressDialog(AccountActivity.this);
				progressDialog.setMessage(getString(R.string.progress_loading) + "...");
				progressDialog.setCancelable(false);
				progressDialog.show();

				// The continuation runs on the UI thread so it can touch dialogs and views. A
				// faulted task shows the error text and, if AccountUtils sees a login problem,
				// sends the user to log in again. A successful task stores the subscription before
				// the summary reads it back through getPurchaseInfo.
				SubscriptionFetcher.fetch(AccountActivity.this).continueWith(new Continuation<Subscription, Void>() {
					@Override
					public Void then(Task<Subscription> task) throws Exception {
						dismissProgress(progressDialog);

						if (task.isFaulted()) {
							App.logError(AccountActivity.this, "Failed to refresh subscription", task.getError());
							new AlertDialog.Builder(AccountActivity.this)
									.setMessage(task.getError().getMessage())
									.setPositiveButton(android.R.string.ok, null)
									.show();

							if (AccountUtils.isLoginRequired(task.getError())) {
								AccountLoginActivity.startRelogin(AccountActivity.this);
							}
						} else {
							AccountSwitcher.saveSubscription(AccountActivity.this, task.getResult());
							updateSubscriptionSummary();
						}

						return null;
					}
				}, Task.UI_THREAD_EXECUTOR);
			}
		});
		subscriptionLayout = (LinearLayout) findViewById(R.id.subscription);
		subscriptionLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showSubscriptionDetails();
			}
		});

		accountLayout = (LinearLayout) findViewById(R.id.account);
		accountLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAccountDetails();
			}
		});

		accountCreateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AccountLoginActivity.startCreate((Context) AccountActivity.this);
			}
		});
		accountLoginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AccountLoginActivity.startLoginTab(AccountActivity.this);
			}
		});
	}

	private void showSubscriptionDetails() {
		// Does nothing when no purchase info is stored, so clicking the row is then silent.
		PurchaseInfo purchaseInfo = AccountSwitcher.getPurchaseInfo(this);
		if (purchaseInfo != null) {
			String info = purchaseInfo.describe(this);
			new AlertDialog.Builder(this)
					.setTitle(R.string.text_subscription)
					.setMessage(info)
					.setPositiveButton(android.R.string.ok, null)
					.show();
		}
	}

	private void updateSubscriptionSummary() {
		// Four states map to four labels: no purchase info, active, expired, and a third case that
		// is neither active nor expired, shown as the grace-period text.
		PurchaseInfo purchaseInfo = AccountSwitcher.getPurchaseInfo(this);
		if (purchaseInfo == null) {
			subscriptionSummary.setText(R.string.text_none);
		} else if (purchaseInfo.isActive()) {
			subscriptionSummary.setText(R.string.text_subscription_active);
		} else if (purchaseInfo.isExpired()) {
			subscriptionSummary.setText(R.string.text_subscription_expired);
		} else {
			subscriptionSummary.setText(R.string.text_subscription_expired_graceperiod);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// authenticationSuccessful is true when the user has just come back from the Dropbox OAuth
		// screen. finishAuthentication must run before the token is read, and the token is saved
		// before any pending backup, export or restore runs, so those calls find a linked session.
		if (dropboxApi.getSession().authenticationSuccessful()) {
			try {
				dropboxApi.getSession().finishAuthentication();
				String accessToken = dropboxApi.getSession().getOAuth2AccessToken();
				dropboxSession.setAccessToken(accessToken);

				if (backupPending) {
					backupToDropbox();
				}
				
				if (exportPending) {
					// Index 2 is the Dropbox entry in the export dialog, so an export that stopped
					// to link Dropbox is rebuilt from a fresh CSV and then uploaded.
					exportTo(2);
				}

				if (restorePending) {
					restoreFromDropbox();
				}
			} catch (IllegalStateException e) {
				App.logError(this, "Failed dropbox link", e);

				MessageDialog msgDialog = new MessageDialog(this);
				msgDialog.setTitle(R.string.msgLinkDropboxFail);
				msgDialog.show();
			}
		}

		// Summaries are drawn from cached state first. The account summary is drawn again once
		// AccountRecord.fetch succeeds, and an exception there is only logged so it cannot fault
		// the task chain.
		updateSyncSummary();
		updateAccountSummary();
		updateSubscriptionSummary();
		AccountRecord.fetch(this)
				.onSuccess(new Continuation<AccountRecord, Void>() {
					@Override
					public Void then(Task<AccountRecord> task) throws Exception {
						try {
							updateAccountSummary();
						} catch (Exception e) {
							Log.e("AccountActivity", "Failed to update account UI", e);
						}
						return null;
					}
				}, Task.UI_THREAD_EXECUTOR);
	}

	private void updateAccountSummary() {
		ParseUser user = ParseUser.getCurrentUser();
		// Anonymous users see both Create and Login. A signed-in user sees the email, Create is
		// hidden, and Login turns into Change.
		if (AccountUtils.isAnonymous(user)) {
			accountCreateButton.setVisibility(View.VISIBLE);
			accountCreateButton.setText(R.string.text_create);
			accountLoginButton.setText(R.string.text_login);
			accountSummary.setText(R.string.text_none);
		} else {
			accountCreateButton.setVisibility(View.GONE);
			accountLoginButton.setText(R.string.text_change);
			accountSummary.setText(user.getEmail());
		}
	}

	private void showAccountDetails() {
		ParseUser user = ParseUser.getCurrentUser();
		String info;
		// Both branches add the linked account object id when the user holds an "account" key. The
		// Parse user id is added in every case.
		if (AccountUtils.isAnonymous(user)) {
			info = "Anonymous";
			if (user.containsKey("account")) {
				info += "\nId: " + user.getParseObject("account").getObjectId();
			}
		} else {
			info = user.getEmail();
			if (user.containsKey("account")) {
				info += "\nId: " + user.getParseObject("account").getObjectId();
			}
		}
		info += "\nUser id: " + user.getObjectId();

		new AlertDialog.Builder(this)
				.setTitle(R.string.text_account)
				.setMessage(info)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}

	private void updateSyncSummary() {
		// Reads keys written by SyncManager. With a timestamp and no error, the text is two lines:
		// the last-sync date in the user's date format, then the success text. With an error, the
		// second line is the failed text plus the stored message. With no timestamp, it is the
		// single never-synced line.
		SharedPreferences prefs = SyncManager.getPreferences(this);
		List<String> parts = new ArrayList<String>();

		if (prefs.contains("sync_last_run_timestamp")) {
			long time = prefs.getLong("sync_last_run_timestamp", 0);
			Date date = new Date(time);

			parts.add(getString(R.string.last_sync) + DateUtils.format(date, getAppPreferences().getDateFormat()));
			if (prefs.contains("sync_last_run_error")) {
				String error = prefs.getString("sync_last_run_error", "Unknown error");
				parts.add(getString(R.string.sync_text_failed) + ": " + error);
			} else {
				parts.add(getString(R.string.sync_success_text));
			}
		} else {
			parts.add(getString(R.string.sync_never_text));
		}

		String summary = TextUtils.join("\n", parts);
		syncSummary.setText(summary);
	}

	/**
	 * Opens the Dropbox OAuth flow. The result comes back through onResume, not onActivityResult.
	 */
	private void linkDropbox() {
		dropboxApi.getSession().startOAuth2Authentication(this);
	}

	@Override
	public void onClick(View v) {
		// Compares view references, which works because each layout was stored in a field in
		// initViews.
		if (v == backupLayout) {
			showBackupDialog();
		} else if (v == restoreLayout) {
			showRestoreDialog();
		} else if (v == exportLayout) {
			showExportDialog();
		} else if (v == syncLayout) {
			startSync();
		}
	}

	private void startSync() {
		// Sync needs a real account. Anonymous users get an explanation dialog and no sync starts.
		if (AccountUtils.isAnonymous(ParseUser.getCurrentUser())) {
			new AlertDialog.Builder(this)
					.setTitle(R.string.title_account_required)
					.setMessage(R.string.msg_account_required)
					.setPositiveButton(android.R.string.ok, null)
					.show();
		} else {
			final ProgressTracker progress = new ProgressTracker(this);

			// The continuation runs whether or not the sync succeeds, so the progress indicator
			// always completes and the summary is redrawn from the newest stored sync state. A
			// login error leads to the re-login screen, and any other fault shows a toast.
			SyncManager.startSync(this, SyncType.User, true)
					.continueWith(new Continuation<Void, Void>() {
						@Override
						public Void then(Task<Void> task) throws Exception {
							progress.complete();
							updateSyncSummary();
							if (task.isFaulted()) {
								if (AccountUtils.isLoginRequired(task.getError())) {
									AccountLoginActivity.startRelogin(AccountActivity.this);
								} else {
									App.showToast(AccountActivity.this, getString(R.string.err_toast_unable_to_start_sync));
								}
							}
							return null;
						}
					}, Task.UI_THREAD_EXECUTOR);
		}
	}

	/**
	 * Background upload for an exported CSV. The result is the bare file name, which the done
	 * callback shows to the user.
	 */
	private class UploadTask extends DeferredAsyncTask<Void, Void, String> {

		private final String filePath;

		public UploadTask(String filePath) {
			this.filePath = filePath;
		}

		@Override
		protected String doInBackgroundSafe(Void... params) throws Exception {
			return uploadFile();
		}

		protected String uploadFile() throws Exception {
			String filename = new File(filePath).getName();

			FileInputStream inputStream = null;
			try {
				File file = new File(filePath);
				inputStream = new FileInputStream(file);
				// Uploads under the bare file name and overwrites any remote file of that name.
				// The full length is passed up front, and the stream is closed in the finally
				// block even when the upload throws.
				dropboxApi.putFileOverwrite(filename, inputStream, file.length(), null);
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						// Ignore
					}
				}
			}

			return filename;
		}
	}

	private void uploadToDropbox(String filePath, final ProgressDialog progressDialog) {
		// When unlinked, the dialog is dismissed before OAuth starts and exportPending is set. On
		// return, onResume calls exportTo(2), which writes a new CSV and comes back here with a
		// linked session.
		if (!dropboxApi.getSession().isLinked()) {
			exportPending = true;
			progressDialog.dismiss();
			linkDropbox();
		} else {
            new AndroidDeferredManager().when(new UploadTask(filePath))
                    .done(new DoneCallback<String>() {
                        @Override
                        public void onDone(String successPath) {
                            progressDialog.dismiss();
                            new AlertDialog.Builder(AccountActivity.this)
                                    .setMessage(getString(R.string.exported_to) + "\n\n" +
                                            successPath + " (" + getString(R.string.menuDropbox) + ")")
                                    .setPositiveButton(android.R.string.ok, null)
                                    .show();
                        }
                    })
                    .fail(new FailCallback<Throwable>() {
                        @Override
                        public void onFail(Throwable error) {
                            exportPending = false;
                            progressDialog.dismiss();

                            App.showError(AccountActivity.this,
                                    getString(R.string.error_exporting),
                                    error);
                        }
                    });
		}
	}

	private void showExportDialog() {
		// Creates the export folder so the CSV writer can open a file in it.
		new File(AppPaths.EXPORT_DIR).mkdirs();
		// The order of these entries fixes the indices exportTo switches on: 0 email, 1 external
		// storage, 2 Dropbox, 3 Google Drive.
		String[] items = new String[] {
				resources.getString(R.string.menuEmail),
				resources.getString(R.string.menuBackupSdcard),
				resources.getString(R.string.menuDropbox),
				resources.getString(R.string.menuGoogleDrive)
		};
		new AlertDialog.Builder(this)
				.setTitle(getString(R.string.title_export_to))
				.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						exportTo(which);
					}
				})
				.show();
	}

	/**
	 * Writes the CSV in the background first, then sends it to the destination chosen by type. For
	 * Dropbox, the progress dialog stays open until uploadToDropbox dismisses it. A failed CSV
	 * write never reaches the destination step.
	 */
	private void exportTo(final int type) {
		App.trackEvent(this, "export", "start");

		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.progress_exporting));
		progressDialog.show();

		new AndroidDeferredManager().when(new ExportTask())
				.done(new DoneCallback<String>() {
					@Override
					public void onDone(String csvPath) {
						switch (type) {
							case 2:
								App.trackEvent(AccountActivity.this, "export", "dropbox");
								uploadToDropbox(csvPath, progressDialog);
								break;
							case 0:
								App.trackEvent(AccountActivity.this, "export", "email");
								progressDialog.dismiss();
								DefaultAppHelper.shareFile(AccountActivity.this, csvPath);
								break;
							case 1:
								App.trackEvent(AccountActivity.this, "export", "sdcard");
								progressDialog.dismiss();
								showExportSuccess(csvPath);
								break;
							case 3:
								App.trackEvent(AccountActivity.this, "export", "google drive");
								progressDialog.dismiss();
								exportToGoogleDrive(csvPath);
								break;
						}
					}
				})
				.fail(new FailCallback<Throwable>() {
					@Override
					public void onFail(Throwable error) {
						exportPending = false;
						progressDialog.dismiss();

						App.showError(AccountActivity.this,
								getString(R.string.error_exporting),
								error);
					}
				});
	}

	private void exportToGoogleDrive(String csvPath) {
		// Targets the Google Drive app package directly. Request code 3 lets onActivityResult
		// report the export result. ActivityNotFoundException means the app is not installed.
		Intent driveIntent = new Intent(Intent.ACTION_SEND);
		driveIntent.setPackage("com.google.android.apps.docs");
		driveIntent.setType("text/csv");
		driveIntent.putExtra(Intent.EXTRA_SUBJECT, new File(csvPath).getName());
		driveIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(csvPath)));
		try {
			startActivityForResult(driveIntent, 3);
		} catch (ActivityNotFoundException e) {
			App.logError(this, "Google drive not found", e);
			new AlertDialog.Builder(this)
					.setPositiveButton(android.R.string.ok, null)
					.setMessage(R.string.msgBackupGoogleDriveRequired)
					.show();
		}
	}

	private String createExportFileName() {
		// The stamp goes into the file name, so exports made in different seconds get separate
		// files.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-hhmmss");
		String timestamp = format.format(new Date());
		return AppPaths.EXPORT_DIR + "/invoice-maker-" + timestamp + ".csv";
	}

	private void showExportSuccess(String successPath) {
		new AlertDialog.Builder(this)
				.setTitle(getString(R.string.text_export))
				.setMessage(getString(R.string.exported_to) + "\n\n" + successPath)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}

	/**
	 * Copies the live database to backupPath on external storage and shares that copy. If the
	 * storage root is not writable, it logs the error and shows the target path instead.
	 */
	private void emailBackup() {
		try {
			File file = Environment.getExternalStorageDirectory();
			if (file.canWrite()) {
				App.trackEvent(this, "backup", "emaildb", dbPath);

				FileUtils.copyDatabase(dbPath, backupPath);
				DefaultAppHelper.shareFile(this, "", backupPath);
			} else {
				App.logError(this,
						getString(R.string.err_failed_backup_email),
						new IllegalAccessError(file.getAbsolutePath()));
				MessageDialog msgDialog = new MessageDialog(this);
				msgDialog.setMessage(resources.getString(R.string.dbBackupFailMsg) + backupPath);
				msgDialog.show();
			}
		} catch (Exception e) {
			App.showError(this, getString(R.string.err_failed_backup_email), e);
		}
	}

	private void showBackupDialog() {
		File file = new File(dbPath);
		// Backup options appear only if the live database file exists. Their order differs from
		// the export dialog: 0 external storage, 1 Dropbox, 2 Google Drive, 3 email.
		if (file.exists()) {
			String[] items = new String[] {
					resources.getString(R.string.menuBackupSdcard),
					resources.getString(R.string.menuDropbox),
					resources.getString(R.string.menuGoogleDrive),
					resources.getString(R.string.menuEmail)
			};
			new AlertDialog.Builder(this)
					.setTitle(getString(R.string.dbBackupChoose))
					.setItems(items, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (which == 0) {
								backupToSdcard();
							} else if (which == 1) {
								backupToDropbox();
							} else if (which == 2) {
								backupToGoogleDrive();
							} else if (which == 3) {
								emailBackup();
							}
						}
					})
					.show();
		} else {
			MessageDialog msgDialog = new MessageDialog(this);
			msgDialog.setTitle(R.string.dbNoDatabaseMsg);
			msgDialog.show();
		}
	}

	private void backupToGoogleDrive() {
		App.trackEvent(this, "backup", "google-drive");

		// The database is first copied into the temp folder, so the stream handed to Drive points
		// at a copy and not at the live file. A failed copy stops here with a dialog.
		String tmpPath = AppPaths.TEMP_DIR + "/google-drive_" + backupFileName;

		try {
			FileUtils.copyFile(dbPath, tmpPath);
		} catch (IOException e) {
			App.logError(this, "Failed to copy temp file for google drive backup", e);

			new AlertDialog.Builder(this)
					.setTitle(R.string.menu_backup)
					.setMessage("Sorry, something went wrong making a copy of the database before backing up to Google Drive")
					.setPositiveButton(android.R.string.ok, null)
					.show();
			return;
		}

		Intent driveIntent = new Intent(Intent.ACTION_SEND);
		driveIntent.setPackage("com.google.android.apps.docs");
		driveIntent.setType("application/db");
		driveIntent.putExtra(Intent.EXTRA_SUBJECT, backupFileName);
		driveIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + tmpPath));
		try {
			// Request code 2 sends the result to the Google Drive backup branch of
			// onActivityResult.
			startActivityForResult(driveIntent, 2);
		} catch (ActivityNotFoundException e) {
			App.logError(this, "Google drive not found", e);
			MessageDialog msgDialog = new MessageDialog(this);
			msgDialog.setTitle(R.string.msgBackupGoogleDriveRequired);
			msgDialog.show();
		}
	}

	private void backupToDropbox() {
		// When unlinked, the backup is postponed through backupPending and linking. When linked,
		// the flag is cleared before the task starts, so onResume will not run the backup a second
		// time.
		if (!dropboxApi.getSession().isLinked()) {
			backupPending = true;
			linkDropbox();
		} else {
			App.trackEvent(this, "backup", "dropbox");
			backupPending = false;

			// Backup to Dropbox using AsyncTask
			new DropboxBackupTask(this, backupListener, resources.getString(R.string.msgBackuping))
					.execute();
		}
	}

	/**
	 * Copies the live database (the field dbPath, not a candidate file) into the pre-restore
	 * folder under a timestamped name, so the data about to be overwritten can still be recovered.
	 */
	private void backupBeforeRestore() throws IOException {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-hhmmss");
		String timestamp = format.format(new Date());

		String backupPath = AppPaths.PREBACKUP_DIR + "/invoice-maker-" + timestamp + ".db";
		FileUtils.copyFile(dbPath, backupPath);
		App.trackEvent(this, "restore", "prebackup", backupPath);
	}

	/**
	 * Returns false only when a file is found for the autobackup path and both hashes are
	 * non-empty and equal. A missing file, an empty hash or any exception gives true, so an
	 * uncertain check leads to a backup rather than a skip.
	 */
	private static boolean needsAutobackup(Context context, String autobackupPath, String dbPath) {
		try {
			File lastAutobackupFile = FileUtils.getFile(autobackupPath);
			if (lastAutobackupFile != null) {
				String dbFileHash = FileUtils.fileHash(context, dbPath);
				String lastAutobackupFileHash = FileUtils.fileHash(context, lastAutobackupFile.getAbsolutePath());

				Log.d("AccountActivity", "Autobackup current hash: " + dbFileHash);
				if (!StringUtils.isEmpty(dbFileHash) && !StringUtils.isEmpty(lastAutobackupFileHash)) {
					if (dbFileHash.equals(lastAutobackupFileHash)) {
						return false;
					}
				}
			}
		} catch (Exception e) {
			App.logError(context, "Failed to check to see if we need to autobackup or not", e);
		}
		return true;
	}

	/**
	 * Runs on the background executor. It force-backs up the current database, builds a new
	 * database at a temp path after deleting any leftover temp file, copies it over the live file,
	 * deletes the temp file, and broadcasts "databaseNew" locally. A failed copy returns a faulted
	 * task and sends no broadcast.
	 */
	public static Task<Void> initNewDatabase(final Context context) {
		return BackgroundTask.run(new BackgroundTask.BackgroundTaskCallable<Void>() {
			@Override
			public Task<Void> call() {
				autobackup(context, true);

				String tmpFileName = "woinvoice-temp.db";
				String tmpPath = context.getDatabasePath(tmpFileName).getAbsolutePath();
				FileUtils.deleteFile(tmpPath);
				new DatabaseManager(context, tmpPath).open("AccountActivity");

				String dbPath = context.getDatabasePath("woinvoice.db").getAbsolutePath();
				try {
					FileUtils.copyFile(tmpPath, dbPath);
				} catch (IOException e) {
					return Task.forError(new Exception(String.format("Failed to initialize new database, %s to %s", tmpPath, dbPath), e));
				}
				FileUtils.deleteFile(tmpPath);
				Log.d("AccountActivity", "New database created");

				LocalBroadcastManager
						.getInstance(context)
						.sendBroadcast(new Intent("databaseNew"));
				return Task.forResult(null);
			}
		}, Task.BACKGROUND_EXECUTOR);
	}

	/**
	 * Does nothing unless the database exists and external storage is writable. With force set,
	 * the hash check is skipped. After a copy, the folder is pruned with a limit of 25. Every
	 * exception is logged and none is thrown, so callers such as initNewDatabase keep going.
	 */
	public static void autobackup(Context context, boolean force) {
		try {
			String dbPath = context.getDatabasePath("woinvoice.db").getAbsolutePath();

			String autobackupFolder = AppPaths.AUTOBACKUP_DIR;

			SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-hhmmss");
			String timestamp = format.format(new Date());

			String backupPath = AppPaths.AUTOBACKUP_DIR + "/invoice-maker-" + timestamp + ".db";

			File dbFile = new File(dbPath);
			if (dbFile.exists() && Environment.getExternalStorageDirectory().canWrite()) {
				new File(autobackupFolder).mkdirs();

				boolean shouldBackup = force || needsAutobackup(context, autobackupFolder, dbPath);
				if (shouldBackup) {
					try {
						FileUtils.copyFile(dbPath, backupPath);
						FileUtils.pruneFiles(autobackupFolder, 25);
						Log.d("AccountActivity", "Autobackup: " + backupPath);
					} catch (IOException e) {
						App.logError(context, "Failed to make autobackup", e);
					}
				} else {
					Log.d("AccountActivity", "Autobackup skipped");
				}
			}
		} catch (Exception e) {
			App.logError(context, "Failed to make autobackup", e);
		}
	}

	/**
	 * Prunes the external backup folder with a limit of 2 before copying, then reports the path.
	 * Each failure case (no write access, no database, any exception) is logged and shown in a
	 * dialog, and none is thrown.
	 */
	private void backupToSdcard() {
		try {
			File dbFile = new File(dbPath);
			if (dbFile.exists()) {
				File dir = Environment.getExternalStorageDirectory();
				if (dir.canWrite()) {
					FileUtils.pruneFiles(sdcardDir, 2);
					FileUtils.copyFile(dbPath, backupPath);

					new AlertDialog.Builder(this)
							.setTitle(R.string.menu_backup)
							.setMessage(resources.getString(R.string.dbBackupSuccessMsg) + "\n\n" + backupPath)
							.setPositiveButton(android.R.string.ok, null)
							.show();
				} else {
					App.logError(this, "Unable to backup, no write access", new SecurityException(backupPath));
					MessageDialog msgDialog = new MessageDialog(this);
					msgDialog.setMessage(resources.getString(R.string.dbBackupFailMsg) + "\n\n" + backupPath);
					msgDialog.show();
				}
			} else {
				App.logError(this, "Unable to backup, can't find database", new FileNotFoundException(dbPath));
				MessageDialog msgDialog = new MessageDialog(this);
				msgDialog.setMessage(resources.getString(R.string.dbNoDatabaseMsg));
				msgDialog.show();
			}
		} catch (Exception e) {
			MessageDialog msgDialog = new MessageDialog(this);
			msgDialog.setMessage(resources.getString(R.string.dbBackupFailMsg) + " " + backupPath);
			msgDialog.show();
			App.logError(this, "Backup to sdcard failed", e);
		}
	}

	/**
	 * Callbacks for the Dropbox backup task. runInBackground uploads the live database under a
	 * fixed remote name and overwrites the previous backup. onFinished reports the result from the
	 * success flag, which is reset to true at the start of each run.
	 */
	TaskListener backupListener = new TaskListener() {
		final String dbName = "invoiceMaker.db";
		private boolean success = true;

		@Override
		public void runInBackground() {
			FileInputStream inputStream = null;

			try {
				success = true;
				File file = new File(dbPath);
				inputStream = new FileInputStream(file);
				Log.d("AccountActivity", "Backed up to dropbox: "
						+ dropboxApi.putFileOverwrite(dbName, inputStream, file.length(), null).path);
			} catch (FileNotFoundException | DropboxException e) {
				success = false;
				App.logError(AccountActivity.this, getString(R.string.err_dropbox_backup_failed), e);
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		@Override
		public void onFinished() {
			AlertDialog.Builder msgDialog = new AlertDialog.Builder(AccountActivity.this);
			msgDialog.setPositiveButton(android.R.string.ok, null);
			if (success) {
				msgDialog.setTitle(R.string.msgBackupDBSuccess);
			} else {
				msgDialog.setTitle(R.string.msgBackupDBFail);
			}

			msgDialog.setMessage(dbName);
			msgDialog.show();
		}
	};

	/**
	 * Saves the Dropbox pending flags so a postponed backup or restore still runs if the activity
	 * is recreated while the user is on the OAuth screen.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("dropboxBackupPending", backupPending);
		outState.putBoolean("dropboxRestorePending", restorePending);
	}

	@Override
	public void onRestoreInstanceState(Bundle state) {
		super.onRestoreInstanceState(state);
		backupPending = state.getBoolean("dropboxBackupPending");
		restorePending = state.getBoolean("dropboxRestorePending");
	}

	private void showRestoreDialog() {
		App.trackEvent(this, "restore", "invoke");

		// Indices: 0 lists files in the external backup folder, 1 restores the fixed-name Dropbox
		// backup, 2 opens a system file picker.
		String[] items = new String[] {
				resources.getString(R.string.menuSdcard),
				resources.getString(R.string.menuDropbox),
				resources.getString(R.string.menuBrowse)
		};
		new AlertDialog.Builder(this)
				.setTitle(getString(R.string.dbRestoreChoose))
				.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == 0) {
							// Restore from sdcard
							final String[] files = FileUtils.listFiles(sdcardDir);
							// A null or empty listing shows a failure dialog with the folder path
							// instead of an empty picker.
							if (files != null && files.length > 0) {
								new AlertDialog.Builder(AccountActivity.this)
										.setTitle(R.string.msgRestoreSdConfirm)
										.setItems(files, new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int item) {
												String filePath = sdcardDir + "/" + files[item];
												restoreFromSdcard(filePath);
											}
										})
										.show();
							} else {
								new AlertDialog.Builder(AccountActivity.this)
										.setTitle(getString(R.string.titleRestoreDBFail))
										.setMessage(getString(R.string.msgRestoreNoBackupsFoundSDCard) + "\n\n" + sdcardDir)
										.setPositiveButton(android.R.string.ok, null)
										.show();
							}
						} else if (which == 1) {
							// Restore from Dropbox
							restoreFromDropbox();
						} else if (which == 2) {
							// Browse for a file

							browseForRestoreFile();
						}
					}
				})
				.show();
	}

	private void browseForRestoreFile() {
		Intent defaultFileManagerIntent = new Intent();
		defaultFileManagerIntent.setType("*/*");
		defaultFileManagerIntent.setAction(Intent.ACTION_GET_CONTENT);
		defaultFileManagerIntent.addCategory(Intent.CATEGORY_OPENABLE);

		// Vendor-specific file-manager action. If it resolves, the chooser lists it first and
		// offers the generic GET_CONTENT picker through EXTRA_INITIAL_INTENTS. Otherwise only the
		// generic picker is shown.
		Intent samsungMyFilesIntent = new Intent("com.sec.android.app.myfiles.PICK_DATA");
		samsungMyFilesIntent.putExtra("CONTENT_TYPE", "*/*");
		samsungMyFilesIntent.addCategory(Intent.CATEGORY_DEFAULT);

		ResolveInfo info = null;
		try {
			PackageManager packageManager = getPackageManager();
			info = packageManager.resolveActivity(samsungMyFilesIntent, 0);
		} catch (Exception e) {
			// Ignore, it will be null and will be handled next
		}

		Intent chooserIntent;
		if (info != null) {
			chooserIntent = Intent.createChooser(samsungMyFilesIntent, getString(R.string.prefRestoreTitle));
			chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] { defaultFileManagerIntent });
		} else {
			chooserIntent = Intent.createChooser(defaultFileManagerIntent, getString(R.string.prefRestoreTitle));
		}

		try {
			// Request code 1 sends the picked file to restoreFromIntent through onActivityResult.
			startActivityForResult(chooserIntent, 1);
		} catch (ActivityNotFoundException e) {
			App.showError(AccountActivity.this, "Unable to find a file chooser for GET_CONTENT", e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Request codes: 1 is a restore file picked by the user, 2 is a Google Drive backup, 3 is
		// a Google Drive CSV export. RESULT_CANCELED is ignored silently, and any other non-OK
		// code is logged and shown.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				restoreFromIntent(intent);
			} else if (resultCode != RESULT_CANCELED) {
				App.logError(this, "Unable to restore", new Exception(String.format("Google drive error (ResultCode=%d, Intent=%s)", resultCode, intent)));
				new AlertDialog.Builder(this)
						.setTitle(R.string.menu_backup)
						.setMessage("Sorry, something went wrong restoring from Google Drive")
						.setPositiveButton(android.R.string.ok, null)
						.show();
			}
		} else if (requestCode == 2) {
			if (resultCode == RESULT_OK) {
				new AlertDialog.Builder(this)
						.setTitle(R.string.menu_backup)
						.setMessage(resources.getString(R.string.dbBackupSuccessMsg) + " Google Drive")
						.setPositiveButton(android.R.string.ok, null)
						.show();
			} else if (resultCode != RESULT_CANCELED) {
				App.logError(this, "Google drive restore canceled", new Exception(String.format("Google drive error (ResultCode=%d, Intent=%s)", resultCode, intent)));
				new AlertDialog.Builder(this)
						.setTitle(R.string.menu_backup)
						.setMessage("Sorry, something went wrong backing up to Google Drive")
						.setPositiveButton(android.R.string.ok, null)
						.show();
			}
		} else if (requestCode == 3) {
			if (resultCode == RESULT_OK) {
				new AlertDialog.Builder(this)
						.setTitle(R.string.text_export)
						.setMessage(getString(R.string.exported_to) + " " + getString(R.string.menuGoogleDrive))
						.setPositiveButton(android.R.string.ok, null)
						.show();
			} else if (resultCode != RESULT_CANCELED) {
				App.logError(this, "Google drive restore error", new Exception(String.format("Google drive error (ResultCode=%d, Intent=%s)", resultCode, intent)));
				new AlertDialog.Builder(this)
						.setMessage(R.string.error_exporting)
						.setPositiveButton(android.R.string.ok, null)
						.show();
			}
		}

		super.onActivityResult(requestCode, resultCode, intent);
	}

	/**
	 * Copies until read returns zero or less, in 1024-byte chunks, then flushes. Only the output
	 * stream is closed here; the caller owns and closes the input stream.
	 */
	private void copyStream(InputStream in, String dstPath) throws IOException {
		OutputStream out = null;
		try {
			out = new FileOutputStream(dstPath);

			// Transfer bytes from in to out
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			out.flush();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private String createTempFile() throws IOException {
		return FileUtils.createTempFile(this, "prefix", "tmp");
	}

    /**
     * Thrown by validateDatabase for any failure, so callers can tell an unusable candidate file
     * from other restore errors and show the invalid-database message.
     */
    public class InvalidDatabaseException extends Exception {
        public InvalidDatabaseException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }
    }

	/**
	 * Copies the picked content into a temp file, validates the copy, then overwrites the live
	 * database. The live file is touched only after validation passes. Each failure path dismisses
	 * the progress dialog, and the input stream is closed in finally.
	 */
	private void restoreFromIntent(Intent intent) {
		InputStream inputStream = null;

		final ProgressDialog progress = new ProgressDialog(this);
		progress.setMessage(getString(R.string.msgRestoring));
		progress.show();

		App.trackEvent(this, "restore", "browse-file", intent.toString());

		try {
			String tempFile = createTempFile();
			// The picked data is a content URI, so it is read through the content resolver and not
			// as a file path.
			inputStream = getContentResolver().openInputStream(intent.getData());
			copyStream(inputStream, tempFile);

			validateDatabase(tempFile);

			FileUtils.copyFile(tempFile, dbPath);

			progress.dismiss();

			new AlertDialog.Builder(this)
					.setTitle(R.string.menu_backup)
					.setMessage(R.string.dbRestoreSuccessMsg)
					.setPositiveButton(android.R.string.ok, null)
					.show();
		} catch (InvalidDatabaseException e) {
			progress.dismiss();

			App.logError(this, "Failed to test before restore", e);

			new AlertDialog.Builder(this)
					.setMessage(R.string.msg_restore_invalid_db)
					.setPositiveButton(android.R.string.ok, null)
					.show();
		} catch (Exception e) {
			progress.dismiss();
			App.showError(this, "Sorry, restore from file failed", e);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Validates a candidate database by opening it and running deletes against its own tables in
	 * a transaction that is rolled back, so the copy at dbPath keeps its rows. Any failure,
	 * including the pre-restore backup at the end, is rethrown as InvalidDatabaseException so
	 * callers show the "invalid database" message.
	 */
	private void validateDatabase(String dbPath) throws InvalidDatabaseException {
		try {
			// The deletes run against the candidate file named by the parameter, which hides the
			// field of the same name inside this method.
			SQLiteDatabase db = new DatabaseManager(this, dbPath).open("AccountActivity");
			db.beginTransaction();

			InvoiceDao invoiceDao = new InvoiceDao(db);
			ClientDao clientDao = new ClientDao(db);
			ItemDao itemDao = new ItemDao(db);

			// Deletes invoices only for the first contact listed, and only when its id is
			// non-empty. An empty list skips that step.
			List<Contact> contacts = invoiceDao.listContacts(-1, (short) -1, null);
			if (contacts.size() > 0) {
				String id = contacts.get(0).getId();
				if (!StringUtils.isEmpty(id)) {
					invoiceDao.deleteForClient(id);
				}
			}

			clientDao.deleteAll(null, false, null);
			itemDao.deleteAll(null, false, null);
			db.endTransaction();
			db.close();

			// Runs only after every candidate check has passed. An IOException here is also turned
			// into InvalidDatabaseException.
			backupBeforeRestore();
		} catch (Exception e) {
			throw new InvalidDatabaseException("Failed to test before restore: " + dbPath, e);
		}
	}

	/**
	 * Same order as the other restores: copy the chosen file to a temp file, validate the temp
	 * copy, then overwrite the live database. A missing source file shows a not-found message.
	 */
	private void restoreFromSdcard(String filePath) {
		App.trackEvent(this, "restore", "sdcard", filePath);

		try {
			if (FileUtils.fileExists(filePath)) {
				String tempFile = createTempFile();
				FileUtils.copyFile(filePath, tempFile);

				validateDatabase(tempFile);

				FileUtils.copyFile(tempFile, dbPath);

				new AlertDialog.Builder(this)
						.setMessage(R.string.dbRestoreSuccessMsg)
						.setPositiveButton(android.R.string.ok, null)
						.show();
			} else {
				MessageDialog msgDialog = new MessageDialog(this);
				msgDialog.setMessage(getString(R.string.msgFileNotFound) + " " + filePath);
				msgDialog.show();
			}
		} catch (InvalidDatabaseException e) {
			App.logError(this, "Failed to test before restore", e);

			new AlertDialog.Builder(this)
					.setMessage(R.string.msg_restore_invalid_db)
					.setPositiveButton(android.R.string.ok, null)
					.show();
		} catch (Exception e) {
			App.showError(this, getString(R.string.err_restore_failed), e);
		}
	}

	private void restoreFromDropbox() {
		// Mirrors backupToDropbox: postpone through restorePending and linking, or clear the flag
		// and run the download task.
		if (!dropboxApi.getSession().isLinked()) {
			restorePending = true;
			linkDropbox();
		} else {
			restorePending = false;
			new DropboxBackupTask(this, restoreListener, resources.getString(R.string.msgRestoring)).execute();
		}
	}

	/**
	 * Callbacks for the Dropbox restore task. runInBackground downloads the fixed-name backup into
	 * a new temp file. onFinished validates and installs it. restoredPath and success carry state
	 * from the first callback to the second.
	 */
	TaskListener restoreListener = new TaskListener() {

		private String restoredPath;
		final String dbName = "invoiceMaker.db";
		private boolean success = true;

		@Override
		public void runInBackground() {
			FileOutputStream outputStream = null;
			try {
				success = true;
				restoredPath = createTempFile();
				File file = new File(restoredPath);
				outputStream = new FileOutputStream(file);
				// Streams the remote file straight into the temp file. Any exception, including
				// failure to create the temp file, clears success so onFinished skips validation.
				dropboxApi.getFile(dbName, null, outputStream, null);
			} catch (Exception e) {
				success = false;
				App.logError(AccountActivity.this, "Dropbox restore failed", e);
			} finally {
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (IOException e) {
						// Ignore this one
					}
				}
			}
		}

		@Override
		public void onFinished() {
			// An invalid file shows its own dialog, and the general restore-failed dialog below is
			// shown as well because success becomes false. A copy error shows only the general
			// dialog.
			if (success) {
				try {
					validateDatabase(restoredPath);
					FileUtils.copyFile(restoredPath, dbPath);
				} catch (InvalidDatabaseException e) {
					App.logError(AccountActivity.this, "Failed to test before restore", e);

					new AlertDialog.Builder(AccountActivity.this)
							.setMessage(R.string.msg_restore_invalid_db)
							.setPositiveButton(android.R.string.ok, null)
							.show();

					success = false;
				} catch (IOException e) {
					App.logError(AccountActivity.this, "Failed to copy database in dropbox restore", e);
					success = false;
				}
			}

			// Inform user of restore status
			AlertDialog.Builder msgDialog = new AlertDialog.Builder(AccountActivity.this);
			msgDialog.setTitle(R.string.menu_backup);
			msgDialog.setPositiveButton(android.R.string.ok, null);
			if (success) {
				msgDialog.setMessage(String.format(
						"%s\n\n%s",
						getString(R.string.dbRestoreSuccessMsg),
						dbName));
			} else {
				msgDialog.setMessage(String.format(
						"%s\n\n%s",
						getString(R.string.dbRestoreFailMsg),
						dbName));
			}
			msgDialog.show();
		}
	};

	/**
	 * Background CSV export. It returns the path written, which exportTo passes to the chosen
	 * destination.
	 */
	private class ExportTask extends DeferredAsyncTask<Void, Void, String> {
		@Override
		protected String doInBackgroundSafe(Void... params) throws Exception {
			return exportCsv();
		}

		protected String exportCsv() throws Exception {
			String csvPath = null;
			CSVWriter writer = null;

			try {
				csvPath = createExportFileName();
				Log.d("AccountActivity", "Exporting to: " + csvPath);

				// Comma-separated. The first row written is the column header, and each data row
				// below follows the same column order.
				writer = new CSVWriter(new FileWriter(csvPath), ',');

				// Reads from the shared live database through DatabaseManager's singleton, not
				// from a new connection to a file path.
				SQLiteDatabase db = DatabaseManager.getInstance().open("AccountActivity");
				InvoiceDao invoiceDao = new InvoiceDao(db);

				String[] line = new String[] {
						"Invoice",
						"Date",
						"Due",
						"Client",
						"Client email",
						"Tax",
						"Subtotal",
						"Total",
						"Taxable",
						"Paid",
						"Paid date",
						"Balance due",
						"PO #"
				};
				writer.writeNext(line);

				// One row per listed contact record that loads as an invoice. Amounts use the
				// "#0.00" pattern, so 5 prints as 5.00 and 1234.5 as 1234.50.
				List<Contact> contactRecords = invoiceDao.listContacts(0, (short) -1, null);
				DecimalFormat format = new DecimalFormat("#0.00");
				for (Contact c : contactRecords) {
					Invoice invoice = invoiceDao.getInvoice(c.getId());
					InvoiceTotals totals = new InvoiceTotalsCalculator(invoice).calculate();

					// Records whose invoice cannot be loaded are skipped with no row. The contact
					// name and email fall back to empty strings when the invoice has no contact.
					if (invoice != null) {
						String contactName = invoice.getContact() != null ? invoice.getContact().getName() : "";
						String contactEmail = invoice.getContact() != null ? invoice.getContact().getEmail() : "";
						line = new String[] {
								invoice.getNumber(),
								DateUtils.format(invoice.getDate(), getAppPreferences()),
								DateUtils.format(invoice.getDueDate(), getAppPreferences()),
								contactName,
								contactEmail,
								format.format(totals.getTax()),
								format.format(totals.getSubtotal()),
								format.format(totals.getTotal()),
								format.format(totals.getTaxable()),
								format.format(invoice.getPaidAmount()),
								DateUtils.format(invoice.getPaidDate(), getAppPreferences()),
								format.format(totals.getBalanceDue()),
								invoice.getPoNumber()
						};
						writer.writeNext(line);
					}
				}
			} finally {
				// The writer is closed even when a row fails. A close error is swallowed, but an
				// earlier exception still propagates to the fail callback.
				if (writer != null) {
					try {
						writer.close();
					} catch (IOException e) {
						// Ignore
					}
				}
			}

			return csvPath;
		}
	}
}
