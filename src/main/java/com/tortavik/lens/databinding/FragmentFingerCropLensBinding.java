/*
 * Holds typed references to the views of the fragment_finger_crop_lens layout under a
 * ConstraintLayout root. These include an app bar and toolbar, a save button inside its container,
 * and an image area with a cropper-library CropImageView, an ImageView and the app's
 * PaintCropView. inflate creates the view tree and passes its root to bind. bind resolves the
 * eight children by id and throws on the first absent one, so every field of a returned instance
 * is non-null.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tortavik.lens.R;
import com.tortavik.lens.customviews.fingercropview.PaintCropView;

public final class FragmentFingerCropLensBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final FrameLayout btnSaveContainer;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as the app's own PaintCropView. A view with this id of another class makes the
   * assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final PaintCropView paintCropView;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentFingerCropLensBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnSave,
      @NonNull FrameLayout btnSaveContainer, @NonNull CropImageView cropImageView,
      @NonNull FrameLayout imageContainer, @NonNull ImageView imageView,
      @NonNull PaintCropView paintCropView, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.btnSaveContainer = btnSaveContainer;
    this.cropImageView = cropImageView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.paintCropView = paintCropView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFingerCropLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerCropLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams derived from parent
    // and returns the root itself. Passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_finger_crop_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFingerCropLensBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the throw below can name whichever view was not
    // found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_save_container;
      FrameLayout btnSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContainer == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      // The lookups are typed without a check. A view with this id but a different class throws
      // ClassCastException here, not the NullPointerException below.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.paintCropView;
      PaintCropView paintCropView = ViewBindings.findChildViewById(rootView, id);
      if (paintCropView == null) {
        break missingId;
      }

      id = R.id.top_app_bar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups. A root of another
      // type that has every child therefore fails at this cast.
      return new FragmentFingerCropLensBinding((ConstraintLayout) rootView, appBarLayout, btnSave,
          btnSaveContainer, cropImageView, imageContainer, imageView, paintCropView, topAppBar);
    }
    // Reached only by a break. For example, if imageView is absent, id still equals R.id.imageView
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
