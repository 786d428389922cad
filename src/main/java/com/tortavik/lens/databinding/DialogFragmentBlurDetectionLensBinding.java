/*
 * Binds the views of the dialog_fragment_blur_detection_lens layout: a CoordinatorLayout root, two
 * TextView fields and three AppCompatButton fields. inflate creates the tree with attach off,
 * optionally adds it to the parent, then calls bind. bind casts the root and looks up the five
 * children by id in a fixed order. If one is absent it throws a NullPointerException naming the
 * first such id, so a returned binding never has a null field.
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

public final class DialogFragmentBlurDetectionLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the root view itself, so this field and getRoot return one object.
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

  @NonNull
  public final AppCompatButton tryAgainBlur;

  private DialogFragmentBlurDetectionLensBinding(@NonNull CoordinatorLayout rootView,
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
  public static DialogFragmentBlurDetectionLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBlurDetectionLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the layout's root, which bind casts; with
    // attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_fragment_blur_detection_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBlurDetectionLensBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is taken as the dialog layout without a lookup; this cast runs first, so a root
      // of another class fails before any id is checked.
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      // Each id is stored before its lookup so the message after the block names the view that
      // failed, for example document_detected_text if that is the first one absent.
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

      // try_again and try_again_blur are separate ids and both must be present; given the fixed
      // order, try_again_blur is reported only when the four views before it were found.
      id = R.id.try_again_blur;
      AppCompatButton tryAgainBlur = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBlur == null) {
        break missingId;
      }

      return new DialogFragmentBlurDetectionLensBinding((CoordinatorLayout) rootView,
          dialogViewLayout, documentDetectedText, documentDetectedTextSubtitle, okButton, tryAgain,
          tryAgainBlur);
    }
    // getResourceName yields the full resource name, so the message reads "Missing required view
    // with ID: " followed by a name ending in id/ and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
