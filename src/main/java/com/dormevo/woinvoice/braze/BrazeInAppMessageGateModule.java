/*
 * Lets JavaScript hold back Braze in-app messages until it allows them. install() puts a listener
 * on the Braze manager that reads a static flag before each display, and setInAppMessagesEnabled
 * changes that flag from React.
 */
package com.dormevo.woinvoice.braze;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageOperation;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageManagerListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class BrazeInAppMessageGateModule extends ReactContextBaseJavaModule {

    /**
     * It is static so the listener installed by install() and every module instance share it, and
     * volatile because they may run on different threads; it starts false, so messages wait until
     * JavaScript enables them.
     */
    private static volatile boolean displayEnabled = false;

    public BrazeInAppMessageGateModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public static void install() {
        BrazeInAppMessageManager.getInstance()
                .setCustomInAppMessageManagerListener(new DefaultInAppMessageManagerListener() {
                    @Override
                    public InAppMessageOperation beforeInAppMessageDisplayed(IInAppMessage inAppMessage) {
                        // DISPLAY_LATER keeps the message pending instead of dropping it, so it
                        // can still appear once display is enabled.
                        return displayEnabled
                                ? InAppMessageOperation.DISPLAY_NOW
                                : InAppMessageOperation.DISPLAY_LATER;
                    }
                });
    }

    @ReactMethod
    public void setInAppMessagesEnabled(boolean enabled) {
        displayEnabled = enabled;
        if (enabled) {
            // Asks Braze to show a message held back while display was disabled; disabling only
            // affects later displays.
            BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage();
        }
    }

    @Override
    public String getName() {
        return "BrazeInAppMessageGate";
    }
}
