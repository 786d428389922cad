/*
 * Holds typed references to the views of the fragment_notes_lens layout. These are an app bar with
 * its toolbar, two Material text fields each paired with its TextInputLayout, and a button. bind
 * resolves the seven children by id in a fixed order and throws an exception naming the first one
 * absent. inflate builds the view tree and delegates to bind, so every returned instance has all
 * seven fields set.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortavik.lens.R;

public final class FragmentNotesLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnExtraData;

  /**
   * The editable field itself. Its TextInputLayout wrapper is held separately in
   * editExternalIdLyt, and that wrapper is where Material hint and error state is set.
   */
  @NonNull
  public final TextInputEditText editExternalId;

  @NonNull
  public final TextInputLayout editExternalIdLyt;

  @NonNull
  public final TextInputEditText editTextNotes;

  @NonNull
  public final TextInputLayout editTextNotesLyt;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Called only from bind. The two TextInputEditText and two TextInputLayout parameters share
   * types, so swapping their order would compile but bind the wrong views.
   */
  private FragmentNotesLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnExtraData, @NonNull TextInputEditText editExternalId,
      @NonNull TextInputLayout editExternalIdLyt, @NonNull TextInputEditText editTextNotes,
      @NonNull TextInputLayout editTextNotesLyt, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.btnExtraData = btnExtraData;
    this.editExternalId = editExternalId;
    this.editExternalIdLyt = editExternalIdLyt;
    this.editTextNotes = editTextNotes;
    this.editTextNotesLyt = editTextNotesLyt;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams without the view being attached. The explicit addView then
    // keeps the return value as the layout root instead of parent, and it needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_notes_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesLensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. btn_extra_data is
      // checked first and toolbar_layout last.
      id = R.id.btn_extra_data;
      Button btnExtraData = ViewBindings.findChildViewById(rootView, id);
      if (btnExtraData == null) {
        break missingId;
      }

      id = R.id.edit_external_id;
      TextInputEditText editExternalId = ViewBindings.findChildViewById(rootView, id);
      if (editExternalId == null) {
        break missingId;
      }

      id = R.id.edit_external_id_lyt;
      TextInputLayout editExternalIdLyt = ViewBindings.findChildViewById(rootView, id);
      if (editExternalIdLyt == null) {
        break missingId;
      }

      id = R.id.edit_text_notes;
      TextInputEditText editTextNotes = ViewBindings.findChildViewById(rootView, id);
      if (editTextNotes == null) {
        break missingId;
      }

      id = R.id.edit_text_notes_lyt;
      TextInputLayout editTextNotesLyt = ViewBindings.findChildViewById(rootView, id);
      if (editTextNotesLyt == null) {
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

      // The root is cast only after every lookup succeeds. It throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentNotesLensBinding((CoordinatorLayout) rootView, btnExtraData,
          editExternalId, editExternalIdLyt, editTextNotes, editTextNotesLyt, toolbar,
          toolbarLayout);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
