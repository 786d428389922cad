package com.dormevo.woinvoice.oldscreens;

import android.preference.PreferenceManager;

import com.dormevo.standin.CloudStandIn;
import com.dormevo.woinvoice.App;
import com.parse.Parse;

import java.lang.reflect.Method;

/**
 * The app, pointed at the cloud stand-in on this machine before it starts (Parse keeps its server
 * for the whole process, so the previous set-up is taken down first).
 */
@SuppressWarnings("deprecation")
public class CloudTestApp extends App {

    /**
     * Static, so one server serves every test in the process; it is built only on the first
     * onCreate.
     */
    static CloudStandIn cloud;

    @Override
    public void onCreate() {
        try {
            if (cloud == null) {
                cloud = new CloudStandIn();
            }
            // Reached by reflection because destroy is not public; it is static, hence
            // invoke(null).
            Method destroy = Parse.class.getDeclaredMethod("destroy");
            destroy.setAccessible(true);
            try {
                destroy.invoke(null);
            } catch (java.lang.reflect.InvocationTargetException partlyDone) {
                // Its command queue was never started; the second call resets the rest.
                destroy.invoke(null);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // commit writes synchronously, so both URLs are stored before super.onCreate starts the
        // app.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("parse.server", cloud.parseUrl()).putString("api.url", cloud.apiUrl()).commit();
        super.onCreate();
    }
}
