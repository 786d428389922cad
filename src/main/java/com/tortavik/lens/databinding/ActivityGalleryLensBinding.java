/*
 * Inflates activity_gallery_lens and wraps its CoordinatorLayout root together with three required
 * children in final fields. Control always runs from inflate into bind. bind looks up indicator,
 * then progress, then the content frame. The first child that cannot be found stops the lookup and
 * causes a NullPointerException naming its ID.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;
import com.tortavik.lens.customviews.loadindicator.LoadingIndicatorView;

public final class ActivityGalleryLensBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LoadingIndicatorView indicator;

    @NonNull
    public final FrameLayout progress;

    @NonNull
    public final FrameLayout tortavikLensLytContent;

    private ActivityGalleryLensBinding(@NonNull CoordinatorLayout rootView,
                                       @NonNull LoadingIndicatorView indicator, @NonNull FrameLayout progress,
                                       @NonNull FrameLayout tortavikLensLytContent) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.progress = progress;
        this.tortavikLensLytContent = tortavikLensLytContent;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGalleryLensBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false flag mean the returned root has no parent until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalleryLensBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag given to the inflater is always false, whatever the caller passed. The parent
        // is used only to derive layout params, and attaching happens on the next lines.
        View root = inflater.inflate(R.layout.activity_gallery_lens, parent, false);
        if (attachToParent) {
            // parent is nullable in the signature but required here: attachToParent true with a
            // null parent throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGalleryLensBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Breaking out of this label jumps past the return to the code that reports the ID last
        // stored in id.
        missingId:
        {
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

            id = R.id.tortavik_lens_lyt_content;
            FrameLayout tortavikLensLytContent = ViewBindings.findChildViewById(rootView, id);
            if (tortavikLensLytContent == null) {
                break missingId;
            }

            // The root is cast unchecked, so the layout's top-level element must be a
            // CoordinatorLayout or this throws ClassCastException.
            return new ActivityGalleryLensBinding((CoordinatorLayout) rootView, indicator, progress,
                    tortavikLensLytContent);
        }
        // If only the content frame is absent, the earlier two lookups succeed, id ends as
        // R.id.tortavik_lens_lyt_content, and its full resource name appears in the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
