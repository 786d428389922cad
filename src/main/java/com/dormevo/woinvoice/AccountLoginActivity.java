/*
 * Signs a user in to an existing Parse account or creates one, on tabbed pages made of views moved
 * from the activity layout into a ViewPager. The static starters pass extras that onCreate turns
 * into mode flags before the pager is built. Login checks the email over HTTP and signs in with
 * Parse. When the user id changes, it resets local account data and runs a login sync, then an
 * initial sync, before finishing with RESULT_OK. Creation rejects a taken username, signs up the
 * user from AccountUtils.ensureUser under the new name, and restores its old username and email on
 * failure.
 */
package com.dormevo.woinvoice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import androidx.appcompat.app.AlertDialog;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import com.dormevo.billing.PurchaseOrder;
import com.dormevo.woinvoice.cloud.AccountRecord;
import com.dormevo.woinvoice.cloud.ApiClient;
import com.dormevo.woinvoice.sync.SyncManager;
import com.dormevo.woinvoice.sync.SyncType;
import com.dormevo.woinvoice.tasks.BackgroundTask;
import com.dormevo.woinvoice.util.Analytics;
import com.dormevo.woinvoice.util.AccountLookup;
import com.dormevo.woinvoice.util.AccountProvider;
import com.dormevo.woinvoice.util.AccountSwitcher;
import com.dormevo.woinvoice.util.AccountUtils;
import com.dormevo.woinvoice.util.EmailChecker;
import com.dormevo.woinvoice.util.HttpResponseException;
import com.dormevo.woinvoice.util.HttpUtils;
import com.dormevo.woinvoice.util.InitialSync;
import com.dormevo.woinvoice.util.ProgressTracker;
import com.dormevo.woinvoice.util.StringUtils;
import com.dormevo.woinvoice.util.Subscription;
import com.dormevo.woinvoice.util.SubscriptionFetcher;
import com.dormevo.woinvoice.view.BaseActivity;
import com.astuetz.PagerSlidingTabStrip;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountLoginActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private static final String TAG = "AccountLoginActivity";


    /**
     * Opens on the create tab. onCreate sets requiredLogin whenever the "required" key is present,
     * so back navigation stays blocked until an account exists or failRequiredLogin releases it.
     * It is started with startActivity, so no result goes back to the caller.
     */
    public static void startRequiredCreate(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AccountLoginActivity.class);
        Bundle extras = new Bundle();
        extras.putBoolean("create", true);
        extras.putBoolean("required", true);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Used when the current session can no longer be used. Relogin prefills the email from the
     * current user and shows a toast. hide_create leaves the login tab as the only page, and
     * required blocks back until login succeeds or a failure clears the flag.
     */
    public static void startRelogin(Activity activity) {
        App.trackEvent(activity, "relogin", "invoke");
        Intent intent = new Intent();
        intent.setClass(activity, AccountLoginActivity.class);
        Bundle extras = new Bundle();
        extras.putBoolean("create", false);
        extras.putBoolean("hide_create", true);
        extras.putBoolean("relogin", true);
        extras.putBoolean("required", true);
        intent.putExtras(extras);
        activity.startActivity(intent);
    }

    /**
     * Opens on the create tab with both tabs visible and no required flag, so back and the home
     * button leave the screen normally.
     */
    public static void startCreate(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AccountLoginActivity.class);
        Bundle extras = new Bundle();
        extras.putBoolean("create", true);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Log in before purchase order
     */
    public static void startLoginForOrder(Activity activity, PurchaseOrder order) {
        // Login-only flow tied to a purchase order. The create tab is hidden, and the order id
        // makes onCreate retitle the screen and restoreFromExtras look up the account email to
        // prefill.
        Intent intent = new Intent();
        intent.setClass(activity, AccountLoginActivity.class);
        Bundle extras = new Bundle();
        extras.putBoolean("create", false);
        extras.putBoolean("hide_create", true);
        extras.putString("order_id", order.getOrderId());
        intent.putExtras(extras);
        // Request code 24 is shared by all three for-result starters. The caller gets RESULT_OK
        // only when login or account creation finishes, since setResult(RESULT_OK) is called just
        // before each successful finish.
        activity.startActivityForResult(intent, 24);
    }

    /**
     * Log in only
     */
    public static void startLoginOnlyForResult(Activity activity) {
        // The same hidden-create, login-only mode as the order flow but without an order id, so no
        // email lookup runs and the title stays the account title.
        Intent intent = new Intent();
        intent.setClass(activity, AccountLoginActivity.class);
        Bundle extras = new Bundle();
        extras.putBoolean("create", false);
        extras.putBoolean("hide_create", true);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, 24);
    }

    /**
     * Navigate to login tab
     */
    public static void startLoginTab(Activity activity) {
        // Selects the login tab but keeps the create tab visible, so the user can still switch to
        // creating an account; no required flag is set.
        Intent intent = new Intent();
        intent.setClass(activity, AccountLoginActivity.class);
        Bundle extras = new Bundle();
        extras.putBoolean("create", false);
        intent.putExtras(extras);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, 24);
    }

    private Button loginButton;
    private Button forgotButton;
    private EditText loginEmailField;
    private EditText loginPasswordField;
    private Button createButton;
    private EditText createEmailField;
    private EditText createPasswordField;
    private EditText createConfirmField;
    private ViewPager pager;
    private TabPagerAdapter pagerAdapter;
    private LinearLayout tabLayout;
    /**
     * Picks the initial page in setupPager; it stays false unless the "create" extra is true.
     */
    private boolean createTabSelected = false;
    /**
     * While true, back, the home button and exitIfNotRequired do nothing; failRequiredLogin is the
     * only place that clears it.
     */
    private boolean requiredLogin = false;
    /**
     * TabPagerAdapter reads this in its constructor, so it must be set before setupPager runs.
     * When true, the pager has a single login page at index 0.
     */
    private boolean hideCreateTab = false;
    /**
     * Set whenever a "relogin" extra exists, whatever its value, and read only by
     * restoreFromExtras.
     */
    private boolean reloginMode = false;

    /**
     * Non-null only when started by startLoginForOrder; it retitles the screen and triggers the
     * email lookup.
     */
    private String orderId = null;

    /**
     * Supplies one or two pages without inflating anything: each page is an existing view in the
     * activity layout that instantiateItem detaches and adds to the pager. With both tabs shown,
     * the create page is index 0 and login is index 1; with the create tab hidden, login is index
     * 0.
     */
    public class TabPagerAdapter extends PagerAdapter {

        private final String[] tabTitles;

        public TabPagerAdapter() {
            // Titles are fixed at construction, so getCount reflects hideCreateTab as it was then;
            // changing the flag later does not change the page count.
            tabTitles = buildTabTitles();
        }

        private String[] buildTabTitles() {
            final String[] titles;
            if (!hideCreateTab) {
                titles = new String[]{getString(R.string.text_create_account), getString(R.string.text_login)};
            } else {
                titles = new String[]{getString(R.string.text_login)};
            }
            return titles;
        }

        public int getCreateTabIndex() {
            // Callers must not ask for the create index while the tab is hidden. setupPager asks
            // only when createTabSelected is true, and no static starter combines create=true with
            // hide_create.
            if (hideCreateTab) {
                throw new RuntimeException("Create account not visible");
            }
            return 0;
        }

        public int getLoginTabIndex() {
            // Example: with both tabs, the login page follows the create page, giving 1; with only
            // the login tab, it is 0.
            return hideCreateTab ? 0 : 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page is its own key object, since instantiateItem returns the view itself.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            // findViewById searches the activity layout, where the tab views start out. Each view
            // is removed from its current parent first because a view cannot be added to a second
            // parent.
            if (!hideCreateTab) {
                switch (position) {
                    case 0:
                        view = findViewById(R.id.tab_create_account);
                        ((ViewGroup) view.getParent()).removeView(view);
                        // Inserting the create page at index 0 keeps it first in the container
                        // even if the login page was added earlier.
                        container.addView(view, 0);
                        break;
                    case 1:
                        view = findViewById(R.id.tab_login);
                        ((ViewGroup) view.getParent()).removeView(view);
                        container.addView(view);
                        break;
                }
            } else {
                // In single-tab mode getCount is 1, so the only position is 0 and the page is the
                // login view.
                view = findViewById(R.id.tab_login);
                ((ViewGroup) view.getParent()).removeView(view);
                container.addView(view, 0);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((TextView) object);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            // Null observers are dropped here instead of being passed to the base class.
            if (observer != null) {
                super.unregisterDataSetObserver(observer);
            }
        }
    }

    ;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the screen's menu; its help item and the home button are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.account_login, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            // Routes the up button through onBackPressed, so it is blocked the same way while
            // login is required.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_help:
                App.showHelp(this);
                break;
            default:
                // Unhandled items go to the base activity, and its answer is returned.
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    protected void exitIfNotRequired() {
        // Suppresses the base behaviour while login is required; failRequiredLogin calls the base
        // method directly to get past this override.
        if (!requiredLogin) {
            super.exitIfNotRequired();
        }
    }

    private void failRequiredLogin(Exception error) {
        // Acts only on the first failure while login is required. It records the error message,
        // runs the base exitIfNotRequired that the override above would block, and then clears
        // requiredLogin so back works and later failures skip this branch. Failures the user can
        // retry, such as an unknown email or a taken address, do not call this.
        if (requiredLogin) {
            App.trackEventWithLabel(this, "account", "set-not-required", error.getMessage());
            super.exitIfNotRequired();
            requiredLogin = false;
        }
    }

    @Override
    public void onBackPressed() {
        // While requiredLogin is true, back presses are ignored entirely.
        if (!requiredLogin) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras become flags before the layout and pager are set up, because TabPagerAdapter
        // reads hideCreateTab in its constructor. "relogin" and "required" count by key presence,
        // while "create" and "hide_create" use their values. For example, startLoginTab passes
        // create=false, so the login tab is selected.
        final Bundle startExtras = getIntent().getExtras();
        if (startExtras != null && startExtras.containsKey("create")) {
            createTabSelected = startExtras.getBoolean("create");
        }
        if (startExtras != null && startExtras.containsKey("relogin")) {
            reloginMode = true;
        }
        if (startExtras != null && startExtras.containsKey("required")) {
            requiredLogin = true;
        }
        if (startExtras != null && startExtras.containsKey("hide_create") && startExtras.getBoolean("hide_create")) {
            hideCreateTab = true;
        }
        if (startExtras != null && startExtras.containsKey("order_id")) {
            orderId = startExtras.getString("order_id");
        }

        super.onCreateWithLayout(savedInstanceState, R.layout.activity_account_login);
        setTitle(getString(R.string.text_account));

        // bindViews must run before restoreFromExtras, which writes the prefilled email into
        // loginEmailField.
        bindViews();
        restoreFromExtras();

        // Setup tabs
        setupPager();

        // The order flow replaces the account title set above with a welcome-back title.
        if (!StringUtils.isEmpty(orderId)) {
            setTitle(R.string.title_welcome_back);
        }
    }

    /**
     * Connects the tab strip to the pager and registers this activity as the page listener. It
     * then takes the strip's first child as the row of tab title views that highlightTab
     * recolours. The first tab is highlighted up front, and the pager then moves to the create or
     * login page chosen from the extras.
     */
    private void setupPager() {
        pager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new TabPagerAdapter();
        pager.setAdapter(pagerAdapter);

        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabs.setViewPager(pager);
        tabs.setOnPageChangeListener(this);

        tabLayout = (LinearLayout) tabs.getChildAt(0);
        highlightTab(0);

        // Example: startRelogin passes create=false with hide_create=true, so getLoginTabIndex
        // returns 0 and the single login page is selected.
        if (createTabSelected) {
            pager.setCurrentItem(pagerAdapter.getCreateTabIndex());
        } else {
            pager.setCurrentItem(pagerAdapter.getLoginTabIndex());
        }
    }

    private void highlightTab(int position) {
        // Each child of the tab row is cast to TextView. The selected position gets white text and
        // all others light gray; for example, selecting position 1 of two tabs leaves tab 0 gray.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            TextView tv = (TextView) tabLayout.getChildAt(i);
            if (i == position) {
                tv.setTextColor(Color.WHITE);
            } else {
                tv.setTextColor(Color.LTGRAY);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps tab colours in step with the page the user swipes or taps to.
        Log.d(TAG, "onPageSelected: " + position);
        highlightTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void checkEmailResult(EmailChecker.EmailCheckResult result) {
        final String createEmail = createEmailField.getText().toString().toLowerCase().trim();
        if (createEmail.equalsIgnoreCase(result.getEmail().trim())) {
            if (!result.isValid()) {
                createEmailField.setError(getString(R.string.validation_email));
                createEmailField.requestFocus();
            } else {
                createEmailField.setError(null);
            }
        }
    }

    private Task<Boolean> validateLoginForm() {
        // Every branch resolves the task before it is returned, but it still returns a task so the
        // login button can chain it the same way as the create form's asynchronous validation.
        Task<Boolean>.TaskCompletionSource source = Task.create();

        // Store values at the time of the login attempt.
        String mLoginEmail = loginEmailField.getText().toString().toLowerCase().trim();
        String mLoginPassword = loginPasswordField.getText().toString();

        // Check for a valid email address.
        if (StringUtils.isEmpty(mLoginEmail)) {
            // Checks run in the order empty email, empty password, bad format. The first failure
            // marks its field, takes focus and resolves false, so a blank email is reported ahead
            // of a blank password.
            loginEmailField.setError(getString(R.string.error_empty_value));
            loginEmailField.requestFocus();
            source.setResult(false);
        } else if (mLoginPassword == null || mLoginPassword.length() == 0) {
            loginPasswordField.setError(getString(R.string.error_empty_value));
            loginPasswordField.requestFocus();
            source.setResult(false);
        } else if (!StringUtils.isValidEmail(mLoginEmail)) {
            loginEmailField.setError(getString(R.string.validation_email));
            loginEmailField.requestFocus();
            source.setResult(false);
        } else {
            source.setResult(true);
        }
        return source.getTask();
    }

    private Task<Boolean> validateCreateForm() {
        // Resolves false at once on a local failure. Only when every local rule passes does it
        // wait for the remote email check, whose done callback both updates the field error and
        // resolves the task with the result's validity.
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();

        // Store values at the time of the create attempt.
        String mCreateEmail = createEmailField.getText().toString().toLowerCase().trim();
        String mCreatePassword = createPasswordField.getText().toString();
        String mCreateConfirm = createConfirmField.getText().toString();

        // Check for a valid email address.
        if (StringUtils.isEmpty(mCreateEmail)) {
            createEmailField.setError(getString(R.string.error_empty_value));
            createEmailField.requestFocus();
            source.setResult(false);
        } else if (!StringUtils.isValidEmail(mCreateEmail)) {
            createEmailField.setError(getString(R.string.validation_email));
            createEmailField.requestFocus();
            source.setResult(false);
        } else if (mCreatePassword.length() < 6) {
            // Passwords need at least six characters: "abc12" is rejected here, while "abc123"
            // moves on to the confirmation match.
            createPasswordField.setError(getString(R.string.validation_password_too_short));
            createPasswordField.requestFocus();
            source.setResult(false);
        } else if (!mCreatePassword.equals(mCreateConfirm)) {
            createConfirmField.setError(getString(R.string.validation_passwords_do_not_match));
            createConfirmField.requestFocus();
            source.setResult(false);
        } else {
            // checkEmailResult runs before the task is resolved, so the field shows or clears its
            // error before the button's continuation decides whether to create the account. An
            // empty or malformed address never reaches this remote check.
            EmailChecker.check(this, mCreateEmail, 3000).done(new org.jdeferred.DoneCallback<EmailChecker.EmailCheckResult>() {

                @Override
                public void onDone(EmailChecker.EmailCheckResult result) {
                    checkEmailResult(result);
                    source.setResult(result.isValid());
                }

            });
        }
        return source.getTask();
    }

    /**
     * Only emptiness is checked before a reset request; unlike login validation, the address
     * format is not checked.
     */
    private Boolean checkLoginEmailNotEmpty() {
        boolean result;

        // Store values at the time of the forgot request.
        String mLoginEmail = loginEmailField.getText().toString().toLowerCase()
                .trim();

        // Check for an empty email address.
        if (StringUtils.isEmpty(mLoginEmail)) {
            loginEmailField.setError(getString(R.string.error_empty_value));
            loginEmailField.requestFocus();
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    private void bindViews() {
        loginButton = (Button) findViewById(R.id.login_submit);
        forgotButton = (Button) findViewById(R.id.forgot);
        loginEmailField = (EditText) findViewById(R.id.login_email);
        loginPasswordField = (EditText) findViewById(R.id.login_password);

        createButton = (Button) findViewById(R.id.create_submit);
        createEmailField = (EditText) findViewById(R.id.create_email);
        createPasswordField = (EditText) findViewById(R.id.create_password);
        createConfirmField = (EditText) findViewById(R.id.create_confirm_password);

        // Password fields get a masking transformation and the default typeface, so masked text
        // uses the same font as the other fields.
        for (EditText editText : new EditText[]{loginPasswordField, createPasswordField, createConfirmField}) {
            editText.setTypeface(Typeface.DEFAULT);
            editText.setTransformationMethod(new PasswordTransformationMethod());
        }

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackEventWithLabel(AccountLoginActivity.this, "account", "login-invoke", loginEmailField.getText().toString());
                // The continuation runs on the UI thread because doLogin shows a progress dialog.
                // A false result leaves the field errors set during validation as the only
                // feedback.
                validateLoginForm().continueWith(new Continuation<Boolean, Void>() {
                    @Override
                    public Void then(Task<Boolean> task) throws Exception {
                        if (task.getResult()) {
                            doLogin();
                        }
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR);
            }
        });
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackEvent(AccountLoginActivity.this, "account", "create-invoke");
                // Validation can finish inside the EmailChecker callback, wherever that runs, so
                // the continuation is moved to the UI thread before doCreateAccount shows its
                // dialog.
                validateCreateForm().continueWith(new Continuation<Boolean, Void>() {
                    @Override
                    public Void then(Task<Boolean> task) throws Exception {
                        if (task.getResult()) {
                            doCreateAccount();
                        }
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR);
            }
        });
        forgotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onForgotPassword();
            }
        });
    }

    /**
     * Posts {"email": address} to the reset URL from ApiClient. If the post itself fails,
     * onSuccessTask skips the continuation and the caller receives that error. A JSON error
     * becomes a failed task rather than a thrown exception.
     */
    private Task<Boolean> requestPasswordReset(final String emailAddress) {
        Log.d(TAG, "requestPasswordResetInBackground");

        JSONObject json = new JSONObject();
        try {
            json.put("email", emailAddress);
        } catch (JSONException error) {
            return Task.forError(error);
        }

        final ApiClient apiClient = new ApiClient(this);
        final String url = apiClient.getPasswordResetUrl();
        return HttpUtils.postJson(this, url, json).onSuccessTask(new Continuation<Response, Task<Boolean>>() {
            @Override
            public Task<Boolean> then(Task<Response> task) throws Exception {
                final Response response = task.getResult();
                try {
                    // Status 200 resolves true, which onForgotPassword shows as an email-sent
                    // notice. 204 resolves false, shown as no account for that address. Any other
                    // status fails with the code and body. The finally closes the response on each
                    // branch, after the body has been read for the error case.
                    if (response.code() == 200) {
                        return Task.forResult(true);
                    } else if (response.code() == 204) {
                        return Task.forResult(false);
                    }
                    return Task.forError(new HttpResponseException("Unexpected status code", response.code(), response.body().string()));
                } finally {
                    response.close();
                }
            }
        }, Task.BACKGROUND_EXECUTOR);
    }

    /**
     * Forgot password
     */
    private void onForgotPassword() {
        // The email is recorded before the empty check, so empty attempts are logged too.
        App.trackEventWithLabel(this, "account", "forgot-invoke", loginEmailField.getText().toString().toLowerCase().trim());
        if (checkLoginEmailNotEmpty()) {
            // The dialog cannot be cancelled, so the user waits for the request; the continuation
            // hides it first on both the success and failure branches.
            final ProgressDialog progress = new ProgressDialog(this);
            progress.setCancelable(false);
            progress.setMessage(getString(R.string.progress_loading));
            progress.show();
            final String email = loginEmailField.getText().toString().toLowerCase().trim();
            requestPasswordReset(email).continueWith(new Continuation<Boolean, Void>() {
                @Override
                public Void then(Task<Boolean> task) throws Exception {
                    hideProgress(progress);
                    if (task.isFaulted()) {
                        final Exception error = task.getError();
                        // A failed request releases a required login before showing a generic
                        // error.
                        failRequiredLogin(error);
                        App.showError(AccountLoginActivity.this, getString(R.string.err_something_went_wrong), error);
                    } else {
                        Boolean result = task.getResult();
                        // The outcome is logged with the email whether or not an account was
                        // found.
                        Map<String, Object> analytics = new HashMap<String, Object>();
                        analytics.put("email", email);
                        analytics.put("succeeded", result);
                        Analytics.logEvent(AccountLoginActivity.this, "password-reset", analytics);
                        if (result) {
                            // Bring up an alert, so the user knows what's going on.
                            App.trackEventWithLabel(AccountLoginActivity.this, "account", "forgot", email);
                            new AlertDialog.Builder(AccountLoginActivity.this)
                                    .setTitle(getString(R.string.text_forgot_password))
                                    .setMessage(getString(R.string.msg_forgot_email_sent) + " " + email)
                                    .setPositiveButton(android.R.string.ok, null)
                                    .show();
                        } else {
                            // Bring up error
                            App.trackEventWithLabel(AccountLoginActivity.this, "account", "forgot-notfound", email);
                            new AlertDialog.Builder(AccountLoginActivity.this)
                                    .setTitle(getString(R.string.text_forgot_password))
                                    .setMessage(getString(R.string.msg_no_account_found_with_email) + " " + email)
                                    .setPositiveButton(android.R.string.ok, null)
                                    .show();
                        }
                    }
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    }

    /**
     * Treats any failed GET of the check-email URL as an unknown email, replacing the error with a
     * ParseException carrying EMAIL_NOT_FOUND, so doLogin shows the no-account dialog. On success
     * the continuation returns null, which Bolts completes as a successful task with no result.
     */
    private Task<Void> checkEmailExists(final String email) {
        String url;
        try {
            final ApiClient apiClient = new ApiClient(this);
            url = apiClient.getCheckEmailUrl(email);
        } catch (UnsupportedEncodingException error) {
            // An encoding failure while building the URL returns a failed task without sending a
            // request.
            return Task.forError(error);
        }

        return HttpUtils.get(this, url).continueWithTask(new Continuation<Response, Task<Void>>() {
            @Override
            public Task<Void> then(Task<Response> task) throws Exception {
                if (task.isFaulted()) {
                    return Task.forError(new ParseException(ParseException.EMAIL_NOT_FOUND, "Email not found."));
                }
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);
    }

    private Task<ParseUser> loginWithParse(String email, String password) {
        // The Parse username comes from AccountUtils.toUsername(email), the same mapping used by
        // queryUserByEmail and createAccount. All three must agree for a created account to be
        // found at login.
        final Task<ParseUser> rawLoginTask = ParseUser.logInInBackground(AccountUtils.toUsername(email), password);
        return BackgroundTask.withLogging(this, rawLoginTask, "logInInBackground");
    }

    /**
     * Runs the email check, then the Parse login, then onLoginSuccess, with both continuations on
     * the UI thread executor. The current user is captured before logging in because a successful
     * login replaces it, and onLoginSuccess compares the two ids.
     */
    private void doLogin() {
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setCancelable(false);
        progress.setMessage(getString(R.string.progress_loading));
        progress.show();

        final String email = loginEmailField.getText().toString().toLowerCase().trim();
        final String password = loginPasswordField.getText().toString();
        Analytics.logEventProperty(this, "login-attempt", "email", email);

        // Keep reference to old user
        final ParseUser oldUser = ParseUser.getCurrentUser();

        // After a failed email check, the first continuation handles the error and returns null,
        // which completes the chained task successfully with no result. The second continuation's
        // null check then keeps it from acting a second time.
        checkEmailExists(email).continueWithTask(new Continuation<Void, Task<ParseUser>>() {
            @Override
            public Task<ParseUser> then(Task<Void> task) throws Exception {
                if (task.isFaulted()) {
                    hideProgress(progress);
                    Integer code = AccountUtils.getErrorCode(task.getError());
                    if (code != null) {
                        final Exception error = new Exception("Login failed: " + code, task.getError());
                        switch (code) {
                            // An unknown email keeps requiredLogin set so the user can correct the
                            // address; other error codes release it and show a generic error.
                            case ParseException.EMAIL_NOT_FOUND:
                                // Bring up an alert, so the user knows what's going on.
                                App.trackEventWithLabel(AccountLoginActivity.this, "account", "email-notfound", email);
                                new AlertDialog.Builder(AccountLoginActivity.this)
                                        .setTitle(R.string.text_login)
                                        .setMessage(getString(R.string.msg_no_account_found_with_email))
                                        .setPositiveButton(android.R.string.ok, null)
                                        .show();
                                break;
                            default:
                                failRequiredLogin(error);
                                App.showError(AccountLoginActivity.this, getString(R.string.err_something_went_wrong), error);
                                break;
                        }
                    } else {
                        failRequiredLogin(task.getError());
                        App.showError(AccountLoginActivity.this, getString(R.string.err_something_went_wrong),
                                new Exception("Login failed", task.getError()));
                    }
                    return null;
                }
                // Reached only when the email check succeeded; the progress dialog stays up
                // through the login.
                return loginWithParse(email, password);
            }
        }, Task.UI_THREAD_EXECUTOR).continueWith(new Continuation<ParseUser, Void>() {
            @Override
            public Void then(Task<ParseUser> task) throws Exception {
                if (task.isFaulted()) {
                    hideProgress(progress);
                    final Integer code = AccountUtils.getErrorCode(task.getError());
                    if (code != null) {
                        final Exception error = new Exception("Login failed: " + code, task.getError());
                        switch (code) {
                            // Parse's OBJECT_NOT_FOUND on login is shown with the
                            // password-mismatch message. Like the unknown-email case, it leaves a
                            // required login in place for another try.
                            case ParseException.OBJECT_NOT_FOUND:
                                // Bring up an alert, so the user knows what's going on.
                                App.trackEventWithLabel(AccountLoginActivity.this, "account", "login-notfound", email);
                                new AlertDialog.Builder(AccountLoginActivity.this)
                                        .setTitle(R.string.text_login)
                                        .setMessage(getString(R.string.validation_passwords_do_not_match))
                                        .setPositiveButton(android.R.string.ok, null)
                                        .show();
                                break;
                            default:
                                failRequiredLogin(error);
                                App.showError(AccountLoginActivity.this, getString(R.string.err_something_went_wrong), error);
                                break;
                        }
                    } else {
                        failRequiredLogin(task.getError());
                        App.showError(AccountLoginActivity.this, getString(R.string.err_something_went_wrong),
                                new Exception("Login failed", task.getError()));
                    }
                } else if (task.getResult() != null) {
                    final ParseUser newUser = task.getResult();
                    onLoginSuccess(newUser, oldUser, email, progress);
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Treats the accounts as different whenever either id is null or the ids differ. In that case
     * it resets AccountSwitcher and returns AccountActivity's new-database task; otherwise it
     * returns an already completed task. Both users must be non-null, since their ids are read
     * directly.
     */
    private Task<Void> switchUserIfNeeded(ParseUser newUser, ParseUser oldUser) {
        final Task<Void> task;
        final String newId = newUser.getObjectId();
        final String oldId = oldUser.getObjectId();
        if (newId == null || oldId == null || !newId.equals(oldId)) {
            AccountSwitcher.reset(this);
            task = AccountActivity.initNewDatabase(this);
        } else {
            task = Task.forResult((Void) null);
        }
        return task;
    }

    /**
     * Logs a "logout" event for the previous user before switching. On the UI thread it then
     * either reports a switch failure, or updates the installation, user and subscription records,
     * refreshes AccountProvider and logs a "login" event. sameAccount repeats switchUserIfNeeded's
     * rule, so a switch that reset local data is always followed by the sync path.
     */
    private void onLoginSuccess(final ParseUser newUser, final ParseUser oldUser, final String email, final ProgressDialog progress) {
        Log.d(TAG, "onLogin: " + newUser.getObjectId());

        Map<String, Object> analytics = new HashMap<String, Object>();
        analytics.put("user-id", oldUser.getObjectId());
        analytics.put("new-id", newUser.getObjectId());
        analytics.put("email", email);
        Analytics.logEvent(AccountLoginActivity.this, "logout", analytics);
        switchUserIfNeeded(newUser, oldUser).continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) throws Exception {
                if (task.isFaulted()) {
                    // A failed switch hides the dialog and shows an error but leaves the activity
                    // open.
                    hideProgress(progress);
                    App.showError(AccountLoginActivity.this, getString(R.string.err_something_went_wrong), task.getError());
                } else {
                    String newId = newUser.getObjectId();
                    String oldId = oldUser.getObjectId();
                    final boolean sameAccount = newId != null && oldId != null && newId.equals(oldId);

                    // Update installation object
                    updateInstallation(email, newUser, oldUser);

                    AccountProvider provider = new AccountProvider(AccountLoginActivity.this);
                    provider.update();

                    // Log account update
                    Map<String, Object> analytics = new HashMap<String, Object>();
                    analytics.put("old-user-id", oldUser.getObjectId());
                    analytics.put("user-id", newUser.getObjectId());
                    analytics.put("email", email);
                    Analytics.logEvent(AccountLoginActivity.this, "login", analytics);

                    // Logging back in to the same account keeps local data and finishes at once
                    // with RESULT_OK.
                    if (sameAccount) {
                        // Keep going
                        hideProgress(progress);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // On this path the dialog is handed to ProgressTracker and hideProgress is
                        // not called; tracker.done runs once the syncs end.
                        final ProgressTracker tracker = new ProgressTracker(AccountLoginActivity.this, progress);

                        // Reset SyncManager state
                        SyncManager.getPreferences(AccountLoginActivity.this).edit().clear().apply();

                        // Run the login sync, then the initial sync
                        SyncManager.sync(AccountLoginActivity.this, SyncType.Login, true)
                                .onSuccessTask(new Continuation<Void, Task<Void>>() {
                                    @Override
                                    public Task<Void> then(Task<Void> task) throws Exception {
                                        return InitialSync.run(AccountLoginActivity.this);
                                    }
                                }, Task.BACKGROUND_EXECUTOR)
                                .continueWith(new Continuation<Void, Void>() {
                                    @Override
                                    public Void then(Task<Void> finishTask) throws Exception {
                                        if (finishTask.isFaulted()) {
                                            App.showError(AccountLoginActivity.this, getString(R.string.err_something_went_wrong), finishTask.getError());
                                        }
                                        tracker.done();
                                        setResult(RESULT_OK);
                                        finish();
                                        return null;
                                    }
                                }, Task.UI_THREAD_EXECUTOR);
                    }
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Starts three independent background jobs: pointing the installation at the new user,
     * stamping loginAt on the user, and fetching the subscription. None is awaited, so the
     * activity can finish before they complete, and their failures are only logged.
     */
    private void updateInstallation(String email, ParseUser newUser, ParseUser oldUser) {
        final ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        installation.put("user", newUser);
        installation.saveInBackground().continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) throws Exception {
                if (task.isFaulted()) {
                    App.logError(AccountLoginActivity.this, "Failed to update user on login", task.getError());
                }
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);

        newUser.put("loginAt", new Date());

        newUser.saveInBackground().continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) throws Exception {
                if (task.isFaulted()) {
                    App.logError(AccountLoginActivity.this, "Failed to update user on login", task.getError());
                }
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);

        // Update subscription record on login
        SubscriptionFetcher.fetch(this).continueWith(new Continuation<Subscription, Void>() {
            @Override
            public Void then(Task<Subscription> task) throws Exception {
                if (task.isFaulted()) {
                    App.logError(AccountLoginActivity.this, "Failed to update subscription on login", task.getError());
                }
                // Runs even when the fetch failed. Bolts returns null from getResult on a faulted
                // task, so the stored subscription is then null.
                AccountSwitcher.setSubscription(AccountLoginActivity.this, task.getResult());
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);
    }

    private Task<ParseUser> queryUserByEmail(final String email) {
        // Queries the username column with the same toUsername mapping used for sign-up; the
        // continuation in doCreateAccount treats a null first match as no existing account.
        final ParseQuery<ParseUser> emailQuery = new ParseQuery<ParseUser>(ParseUser.class);
        emailQuery.whereEqualTo("username", AccountUtils.toUsername(email));
        return AccountUtils.findFirst(emailQuery);
    }

    /**
     * Shows a non-cancellable dialog, then looks up an existing user with the address. A match
     * shows the address-in-use dialog and keeps any required login; otherwise createAccount runs
     * and takes over the dialog.
     */
    private void doCreateAccount() {
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setCancelable(false);
        progress.setMessage(getString(R.string.progress_loading));
        progress.show();

        final String email;
        // The try covers only errors raised while reading the fields and starting the query;
        // errors from the query itself arrive as a faulted task in the continuation.
        try {
            email = createEmailField.getText().toString().toLowerCase().trim();
            final String password = createPasswordField.getText().toString();
            queryUserByEmail(email).continueWith(new Continuation<ParseUser, Void>() {
                @Override
                public Void then(Task<ParseUser> task) throws Exception {
                    if (task.isFaulted()) {
                        hideProgress(progress);
                        failRequiredLogin(task.getError());
                        App.showError(AccountLoginActivity.this, getString(R.string.err_something_went_wrong), new Exception(task.getError()));
                        return null;
                    }

                    final ParseUser existingUser = task.getResult();
                    if (existingUser != null) {
                        hideProgress(progress);
                        // logExistingAccount catches its own errors, so the dialog still appears
                        // if analytics fails.
                        logExistingAccount(existingUser);

                        new AlertDialog.Builder(AccountLoginActivity.this)
                                .setTitle(R.string.text_create_account)
                                .setMessage(getString(R.string.msg_create_account_email_address_used) + " " + email)
                                .setPositiveButton(android.R.string.ok, null).show();
                    } else {
                        createAccount(email, password, progress);
                    }

                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        } catch (Exception error) {
            hideProgress(progress);
            failRequiredLogin(error);
            App.showError(this, getString(R.string.err_something_went_wrong), error);
        }
    }

    private void logExistingAccount(ParseUser existingUser) {
        try {
            Map<String, String> analytics = new HashMap<String, String>();
            // Username, id and email of the found user are sent with the "create-taken" event.
            analytics.put("username", existingUser.getUsername());
            analytics.put("id", existingUser.getObjectId());
            analytics.put("email", existingUser.getEmail());
            App.trackEventWithData(this, "account", "create-taken", analytics);
        } catch (Exception error) {
            App.logError(this, "Failed to log existing account", error);
        }
    }

    /**
     * Wraps Parse sign-up in BackgroundTask.withTimeout with a 30000 limit. If sign-up completes
     * after the timeout has been reported, the callback only logs the outcome with the elapsed
     * milliseconds. A late success is logged with a TimeoutException as its error.
     */
    private Task<Void> signUpWithTimeout(final ParseUser parseUser) {
        // Sign up the new account with timeout
        final Task<Void> signUpTask = parseUser.signUpInBackground();
        return BackgroundTask.withTimeout(signUpTask, 30000, new BackgroundTask.TimeoutCallback<Void>() {
            @Override
            public void onCompletedAfterTimeout(Task<Void> task, long elapsedMillis) {
                if (task.isFaulted()) {
                    App.logError(AccountLoginActivity.this, "userSignUpInBackground failed after timeout", task.getError());
                } else {
                    App.logError(AccountLoginActivity.this, String.format("userSignUpInBackground succeeded after %dms after timeout: %s", elapsedMillis, task.getResult()), new TimeoutException());
                }
            }
        });
    }

    /**
     * An anonymous current user is left logged in, so ensureUser runs with it still current.
     * Otherwise the signed-in user is logged out first, and the logout is tracked with its id.
     */
    private Task<Void> logOutCurrentUser() {
        final Task<Void> task;
        if (AccountUtils.isAnonymous(this)) {
            task = Task.forResult((Void) null);
        } else {
            App.trackEventWithLabel(this, "logout", "user", ParseUser.getCurrentUser().getObjectId());
            task = ParseUser.logOutInBackground();
        }
        return task;
    }

    /**
     * The Captures carry the user and its previous username and email from the background step to
     * the UI-thread continuation. Steps run as logout, ensureUser, then overwrite the username,
     * email and password and sign up; onSuccessTask skips later steps after a failure. If logout
     * or ensureUser fails, the captures stay empty and the restore step gets a null user and skips
     * it.
     */
    private void createAccount(final String email, final String password, final ProgressDialog progress) {
        final Capture<ParseUser> originalUser = new Capture<ParseUser>();
        final Capture<String> originalUsername = new Capture<String>();
        final Capture<String> originalEmail = new Capture<String>();

        logOutCurrentUser().onSuccessTask(new Continuation<Void, Task<ParseUser>>() {
            @Override
            public Task<ParseUser> then(Task<Void> task) throws Exception {
                return AccountUtils.ensureUser(AccountLoginActivity.this);
            }
        }, Task.BACKGROUND_EXECUTOR).onSuccessTask(new Continuation<ParseUser, Task<Void>>() {
            @Override
            public Task<Void> then(Task<ParseUser> task) throws Exception {
                final ParseUser parseUser = task.getResult();
                originalUser.set(parseUser);
                final String oldUsername = parseUser.getUsername();
                originalUsername.set(oldUsername);
                originalEmail.set(parseUser.getEmail());

                // The username is derived from the email with toUsername, matching
                // queryUserByEmail and login.
                parseUser.setUsername(AccountUtils.toUsername(email));
                parseUser.setEmail(email);
                parseUser.setPassword(password);

                return signUpWithTimeout(parseUser);
            }
        }, Task.BACKGROUND_EXECUTOR).continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) throws Exception {
                // The dialog is hidden on both outcomes; success records the signup and finishes
                // with RESULT_OK.
                hideProgress(progress);
                final ParseUser parseUser = originalUser.get();
                final String oldUsername = originalUsername.get();
                final String oldEmail = originalEmail.get();

                if (task.isFaulted()) {
                    restoreUserAfterFailedCreate(task.getError(), parseUser, oldUsername, oldEmail, email);
                } else {
                    onCreateSuccess(parseUser, email);
                    setResult(RESULT_OK);
                    finish();
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Reverts the username and email that createAccount overwrote and saves in the background,
     * removing the email field when there was none instead of storing an empty value. It then maps
     * the error: a taken username or email shows the address-in-use dialog and keeps a required
     * login, while other errors release it and show a generic error.
     */
    private void restoreUserAfterFailedCreate(Exception error, final ParseUser parseUser, String oldUsername, String oldEmail, String email) {
        try {
            if (parseUser != null) {
                // Restore the previous username and email
                parseUser.setUsername(oldUsername);
                if (StringUtils.isEmpty(oldEmail)) {
                    parseUser.remove("email");
                } else {
                    parseUser.put("email", oldEmail);
                }

                parseUser.saveInBackground().continueWith(new Continuation<Void, Void>() {
                    @Override
                    public Void then(Task<Void> task) throws Exception {
                        if (task.isFaulted()) {
                            App.logError(AccountLoginActivity.this, String.format("Failed to restore user %s after account creation failed", parseUser.getObjectId()), task.getError());
                        }
                        return null;
                    }
                });
            }

            final Integer code = AccountUtils.getErrorCode(error);
            if (code != null) {
                switch (code) {
                    // Both codes fall through to one dialog, since the username is derived from
                    // the email.
                    case ParseException.USERNAME_TAKEN:
                        // Username is taken
                    case ParseException.EMAIL_TAKEN:
                        // Email is taken
                        App.trackEventWithLabel(AccountLoginActivity.this, "account", "create-taken", email);
                        new AlertDialog.Builder(AccountLoginActivity.this)
                                .setTitle(R.string.text_create_account)
                                .setMessage(getString(R.string.msg_create_account_email_address_used) + " " + email)
                                .setPositiveButton(android.R.string.ok, null)
                                .show();
                        break;
                    default:
                        // Wraps the original error, with its code in the message, for the error
                        // report.
                        final Exception newError = new Exception("signUpInBackground failed: " + code, error);
                        failRequiredLogin(newError);
                        App.showError(AccountLoginActivity.this, getString(R.string.err_something_went_wrong), newError);
                        break;
                }
            } else {
                failRequiredLogin(error);
                App.showError(AccountLoginActivity.this, getString(R.string.err_something_went_wrong), new Exception("Create account failed", error));
            }
        } catch (Exception caught) {
            // An exception during the restore or the error mapping still releases a required login
            // and shows a generic error, so the user sees the failure.
            failRequiredLogin(caught);
            App.showError(AccountLoginActivity.this, getString(R.string.err_something_went_wrong), new Exception("Create account failed", caught));
        }
    }

    /**
     * Everything sits inside one try, so analytics or save errors are only logged and the caller
     * still finishes with RESULT_OK. It stamps loginAt and saves without waiting, adds the linked
     * account id when present, refreshes AccountProvider, then records "create" and "signup"
     * events.
     */
    private void onCreateSuccess(ParseUser user, String email) {
        try {
            Map<String, String> analytics = new HashMap<String, String>();
            analytics.put("email", email);
            analytics.put("parseUser", user.getObjectId());
            analytics.put("username", user.getUsername());
            user.put("loginAt", new Date());
            user.saveInBackground().continueWith(new Continuation<Void, Void>() {
                @Override
                public Void then(Task<Void> task) throws Exception {
                    if (task.isFaulted()) {
                        App.logError(AccountLoginActivity.this, "Failed to update user on login", task.getError());
                    }
                    return null;
                }
            }, Task.BACKGROUND_EXECUTOR);
            // The "account" pointer is cast to AccountRecord and may be absent; its id is added
            // only when present.
            final AccountRecord account = (AccountRecord) user.getParseObject("account");
            if (account != null) {
                analytics.put("parseAccount", account.getObjectId());
            }

            AccountProvider provider = new AccountProvider(this);
            provider.update();

            App.trackEventWithData(this, "account", "create", analytics);

            // Track signup
            Map<String, Object> anlaytics = new HashMap<String, Object>();
            anlaytics.put("user-id", user.getObjectId());
            anlaytics.put("email", email);
            Analytics.logEvent(this, "signup", anlaytics);
        } catch (Exception error) {
            App.logError(this, "Failed to log account creation", error);
        }
    }

    /**
     * Relogin and the order flow exclude each other here: in relogin mode the order lookup is
     * skipped. Relogin reads the current user's email directly, so a current user must exist, and
     * only a well-formed email is prefilled.
     */
    private void restoreFromExtras() {
        if (reloginMode) {
            // Prefill the login email with the current user's email
            final ParseUser user = ParseUser.getCurrentUser();
            if (StringUtils.isValidEmail(user.getEmail())) {
                loginEmailField.setText(user.getEmail());
            }
            // The toast tells the user why they are back on the login screen.
            Toast.makeText(this, R.string.error_relogin_invalid_session_token, Toast.LENGTH_LONG).show();
        } else {
            if (orderId != null) {
                // Looks up the account email for the order in the background. A failure is only
                // logged, and an empty result leaves the field untouched. The "welcome-back" event
                // is logged with the email and order id before the empty check.
                AccountLookup.lookupEmail(this, orderId)
                        .continueWith(new Continuation<String, Void>() {
                            @Override
                            public Void then(Task<String> task) throws Exception {
                                if (task.isFaulted()) {
                                    App.logError(AccountLoginActivity.this, "Failed to lookup account by subscription", task.getError());
                                } else {
                                    final String email = task.getResult();
                                    Analytics.logEventProperties(AccountLoginActivity.this, "welcome-back", "email", email, "subscription", orderId);
                                    if (!StringUtils.isEmpty(email)) {
                                        loginEmailField.setText(email);
                                    }
                                }
                                return null;
                            }
                        }, Task.UI_THREAD_EXECUTOR);
            }
        }
    }

}
