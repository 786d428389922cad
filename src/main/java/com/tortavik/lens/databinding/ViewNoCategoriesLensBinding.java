/*
 * Binds the view_no_categories_lens layout: a RelativeLayout root holding a description text, a
 * picture and a title. inflate creates the tree and hands it to bind. bind looks up the three
 * children, and the binding is built only when all are found. lytEmpty is not a child but the root
 * itself, so a returned binding holds four distinct views plus the root again.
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

public final class ViewNoCategoriesLensBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Same object as rootView: bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout lytEmpty;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  private ViewNoCategoriesLensBinding(@NonNull RelativeLayout rootView,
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
  public static ViewNoCategoriesLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoCategoriesLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.view_no_categories_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoCategoriesLensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids description, picture and title are searched only within this root's tree. Other
      // layouts reusing the same ids do not interfere.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This cast leaves id alone. If picture or title is later missing, the message names that
      // id, not description.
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

      return new ViewNoCategoriesLensBinding((RelativeLayout) rootView, description, lytEmpty,
          picture, title);
    }
    // id is the last id tried, so the message names the first of description, picture or title
    // that was absent, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
