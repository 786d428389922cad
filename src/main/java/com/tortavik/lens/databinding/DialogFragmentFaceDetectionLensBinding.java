/*
 * Exposes the root, one text view and one button of R.layout.dialog_fragment_face_detection_lens
 * as final fields. Either inflate overload inflates detached, optionally adds the root to a
 * parent, and then calls bind. bind requires the two child IDs to be present and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

public final class DialogFragmentFaceDetectionLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final TextView faceDetectedText;

  /**
   * Typed as android.widget.Button, so the view under try_again in this layout must be a Button or
   * a subclass of it.
   */
  @NonNull
  public final Button tryAgain;

  private DialogFragmentFaceDetectionLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull TextView faceDetectedText,
      @NonNull Button tryAgain) {
    this.rootView = rootView;
    this.dialogViewLayout = dialogViewLayout;
    this.faceDetectedText = faceDetectedText;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFaceDetectionLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFaceDetectionLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; passing false keeps the returned view equal
    // to the layout's root, which bind expects.
    View root = inflater.inflate(R.layout.dialog_fragment_face_detection_lens, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFaceDetectionLensBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root doubles as dialogViewLayout, so this cast fails with ClassCastException unless
      // the root is a CoordinatorLayout.
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      id = R.id.face_detected_text;
      TextView faceDetectedText = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectedText == null) {
        break missingId;
      }

      id = R.id.try_again;
      // If the view found under try_again is not a Button, the assignment throws
      // ClassCastException instead of returning null.
      Button tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new DialogFragmentFaceDetectionLensBinding((CoordinatorLayout) rootView,
          dialogViewLayout, faceDetectedText, tryAgain);
    }
    // id is the face_detected_text or try_again ID, whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
