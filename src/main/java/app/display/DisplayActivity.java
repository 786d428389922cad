/*
 * Shows a FLAG_SECURE window filled by a SecureOverlayView and keeps a first-in, first-out queue
 * of touch and error events that another reader drains through pollEvent. onCreate sets the flag
 * before the overlay is attached, then records whether the window really carries it. The lifecycle
 * callbacks pass resume, pause and destroy on to the overlay. The static checks read global
 * settings and system services. queueEvent is package-private, so only code in app.display can add
 * events.
 */
package app.display;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Secure display: a FLAG_SECURE window filled by a SecureOverlayView. Touches and security errors
 * on it are queued, in order, for the secure side that draws the PIN pad to read.
 */
public class DisplayActivity extends Activity {

    /** One queued event: a touch code (1 press, 2 release, 3 move) or an ErrorCode, where and when. */
    public static final class Event {
        public final int code;
        public final int x;
        public final int y;
        public final long time;

        Event(int code, int x, int y, long time) {
            this.code = code;
            this.x = x;
            this.y = y;
            this.time = time;
        }
    }

    /**
     * A lock-free concurrent queue lets queueEvent and pollEvent run on different threads; poll
     * gives null once it is empty.
     */
    private final ConcurrentLinkedQueue<Event> events = new ConcurrentLinkedQueue<>();

    private SecureOverlayView overlay;

    /**
     * Copy of the window flag taken by refreshSecurityState. It is false until onCreate refreshes
     * it, and later flag changes show up only after another refresh.
     */
    private boolean flagSecure;

    static Point getDisplaySize() {
        // The system Resources describe the default display, so this is the full display size in
        // pixels and not the size of this window.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    static boolean isFlagSecureSet(DisplayActivity activity) {
        return activity.flagSecure;
    }

    static boolean isDeveloperModeDisabled(Context context) {
        // A device that never wrote this setting reads the default 0 and counts as having
        // developer mode disabled.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 0;
    }

    static boolean isScreenshotCapabilityDisabled(Context context) {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // With a null admin the query covers every active device admin. A missing policy service
        // counts as capture enabled.
        return dpm != null && dpm.getScreenCaptureDisabled(null);
    }

    static boolean isAccessibilityDisabled(Context context) {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Unlike the check above, a missing service counts here as disabled.
        return am == null || !am.isEnabled();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag goes on before setContentView, so the overlay's window carries it from its
        // first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        overlay = new SecureOverlayView(this);
        setContentView(overlay);
        refreshSecurityState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        overlay.resume();
    }

    @Override
    protected void onPause() {
        overlay.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        overlay.destroy();
        super.onDestroy();
    }

    void refreshSecurityState() {
        // Reads the flags back from the window attributes rather than trusting the call in
        // onCreate.
        flagSecure = (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    void queueEvent(int code, int x, int y, long time) {
        events.add(new Event(code, x, y, time));
    }

    /** The oldest queued event, or null when none is waiting. */
    public Event pollEvent() {
        return events.poll();
    }
}
