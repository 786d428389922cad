// Stand-in for Expo's ReactHost factory (an npm-only library that needs React Native's native
// core): it builds the React Native host stand-in with the app's packages.
package expo.modules

import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage
import com.facebook.react.standin.StandInReactHost

object ExpoReactHostFactory {
    /**
     * useDevSupport is ignored in this stub; Expo's factory uses it.
     */
    @JvmStatic
    fun getDefaultReactHost(
        context: Context,
        packageList: List<ReactPackage>,
        jsMainModulePath: String = "index",
        jsBundleFilePath: String? = null,
        useDevSupport: Boolean = false,
    ): ReactHost = StandInReactHost(context, packageList, jsMainModulePath, jsBundleFilePath)
}
