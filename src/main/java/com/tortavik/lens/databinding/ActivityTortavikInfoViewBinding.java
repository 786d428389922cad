/*
 * Inflates activity_tortavik_info_view and binds its CoordinatorLayout root and the single
 * required content frame. inflate always finishes in bind, which returns the binding when the
 * frame is found and otherwise throws NullPointerException naming its ID.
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

/**
 * Holds activity_tortavik_info_view, whose only bound child is the content frame.
 */
public final class ActivityTortavikInfoViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout tortavikLensLayoutContent;

  private ActivityTortavikInfoViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout tortavikLensLayoutContent) {
    this.rootView = rootView;
    this.tortavikLensLayoutContent = tortavikLensLayoutContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTortavikInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, because no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTortavikInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent is used only to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_tortavik_info_view, parent, false);
    if (attachToParent) {
      // This requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTortavikInfoViewBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its ID.
    int id;
    // With only one lookup, a break here always leaves id as R.id.tortavik_lens_layout_content.
    missingId: {
      id = R.id.tortavik_lens_layout_content;
      FrameLayout tortavikLensLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (tortavikLensLayoutContent == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a CoordinatorLayout.
      return new ActivityTortavikInfoViewBinding((CoordinatorLayout) rootView,
          tortavikLensLayoutContent);
    }
    // The message ends with a resource name of the form package:id/tortavik_lens_layout_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
