/*
 * Inflates activity_selected_screenshots and exposes the CoordinatorLayout root and five required
 * children: a LinearLayout container, the loading indicator, a progress frame, a
 * StoppableScrollView and a MaterialToolbar. inflate always hands the new view to bind. bind
 * resolves the children in declaration order and returns a binding only when all five are present.
 * Otherwise it throws NullPointerException naming the first ID that was not found.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tortavik.lens.R;
import com.tortavik.lens.customviews.loadindicator.LoadingIndicatorView;
import com.tortavik.lens.screenshots.StoppableScrollView;

public final class ActivitySelectedScreenshotsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Bound from R.id.container; it is checked first, so it is the ID reported when several
     * children are missing at once.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LoadingIndicatorView indicator;

    @NonNull
    public final FrameLayout progress;

    @NonNull
    public final StoppableScrollView scrollView;

    /**
     * Bound from R.id.toolbar, which is the last lookup, so it is reported as missing only when
     * the other four were all found.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    private ActivitySelectedScreenshotsBinding(@NonNull CoordinatorLayout rootView,
                                               @NonNull LinearLayout container,
                                               @NonNull LoadingIndicatorView indicator,
                                               @NonNull FrameLayout progress,
                                               @NonNull StoppableScrollView scrollView,
                                               @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.indicator = indicator;
        this.progress = progress;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectedScreenshotsBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates without a parent or attaching, so the caller is responsible for placing
        // the returned root, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectedScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The inflater is never told to attach. The parent, when given, only shapes the root's
        // layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_selected_screenshots, parent, false);
        if (attachToParent) {
            // This requires a non-null parent whenever attachToParent is true; a null parent here
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectedScreenshotsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Every lookup sets id before searching, so a break from any step leaves id naming exactly
        // the child that failed.
        missingId:
        {
            // The order of these five lookups decides the error message. With container and
            // toolbar both absent, only container is reported.
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.indicator;
            LoadingIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.progress;
            FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            StoppableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The unchecked cast needs the layout's root to be a CoordinatorLayout; otherwise
            // ClassCastException is thrown instead of the missing-view error.
            return new ActivitySelectedScreenshotsBinding((CoordinatorLayout) rootView, container,
                    indicator, progress, scrollView, toolbar);
        }
        // For a missing scroll view, for instance, id is R.id.scroll_view and the message ends
        // with a resource name of the form package:id/scroll_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
