/*
 * Gives typed access to the views of the dialog_fragment_black_and_white_lens layout: a
 * CoordinatorLayout root, two AppCompatButton fields and two TextView fields. inflate builds the
 * tree and passes it to bind. bind looks up the four child views by id and either returns a filled
 * binding or throws, naming the first id it could not find.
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

public final class DialogFragmentBlackAndWhiteLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same instance as the private root returned by getRoot; bind fills it by casting the root, not
   * by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final AppCompatButton txtCancel;

  @NonNull
  public final AppCompatButton txtOk;

  @NonNull
  public final TextView txtTipBody;

  @NonNull
  public final TextView txtTipTitle;

  private DialogFragmentBlackAndWhiteLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull AppCompatButton txtCancel,
      @NonNull AppCompatButton txtOk, @NonNull TextView txtTipBody,
      @NonNull TextView txtTipTitle) {
    this.rootView = rootView;
    this.dialogViewLayout = dialogViewLayout;
    this.txtCancel = txtCancel;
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
  public static DialogFragmentBlackAndWhiteLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the root is added to it before bind runs,
   * so it stays attached even if bind then throws.
   */
  @NonNull
  public static DialogFragmentBlackAndWhiteLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_black_and_white_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBlackAndWhiteLensBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException and id is never read for the message.
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      // txt_cancel and txt_ok must be AppCompatButton instances; a view of another class under
      // these ids causes a ClassCastException at the assignment.
      id = R.id.txt_cancel;
      AppCompatButton txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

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

      return new DialogFragmentBlackAndWhiteLensBinding((CoordinatorLayout) rootView,
          dialogViewLayout, txtCancel, txtOk, txtTipBody, txtTipTitle);
    }
    // Only reached after a break; id then holds the first missing view's id, checked in the order
    // cancel, ok, body, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
