// Stand-in for Expo's application lifecycle dispatcher (npm-only). It hands the Application's
// lifecycle to the Expo modules' listeners; this tree holds no Expo module, so there is none to
// call.
package expo.modules

import android.app.Application
import android.content.res.Configuration

object ApplicationLifecycleDispatcher {
    @JvmStatic
    fun onApplicationCreate(application: Application) {
    }

    @JvmStatic
    fun onConfigurationChanged(application: Application, newConfig: Configuration) {
    }
}
