/*
 * Wraps the screenshot-detection dialog layout in an object whose fields hold its root and three
 * required child views, found once so callers need no id lookups later. Both inflate overloads
 * funnel into bind, which casts the root to CoordinatorLayout, then looks up the two text views
 * and the button in a fixed order. It throws on the first view that is absent, so a constructed
 * binding never holds a null field.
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

public final class DialogFragmentScreenshotDetectionLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both, giving callers the dialog's
   * root layout without calling getRoot.
   */
  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final TextView screenshotDetectedText;

  @NonNull
  public final TextView screenshotDetectedTextSubtitle;

  @NonNull
  public final AppCompatButton tryAgain;

  private DialogFragmentScreenshotDetectionLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull TextView screenshotDetectedText,
      @NonNull TextView screenshotDetectedTextSubtitle, @NonNull AppCompatButton tryAgain) {
    this.rootView = rootView;
    this.dialogViewLayout = dialogViewLayout;
    this.screenshotDetectedText = screenshotDetectedText;
    this.screenshotDetectedTextSubtitle = screenshotDetectedTextSubtitle;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentScreenshotDetectionLensBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentScreenshotDetectionLensBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the returned view is the
    // layout's own root, which bind needs, not the parent; passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_screenshot_detection_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentScreenshotDetectionLensBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the layout root is not a CoordinatorLayout.
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      id = R.id.screenshot_detected_text;
      TextView screenshotDetectedText = ViewBindings.findChildViewById(rootView, id);
      if (screenshotDetectedText == null) {
        break missingId;
      }

      id = R.id.screenshot_detected_text_subtitle;
      TextView screenshotDetectedTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (screenshotDetectedTextSubtitle == null) {
        break missingId;
      }

      id = R.id.try_again;
      AppCompatButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new DialogFragmentScreenshotDetectionLensBinding((CoordinatorLayout) rootView,
          dialogViewLayout, screenshotDetectedText, screenshotDetectedTextSubtitle, tryAgain);
    }
    // id still holds the lookup that failed; if only the subtitle is absent, the message names
    // screenshot_detected_text_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
