/*
 * Binds the view_filter_category_lens layout, a LinearLayout root with an ImageView and an
 * EditText child. inflate feeds the new view to bind. bind looks up image, then text, and returns
 * the binding only if both exist.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

public final class ViewFilterCategoryLensBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText text;

  private ViewFilterCategoryLensBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull EditText text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterCategoryLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterCategoryLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the returned view is the new root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_filter_category_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterCategoryLensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      // The text id must resolve to an EditText. A plain TextView there fails the assignment with
      // ClassCastException rather than the missing-view error.
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewFilterCategoryLensBinding((LinearLayout) rootView, image, text);
    }
    // Reached only by a break. id names whichever of image or text was not found, checked in that
    // order, so if both are absent the message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
