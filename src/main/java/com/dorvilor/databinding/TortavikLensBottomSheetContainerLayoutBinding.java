/*
 * Binds the bottom sheet container layout: inflate loads the layout resource and hands its root to
 * bind, which finds the one FrameLayout child by id and wraps it with the root LinearLayout. If
 * the child is missing, bind throws and names the missing resource.
 */
package com.dorvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevo.woinvoice.R;

public final class TortavikLensBottomSheetContainerLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout viewContainer;

  private TortavikLensBottomSheetContainerLayoutBinding(LinearLayout rootView,
      FrameLayout viewContainer) {
    this.rootView = rootView;
    this.viewContainer = viewContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TortavikLensBottomSheetContainerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TortavikLensBottomSheetContainerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view by hand afterwards, so attachToParent
    // true needs a non-null parent; the one-argument inflate passes null and false.
    View root = inflater.inflate(R.layout.tortavik_lens_bottom_sheet_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TortavikLensBottomSheetContainerLayoutBinding bind(View rootView) {
    int id;
    // The labeled block lets the found-view path return early, while a null lookup breaks out to
    // the shared error path below.
    missingId: {
      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new TortavikLensBottomSheetContainerLayoutBinding((LinearLayout) rootView, viewContainer);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
