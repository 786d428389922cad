/*
 * Holds typed references to the four child views of the fragment_select_and_add_tags_lens layout
 * under a CoordinatorLayout root: a RecyclerView, the app's FilterView, a toolbar and its app bar.
 * inflate builds the view tree and bind resolves each child by id, throwing on the first missing
 * one, so a returned instance never has a null field.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tortavik.lens.R;
import com.tortavik.lens.customviews.filterview.FilterView;

public final class FragmentSelectAndAddTagsLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed as the app's FilterView. A view with this id of another class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final FilterView tagFilter;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  private FragmentSelectAndAddTagsLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView list, @NonNull FilterView tagFilter, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.list = list;
    this.tagFilter = tagFilter;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAndAddTagsLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAndAddTagsLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to obtain LayoutParams; attaching is a separate addView call,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_select_and_add_tags_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAndAddTagsLensBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order list, tagFilter, toolbar, toolbar_layout. If both list and
    // toolbar are absent, only list is named.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tagFilter;
      FilterView tagFilter = ViewBindings.findChildViewById(rootView, id);
      if (tagFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast here, after the four lookups, so a non-CoordinatorLayout root with all
      // children present fails at this point.
      return new FragmentSelectAndAddTagsLensBinding((CoordinatorLayout) rootView, list, tagFilter,
          toolbar, toolbarLayout);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
