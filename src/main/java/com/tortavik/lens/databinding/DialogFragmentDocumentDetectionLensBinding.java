/*
 * Binds R.layout.dialog_fragment_document_detection_lens to final fields: the root as
 * dialogViewLayout, one text view and two buttons. inflate creates the view tree and always ends
 * in bind, and bind checks each child by ID in a fixed order. Callers get either a binding with
 * all views set or a NullPointerException naming the first absent ID.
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

public final class DialogFragmentDocumentDetectionLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root view again, obtained by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final TextView documentDetectedText;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final AppCompatButton tryAgain;

  private DialogFragmentDocumentDetectionLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull TextView documentDetectedText,
      @NonNull AppCompatButton okButton, @NonNull AppCompatButton tryAgain) {
    this.rootView = rootView;
    this.dialogViewLayout = dialogViewLayout;
    this.documentDetectedText = documentDetectedText;
    this.okButton = okButton;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDocumentDetectionLensBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the caller to add
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDocumentDetectionLensBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_document_detection_lens, parent, false);
    // Attaching by hand after a detached inflate keeps root pointing at the layout's own root. A
    // true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDocumentDetectionLensBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is any type other than CoordinatorLayout.
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      id = R.id.document_detected_text;
      TextView documentDetectedText = ViewBindings.findChildViewById(rootView, id);
      if (documentDetectedText == null) {
        break missingId;
      }

      id = R.id.ok_button;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The last required view. Because of the order, a layout missing both ok_button and
      // try_again reports ok_button.
      id = R.id.try_again;
      AppCompatButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new DialogFragmentDocumentDetectionLensBinding((CoordinatorLayout) rootView,
          dialogViewLayout, documentDetectedText, okButton, tryAgain);
    }
    // The resource name comes from the ID the failed step stored just before breaking out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
