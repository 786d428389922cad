/*
 * Binds the list_item_photo_lens layout to typed fields: the root FrameLayout, a pinch-zoom image
 * view and a VideoView. Both inflate overloads end in bind. bind resolves each child by id and
 * returns a binding only when every field is non-null; otherwise it throws.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;
import com.tortavik.lens.customviews.pinchview.ImageViewPinchZoom;

public final class ListItemPhotoLensBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking it up by id.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageViewPinchZoom imgPhoto;

  @NonNull
  public final VideoView videoView;

  private ListItemPhotoLensBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ImageViewPinchZoom imgPhoto,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.imgPhoto = imgPhoto;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhotoLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhotoLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the new root, not the parent, and
    // bind runs on that root. A non-null parent still supplies layout params. If attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.list_item_photo_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhotoLensBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException instead of the missing-view error.
    FrameLayout contentFrame = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.img_photo;
      ImageViewPinchZoom imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ListItemPhotoLensBinding((FrameLayout) rootView, contentFrame, imgPhoto,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
