/*
 * Wraps the inflated R.layout.dialog_fragment_crop_confirm_lens in final, typed view fields. The
 * inflate overloads produce a detached root and pass it to bind, which casts the root to
 * dialogViewLayout and then looks up the title and two buttons in order. A binding exists only
 * when all three are found; otherwise bind throws with the missing view's resource name.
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

public final class DialogFragmentCropConfirmLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton txtKeep;

  @NonNull
  public final AppCompatButton txtTryAgain;

  private DialogFragmentCropConfirmLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull TextView titleText,
      @NonNull AppCompatButton txtKeep, @NonNull AppCompatButton txtTryAgain) {
    this.rootView = rootView;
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
  public static DialogFragmentCropConfirmLensBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCropConfirmLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is this layout's root and not the
    // parent. Attaching is left to the step below.
    View root = inflater.inflate(R.layout.dialog_fragment_crop_confirm_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCropConfirmLensBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast first, so a root that is not a CoordinatorLayout fails with ClassCastException before
      // any child lookup.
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

      return new DialogFragmentCropConfirmLensBinding((CoordinatorLayout) rootView,
          dialogViewLayout, titleText, txtKeep, txtTryAgain);
    }
    // id holds the last ID that was tried, so a missing txt_keep is reported even when
    // txt_try_again is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
