/*
 * Gives final, typed references to the views of
 * R.layout.dialog_fragment_check_side_detection_lens, so callers need no findViewById calls. Both
 * inflate overloads hand the inflated root to bind. bind looks up two text views and a button by
 * ID and uses the root itself as dialogViewLayout. The binding is built only after every lookup
 * succeeds; the first view that is missing ends in a NullPointerException that names its ID.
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

public final class DialogFragmentCheckSideDetectionLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView checkSideDetectedText;

  @NonNull
  public final TextView checkSideDetectedTextSubtitle;

  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final AppCompatButton tryAgain;

  private DialogFragmentCheckSideDetectionLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView checkSideDetectedText, @NonNull TextView checkSideDetectedTextSubtitle,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull AppCompatButton tryAgain) {
    this.rootView = rootView;
    this.checkSideDetectedText = checkSideDetectedText;
    this.checkSideDetectedTextSubtitle = checkSideDetectedTextSubtitle;
    this.dialogViewLayout = dialogViewLayout;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCheckSideDetectionLensBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCheckSideDetectionLensBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // and bind needs that root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_check_side_detection_lens, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCheckSideDetectionLensBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.check_side_detected_text;
      TextView checkSideDetectedText = ViewBindings.findChildViewById(rootView, id);
      if (checkSideDetectedText == null) {
        break missingId;
      }

      id = R.id.check_side_detected_text_subtitle;
      TextView checkSideDetectedTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (checkSideDetectedTextSubtitle == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout, or this cast throws ClassCastException. No
      // ID check is needed, since this is the root itself.
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      id = R.id.try_again;
      AppCompatButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new DialogFragmentCheckSideDetectionLensBinding((CoordinatorLayout) rootView,
          checkSideDetectedText, checkSideDetectedTextSubtitle, dialogViewLayout, tryAgain);
    }
    // Only reached through a break, so id still holds the lookup that failed. For example, a
    // layout without try_again reports that name, because both text lookups passed before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
