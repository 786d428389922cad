/*
 * Maps R.layout.dialog_fragment_image_size_lens to final fields: the root as dialogViewLayout, two
 * text views and two buttons. The inflate paths inflate detached, optionally add the root to a
 * parent, and then call bind. bind looks up body_text first, casts the root, then checks the title
 * and both buttons. Any absent view stops it with a NullPointerException carrying that view's
 * resource name.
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

public final class DialogFragmentImageSizeLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bodyText;

  /**
   * The same object as rootView, set by the cast in bind.
   */
  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton txtKeep;

  @NonNull
  public final AppCompatButton txtTryAgain;

  private DialogFragmentImageSizeLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bodyText, @NonNull CoordinatorLayout dialogViewLayout,
      @NonNull TextView titleText, @NonNull AppCompatButton txtKeep,
      @NonNull AppCompatButton txtTryAgain) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.dialogViewLayout = dialogViewLayout;
    this.titleText = titleText;
    this.txtKeep = txtKeep;
    this.txtTryAgain = txtTryAgain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentImageSizeLensBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentImageSizeLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root, which bind must receive; attaching
    // happens separately afterwards.
    View root = inflater.inflate(R.layout.dialog_fragment_image_size_lens, parent, false);
    if (attachToParent) {
      // A caller asking to attach must supply a parent, since a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentImageSizeLensBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // body_text is checked before the root cast. With body_text missing and a wrong root type,
      // the result is the NullPointerException rather than a ClassCastException.
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_keep;
      AppCompatButton txtKeep = ViewBindings.findChildViewById(rootView, id);
      if (txtKeep == null) {
        break missingId;
      }

      id = R.id.txt_try_again;
      AppCompatButton txtTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtTryAgain == null) {
        break missingId;
      }

      return new DialogFragmentImageSizeLensBinding((CoordinatorLayout) rootView, bodyText,
          dialogViewLayout, titleText, txtKeep, txtTryAgain);
    }
    // id was left by the lookup that failed, for example txt_keep when the body and title were
    // both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
