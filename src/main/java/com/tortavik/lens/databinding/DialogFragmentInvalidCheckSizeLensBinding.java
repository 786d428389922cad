/*
 * Gives final, typed access to the root, two text views and one button of
 * R.layout.dialog_fragment_invalid_check_size_lens. The inflate overloads produce a detached root,
 * attach it to the parent only when asked, and call bind. bind checks body_text, casts the root,
 * then checks title_text and try_again. It returns a binding only if all three exist, and
 * otherwise throws a NullPointerException naming the first absent one.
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

public final class DialogFragmentInvalidCheckSizeLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bodyText;

  /**
   * The root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton tryAgain;

  private DialogFragmentInvalidCheckSizeLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bodyText, @NonNull CoordinatorLayout dialogViewLayout,
      @NonNull TextView titleText, @NonNull AppCompatButton tryAgain) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.dialogViewLayout = dialogViewLayout;
    this.titleText = titleText;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInvalidCheckSizeLensBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInvalidCheckSizeLensBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is this layout's own root; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_invalid_check_size_lens, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInvalidCheckSizeLensBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // Done after the body_text check, so a missing body text is reported before any
      // ClassCastException from a wrong root type.
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.try_again;
      AppCompatButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new DialogFragmentInvalidCheckSizeLensBinding((CoordinatorLayout) rootView, bodyText,
          dialogViewLayout, titleText, tryAgain);
    }
    // The reported name is whichever ID was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
