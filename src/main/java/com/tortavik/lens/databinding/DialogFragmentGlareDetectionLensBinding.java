/*
 * Binds R.layout.dialog_fragment_glare_detection_lens, the largest layout here, with two text
 * views and three buttons besides the root. Both inflate overloads inflate detached, attach only
 * on request, and defer to bind. bind casts the root, then checks the five child IDs in a fixed
 * order, returning the binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first ID missing in that order.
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

public final class DialogFragmentGlareDetectionLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root itself, held under the layout's name; it is identical to rootView.
   */
  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final TextView documentDetectedText;

  @NonNull
  public final TextView documentDetectedTextSubtitle;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final AppCompatButton tryAgain;

  /**
   * A third button besides okButton and tryAgain, and just as required: bind fails without it.
   */
  @NonNull
  public final AppCompatButton tryAgainBlur;

  private DialogFragmentGlareDetectionLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull TextView documentDetectedText,
      @NonNull TextView documentDetectedTextSubtitle, @NonNull AppCompatButton okButton,
      @NonNull AppCompatButton tryAgain, @NonNull AppCompatButton tryAgainBlur) {
    this.rootView = rootView;
    this.dialogViewLayout = dialogViewLayout;
    this.documentDetectedText = documentDetectedText;
    this.documentDetectedTextSubtitle = documentDetectedTextSubtitle;
    this.okButton = okButton;
    this.tryAgain = tryAgain;
    this.tryAgainBlur = tryAgainBlur;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGlareDetectionLensBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGlareDetectionLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the inflated layout and not the parent. The
    // parent argument still sets layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_glare_detection_lens, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGlareDetectionLensBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // A root that is not a CoordinatorLayout makes this cast throw ClassCastException before any
      // lookup runs.
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      // Lookups run in a fixed order, and the first failure ends the block. For example, if both
      // subtitle and try_again_blur are absent, only the subtitle's ID is reported.
      id = R.id.document_detected_text;
      TextView documentDetectedText = ViewBindings.findChildViewById(rootView, id);
      if (documentDetectedText == null) {
        break missingId;
      }

      id = R.id.document_detected_text_subtitle;
      TextView documentDetectedTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (documentDetectedTextSubtitle == null) {
        break missingId;
      }

      id = R.id.ok_button;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.try_again;
      AppCompatButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.try_again_blur;
      AppCompatButton tryAgainBlur = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBlur == null) {
        break missingId;
      }

      return new DialogFragmentGlareDetectionLensBinding((CoordinatorLayout) rootView,
          dialogViewLayout, documentDetectedText, documentDetectedTextSubtitle, okButton, tryAgain,
          tryAgainBlur);
    }
    // id was set by the step that broke out, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
