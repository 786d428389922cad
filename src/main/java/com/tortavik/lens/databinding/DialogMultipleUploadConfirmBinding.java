/*
 * Wraps the multiple-upload confirmation dialog layout, exposing its root, a text view and the no
 * and yes buttons as fields. The inflate overloads build the view and hand it to bind, which casts
 * the root, looks up document_detected_text, no and yes in turn, and either returns a fully
 * populated binding or throws with the name of the first id not found.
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

public final class DialogMultipleUploadConfirmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final TextView documentDetectedText;

  /**
   * Required like yes; a layout that has only one of the two buttons fails bind.
   */
  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final AppCompatButton yes;

  private DialogMultipleUploadConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull TextView documentDetectedText,
      @NonNull AppCompatButton no, @NonNull AppCompatButton yes) {
    this.rootView = rootView;
    this.dialogViewLayout = dialogViewLayout;
    this.documentDetectedText = documentDetectedText;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultipleUploadConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, for callers that place the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultipleUploadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so bind gets the layout root; the flag
    // only decides the manual addView below.
    View root = inflater.inflate(R.layout.dialog_multiple_upload_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultipleUploadConfirmBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The cast root serves as both rootView and dialogViewLayout in the constructor call.
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      id = R.id.document_detected_text;
      TextView documentDetectedText = ViewBindings.findChildViewById(rootView, id);
      if (documentDetectedText == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new DialogMultipleUploadConfirmBinding((CoordinatorLayout) rootView, dialogViewLayout,
          documentDetectedText, no, yes);
    }
    // id is the last one assigned, so if yes alone is missing the message names yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
