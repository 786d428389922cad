/*
 * Binds the views of the dialog_fragment_check_corners_detection_lens layout: a CoordinatorLayout
 * root, two TextView fields and one AppCompatButton. inflate creates and optionally attaches the
 * tree, then calls bind. bind looks up the three children by id and either builds the binding or
 * throws, naming the first id that has no view.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

public final class DialogFragmentCheckCornersDetectionLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView checkCornersDetectedText;

  @NonNull
  public final TextView checkCornersDetectedTextSubtitle;

  /**
   * Not a child view: bind assigns the root here, so this field and getRoot refer to the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final AppCompatButton tryAgain;

  private DialogFragmentCheckCornersDetectionLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView checkCornersDetectedText,
      @NonNull TextView checkCornersDetectedTextSubtitle,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull AppCompatButton tryAgain) {
    this.rootView = rootView;
    this.checkCornersDetectedText = checkCornersDetectedText;
    this.checkCornersDetectedTextSubtitle = checkCornersDetectedTextSubtitle;
    this.dialogViewLayout = dialogViewLayout;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCheckCornersDetectionLensBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; otherwise addView is called on null
   * and throws.
   */
  @NonNull
  public static DialogFragmentCheckCornersDetectionLensBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_check_corners_detection_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCheckCornersDetectionLensBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.check_corners_detected_text;
      TextView checkCornersDetectedText = ViewBindings.findChildViewById(rootView, id);
      if (checkCornersDetectedText == null) {
        break missingId;
      }

      id = R.id.check_corners_detected_text_subtitle;
      TextView checkCornersDetectedTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (checkCornersDetectedTextSubtitle == null) {
        break missingId;
      }

      // The cast comes after the two text lookups, so a missing text view is reported before a
      // wrong root class would be noticed; id is not set here since nothing is looked up.
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      id = R.id.try_again;
      AppCompatButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new DialogFragmentCheckCornersDetectionLensBinding((CoordinatorLayout) rootView,
          checkCornersDetectedText, checkCornersDetectedTextSubtitle, dialogViewLayout, tryAgain);
    }
    // id is the last value assigned before the break, which belongs to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
