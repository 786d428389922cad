package com.dormevo.woinvoice

import com.facebook.react.ReactActivity

/**
 * The screen is all React Native. Native code here only names the root component.
 */
class MainActivity : ReactActivity() {

    /** The name of the component that the JS entry point registers. */
    override fun getMainComponentName(): String = "main"
}
