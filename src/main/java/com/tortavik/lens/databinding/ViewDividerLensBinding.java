/*
 * Wraps the view_divider_lens layout. Its root is accepted as any View and no children are bound,
 * so the binding holds only the root.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortavik.lens.R;

public final class ViewDividerLensBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDividerLensBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind always receives the new view and not the
    // parent.
    View root = inflater.inflate(R.layout.view_divider_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerLensBinding bind(@NonNull View rootView) {
    // The only check bind makes: there are no child lookups, so there is no missing-id path, just
    // a guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDividerLensBinding(rootView);
  }
}
