/*
 * Wraps the tip dialog layout so callers get its root, an OK button and two text views as ready
 * fields. Both inflate overloads end in bind, which checks txt_ok, txt_tip_body and txt_tip_title
 * in that order, and builds the binding only when all three are present; otherwise it throws
 * naming the first one missing.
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

public final class DialogFragmentTipLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final AppCompatButton txtOk;

  @NonNull
  public final TextView txtTipBody;

  @NonNull
  public final TextView txtTipTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogFragmentTipLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull AppCompatButton txtOk,
      @NonNull TextView txtTipBody, @NonNull TextView txtTipTitle) {
    this.rootView = rootView;
    this.dialogViewLayout = dialogViewLayout;
    this.txtOk = txtOk;
    this.txtTipBody = txtTipBody;
    this.txtTipTitle = txtTipTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTipLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTipLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent separately so bind always receives the inflated layout root
    // rather than the container.
    View root = inflater.inflate(R.layout.dialog_fragment_tip_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTipLensBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root doubles as dialogViewLayout; a root of any other type fails this cast.
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      // Order matters for the error: with both txt_ok and txt_tip_title missing, the message names
      // txt_ok because it is checked first.
      id = R.id.txt_ok;
      AppCompatButton txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txt_tip_body;
      TextView txtTipBody = ViewBindings.findChildViewById(rootView, id);
      if (txtTipBody == null) {
        break missingId;
      }

      id = R.id.txt_tip_title;
      TextView txtTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTipTitle == null) {
        break missingId;
      }

      return new DialogFragmentTipLensBinding((CoordinatorLayout) rootView, dialogViewLayout,
          txtOk, txtTipBody, txtTipTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
