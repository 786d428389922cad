/*
 * Binds the view_no_cost_codes_lens layout, a RelativeLayout root containing a description text, a
 * picture and a title. inflate leads to bind, which looks up those three children in order. It
 * returns a binding only when every one is present, and otherwise throws with the missing resource
 * name. lytEmpty is the root cast to RelativeLayout, not a looked-up child.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

public final class ViewNoCostCodesLensBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Same view as rootView. It is obtained by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout lytEmpty;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  private ViewNoCostCodesLensBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull RelativeLayout lytEmpty, @NonNull ImageView picture,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.lytEmpty = lytEmpty;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoCostCodesLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoCostCodesLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the new root. When attachToParent is true the parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_no_cost_codes_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoCostCodesLensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are resolved only under this root, so sharing names like description or title with
      // other layouts is harmless.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Does not update id. A failure on picture or title afterwards is reported under its own id;
      // a non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout lytEmpty = (RelativeLayout) rootView;

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewNoCostCodesLensBinding((RelativeLayout) rootView, description, lytEmpty,
          picture, title);
    }
    // Example: with title absent, id is R.id.title at the break, and the message carries a
    // resource name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
