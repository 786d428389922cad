/*
 * Draws a full-screen bitmap and turns touches into events queued on the owning activity, each
 * stamped with wall-clock milliseconds. On every touch it first re-checks the activity's security
 * state and queues one error event for each failed check, with coordinates 0,0. After that it
 * follows a single pointer: that pointer's down queues code 1, each move queues 3, and up or
 * cancel queues 2. Touches from any other pointer are rejected until the tracked one is released
 * or `resume` clears it. `replaceSurface` sets what is drawn.
 */
package app.display;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Secure Overlay View. Listens for touch events and sends them to the Activity
 */
class SecureOverlayView extends View {

    private DisplayActivity activity;

    private Bitmap surface;

    private Point displaySize;

    private Integer activePointerId = null;

    private boolean paused = false;

    /**
     * Difference between wall-clock time and uptime, taken once at construction. Adding it to an
     * event's uptime-based time gives wall-clock time. For example, with current time
     * 1,000,500,000 and uptime 500,000, the offset is 1,000,000,000, so an event at uptime 600,000
     * becomes 1,000,600,000.
     */
    private long timeOffset;

    public SecureOverlayView(DisplayActivity activity) {
        super(activity);
        this.activity = activity;
        this.displaySize = DisplayActivity.getDisplaySize();
        // Starts as a white bitmap the size of the display, which is what shows until
        // `replaceSurface` is called.
        this.surface = Bitmap.createBitmap(displaySize.x, displaySize.y, Bitmap.Config.ARGB_8888);
        this.surface.eraseColor(Color.WHITE);

        timeOffset = System.currentTimeMillis() - SystemClock.uptimeMillis();
    }

    // Android 10: exclude the left and right eighths of the screen from system gestures
    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangles are rebuilt from the current display size on every draw. For a width of
        // 1080, x/8 is 135, so the excluded strips are x 0–135 and 945–1080.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            List<Rect> rects = new ArrayList<>();
            rects.add(new Rect(0, 0, DisplayActivity.getDisplaySize().x / 8, DisplayActivity.getDisplaySize().y));
            rects.add(new Rect(DisplayActivity.getDisplaySize().x - DisplayActivity.getDisplaySize().x / 8, 0, DisplayActivity.getDisplaySize().x, DisplayActivity.getDisplaySize().y));
            setSystemGestureExclusionRects(rects);
        }
        canvas.drawBitmap(surface, 0, 0, null);
    }

    /**
     * On touch event. Reports security errors and forwards the touch to the Activity
     * @param event touch event
     * @return whether the event was handled
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        long timestamp = event.getEventTime() + timeOffset;

        int eventFlags = event.getFlags();
        boolean isTouchOverlay = (eventFlags & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0 || ((eventFlags & MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0);
        if (isTouchOverlay) {
            // When both obscured flags are set, only the fully-obscured code is sent.
            int event_code = (eventFlags & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0 ? ErrorCode.TEE_ERROR_WINDOW_OBSCURED.getCode() : ErrorCode.TEE_ERROR_WINDOW_PARTIALLY_OBSCURED.getCode();
            sendEvent(event_code, 0, 0, timestamp);
        }
        // Refreshed first so the checks below read the current state. A single touch can queue
        // several error events ahead of the touch itself.
        activity.refreshSecurityState();
        if (!DisplayActivity.isFlagSecureSet(activity)) {
            sendEvent(ErrorCode.TEE_ERROR_FLAG_SECURE_DISABLED.getCode(), 0, 0, timestamp);
        }
        if (!DisplayActivity.isDeveloperModeDisabled(getContext())) {
            sendEvent(ErrorCode.TEE_ERROR_DEVELOPER_MODE_ENABLED.getCode(), 0, 0, timestamp);
        }
        if (!DisplayActivity.isScreenshotCapabilityDisabled(getContext())) {
            sendEvent(ErrorCode.TEE_ERROR_SCREENSHOT_CAPABILITY_ENABLED.getCode(), 0, 0, timestamp);
        }
        if (!DisplayActivity.isAccessibilityDisabled(getContext())) {
            sendEvent(ErrorCode.TEE_ERROR_ACCESSIBILITY_ENABLED.getCode(), 0, 0, timestamp);
        }
        // The action index only identifies the acting pointer for down and up events. For move and
        // cancel, the tracked pointer's own index is used while it is still in the event.
        int activePointerIndex = event.getActionIndex();
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_CANCEL) && activePointerId != null
                && event.findPointerIndex(activePointerId) >= 0) {
            activePointerIndex = event.findPointerIndex(activePointerId);
        }
        int pointerId = event.getPointerId(activePointerIndex);

        // While one pointer is tracked, events from other pointers are not handled. This includes
        // a second finger's pointer-down, so a new pointer is taken only after release.
        if (activePointerId != null && activePointerId != pointerId) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = pointerId;
                activity.queueEvent(
                    1, (int) event.getX(activePointerIndex), (int) event.getY(activePointerIndex), timestamp
                );
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                activePointerId = pointerId;
                activity.queueEvent(
                    1,
                    (int) event.getX(activePointerIndex),
                    (int) event.getY(activePointerIndex),
                    timestamp
                );
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // A move with no tracked pointer, for example after `resume` cleared it
                // mid-gesture, is dropped.
                if (activePointerId == null) {
                    return false;
                }
                activity.queueEvent(
                    3,
                    (int) event.getX(activePointerIndex),
                    (int) event.getY(activePointerIndex),
                    timestamp
                );
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (activePointerId == null) {
                    return false;
                }
                // Clearing the tracked pointer lets the next down, from any pointer, start a new
                // gesture.
                activePointerId = null;
                activity.queueEvent(
                    2,
                    (int) event.getX(activePointerIndex),
                    (int) event.getY(activePointerIndex),
                    timestamp
                );
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new blank bitmap sized to the current display and refreshes `displaySize`. It does
     * not change what this view draws.
     */
    Bitmap getRenderSurface() {
        displaySize = DisplayActivity.getDisplaySize();
        return Bitmap.createBitmap(displaySize.x, displaySize.y, Bitmap.Config.ARGB_8888);
    }

    void resume() {
        paused = false;
        // Forgets any pointer held before the pause, so a gesture that never saw its up event
        // cannot block new touches.
        activePointerId = null;
        invalidate();
    }

    void destroy() {
        invalidate();
    }

    void pause() {
        paused = true;
        invalidate();
    }

    void sendEvent(int event, int x1, int y1, long time) {
        activity.queueEvent(
            event,
            x1,
            y1,
            time
        );
    }

    public void replaceSurface(Bitmap image) {
        // Draws from an immutable copy, so later changes to the caller's bitmap do not appear
        // until it is passed in again.
        surface = image.copy(image.getConfig(), false);
        invalidate();
    }
}
