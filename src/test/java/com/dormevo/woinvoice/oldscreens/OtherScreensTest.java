/*
 * Covers the Gmail setup screen and the estimate list. The Gmail test finds the WebView anywhere
 * in the decor view and checks the page it loaded. It then drives the WebViewClient with the
 * address that ends setup, expecting the screen to finish with RESULT_OK and store gmail as the
 * email method. The estimate test seeds one row of each kind and expects only the kind 1 row in
 * the list.
 */
package com.dormevo.woinvoice.oldscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dormevo.woinvoice.EstimateListActivity;
import com.dormevo.woinvoice.GmailSetupActivity;
import com.dormevo.woinvoice.R;
import com.dormevo.woinvoice.data.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Gmail setup and the estimate list. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class OtherScreensTest {

    /**
     * Searches the view tree depth first and returns the first WebView found, or null if there is
     * none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void gmailSetupOpensItsPageAndTurnsOnGmailWhenItEnds() {
        GmailSetupActivity activity = Robolectric.buildActivity(GmailSetupActivity.class).setup().get();
        // Idles the main looper, so a load posted during setup has run before the last URL is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        WebView webView = findWebView(activity.getWindow().getDecorView());
        ShadowWebView shadow = shadowOf(webView);
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().contains("/gmail/auth"));

        // Calling shouldOverrideUrlLoading directly plays the navigation the page would make. true
        // means the screen handled the address itself.
        boolean handled = shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://localhost/api/gmail/setup?ok=1");

        assertTrue(handled);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("gmail", PreferenceManager.getDefaultSharedPreferences(activity).getString("email.method", null));
    }

    @Test
    public void estimateListShowsOnlyEstimates() {
        SQLiteDatabase db = DatabaseManager.getInstance().open("test");
        // Kind 0 gives INV-1 and kind 1 gives EST-1, and only the kind 1 row should be listed.
        for (int kind = 0; kind < 2; kind++) {
            ContentValues values = new ContentValues();
            values.put("kind", kind);
            values.put("number", kind == 1 ? "EST-1" : "INV-1");
            db.insert("invoice", null, values);
        }
        DatabaseManager.getInstance().close("test");

        EstimateListActivity activity = Robolectric.buildActivity(EstimateListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        // Unlike the client lists, there is no wait here: the adapter must already be set when
        // setup returns.
        shadowOf(list).populateItems();

        assertEquals(1, list.getCount());
        assertEquals("EST-1", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    }
}
