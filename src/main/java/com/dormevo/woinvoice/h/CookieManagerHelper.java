package com.dormevo.woinvoice.h;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * Clears the cookies of the app's web views (the sign-in state of a web flow).
 */
public class CookieManagerHelper {

    public static void clearCookies(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        // The removal runs asynchronously; null asks for no completion callback.
        cookieManager.removeAllCookies(null);
        // flush writes the cookie store to storage.
        cookieManager.flush();
    }
}
