/*
 * Binds the view_stitching_lens layout: a RelativeLayout root with a CardView, an ImageView and a
 * ScrollView. inflate builds the tree and passes it to bind. bind looks up the three children in
 * that order and stops at the first one missing. rlStitching is the root itself, taken by a cast
 * after the lookups, so it and getRoot() return the same view.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

public final class ViewStitchingLensBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewStitching;

  @NonNull
  public final ImageView ivPreviewStitching;

  /**
   * Typed ScrollView, so the view with id rl_preview_stitching must be a ScrollView or subclass.
   * Any other type fails the assignment in bind with ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public final ScrollView rlPreviewStitching;

  @NonNull
  public final RelativeLayout rlStitching;

  private ViewStitchingLensBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewStitching, @NonNull ImageView ivPreviewStitching,
      @NonNull ScrollView rlPreviewStitching, @NonNull RelativeLayout rlStitching) {
    this.rootView = rootView;
    this.cardViewStitching = cardViewStitching;
    this.ivPreviewStitching = ivPreviewStitching;
    this.rlPreviewStitching = rlPreviewStitching;
    this.rlStitching = rlStitching;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStitchingLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStitchingLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the new root, not the parent, is what bind searches. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_stitching_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStitchingLensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view_stitching;
      CardView cardViewStitching = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStitching == null) {
        break missingId;
      }

      id = R.id.iv_preview_stitching;
      ImageView ivPreviewStitching = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewStitching == null) {
        break missingId;
      }

      id = R.id.rl_preview_stitching;
      ScrollView rlPreviewStitching = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviewStitching == null) {
        break missingId;
      }

      // Taken from the root only after all three lookups succeed. A root that is not a
      // RelativeLayout fails here rather than earlier.
      RelativeLayout rlStitching = (RelativeLayout) rootView;

      return new ViewStitchingLensBinding((RelativeLayout) rootView, cardViewStitching,
          ivPreviewStitching, rlPreviewStitching, rlStitching);
    }
    // Example: if iv_preview_stitching is absent, id holds that id when the break occurs.
    // rl_preview_stitching is never searched, and the message ends with id/iv_preview_stitching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
