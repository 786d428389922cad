// Stand-in for the orientation locker's activity lifecycle callbacks (npm-only React Native
// library, whose JS side locks the orientation): registered by the app, it follows the activities
// and locks nothing by itself.
package org.wonday.orientation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class OrientationActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private static OrientationActivityLifecycle instance;

    public static synchronized OrientationActivityLifecycle getInstance() {
        if (instance == null) {
            instance = new OrientationActivityLifecycle();
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
