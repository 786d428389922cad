/*
 * Subclass of the androidx SwipeRefreshLayout for use in its place, with the constructors used
 * from code and from XML inflation.
 */
package com.dormevo.woinvoice.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

// Swallows IllegalArgumentException thrown while handling touch events.
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {
    public SwipeRefreshLayout(Context context) { super(context); }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException ex) {
            // Returning true reports the event as consumed, so the view keeps receiving the rest
            // of the gesture.
            return true;
        }
    }
}
