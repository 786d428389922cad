/*
 * Binds the view_floating_menu_lens layout: a RelativeLayout root with seven
 * FloatingActionButtons, six LinearLayouts and six TextViews. inflate builds the tree and passes
 * the new root to bind. bind walks nineteen child lookups in a fixed order, tracking the current
 * id. Any null lookup breaks out to a single throw that names that id. Only when all succeed is
 * the private constructor called, so each field of a returned binding is non-null and rlFloatMenu
 * is the root itself.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavik.lens.R;

public final class ViewFloatingMenuLensBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The buttons, layouts and texts below are all set once by the constructor. None is ever null,
   * because bind throws before construction if a lookup fails.
   */
  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final FloatingActionButton fbCategory;

  @NonNull
  public final FloatingActionButton fbCostCode;

  @NonNull
  public final FloatingActionButton fbExtraData;

  @NonNull
  public final FloatingActionButton fbProject;

  @NonNull
  public final FloatingActionButton fbSubmit;

  @NonNull
  public final FloatingActionButton fbTag;

  @NonNull
  public final LinearLayout lyCategory;

  @NonNull
  public final LinearLayout lyCostCodes;

  @NonNull
  public final LinearLayout lyExtraData;

  @NonNull
  public final LinearLayout lyProject;

  @NonNull
  public final LinearLayout lySubmit;

  @NonNull
  public final LinearLayout lyTag;

  /**
   * Not looked up by id: bind takes it from the root, so it is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout rlFloatMenu;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCostCode;

  @NonNull
  public final TextView tvExtraData;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag;

  /**
   * Private: bind is the only caller and supplies all twenty views. The arguments are stored as
   * given, with no checks of their own.
   */
  private ViewFloatingMenuLensBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fbAdd, @NonNull FloatingActionButton fbCategory,
      @NonNull FloatingActionButton fbCostCode, @NonNull FloatingActionButton fbExtraData,
      @NonNull FloatingActionButton fbProject, @NonNull FloatingActionButton fbSubmit,
      @NonNull FloatingActionButton fbTag, @NonNull LinearLayout lyCategory,
      @NonNull LinearLayout lyCostCodes, @NonNull LinearLayout lyExtraData,
      @NonNull LinearLayout lyProject, @NonNull LinearLayout lySubmit, @NonNull LinearLayout lyTag,
      @NonNull RelativeLayout rlFloatMenu, @NonNull TextView tvCategory,
      @NonNull TextView tvCostCode, @NonNull TextView tvExtraData, @NonNull TextView tvProject,
      @NonNull TextView tvSubmit, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.fbAdd = fbAdd;
    this.fbCategory = fbCategory;
    this.fbCostCode = fbCostCode;
    this.fbExtraData = fbExtraData;
    this.fbProject = fbProject;
    this.fbSubmit = fbSubmit;
    this.fbTag = fbTag;
    this.lyCategory = lyCategory;
    this.lyCostCodes = lyCostCodes;
    this.lyExtraData = lyExtraData;
    this.lyProject = lyProject;
    this.lySubmit = lySubmit;
    this.lyTag = lyTag;
    this.rlFloatMenu = rlFloatMenu;
    this.tvCategory = tvCategory;
    this.tvCostCode = tvCostCode;
    this.tvExtraData = tvExtraData;
    this.tvProject = tvProject;
    this.tvSubmit = tvSubmit;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingMenuLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingMenuLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the new root, not the parent, and bind searches
    // the right tree. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_floating_menu_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingMenuLensBinding bind(@NonNull View rootView) {
    // Holds the id being searched. After a break it still names the lookup that returned null,
    // which is what the throw below reports.
    int id;
    missingId: {
      // Order is fixed: the seven buttons, then the six layouts, then the six texts. The first
      // null ends the search and the rest never run.
      id = R.id.fbAdd;
      FloatingActionButton fbAdd = ViewBindings.findChildViewById(rootView, id);
      if (fbAdd == null) {
        break missingId;
      }

      id = R.id.fbCategory;
      FloatingActionButton fbCategory = ViewBindings.findChildViewById(rootView, id);
      if (fbCategory == null) {
        break missingId;
      }

      id = R.id.fbCostCode;
      FloatingActionButton fbCostCode = ViewBindings.findChildViewById(rootView, id);
      if (fbCostCode == null) {
        break missingId;
      }

      id = R.id.fbExtraData;
      FloatingActionButton fbExtraData = ViewBindings.findChildViewById(rootView, id);
      if (fbExtraData == null) {
        break missingId;
      }

      id = R.id.fbProject;
      FloatingActionButton fbProject = ViewBindings.findChildViewById(rootView, id);
      if (fbProject == null) {
        break missingId;
      }

      id = R.id.fbSubmit;
      FloatingActionButton fbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fbSubmit == null) {
        break missingId;
      }

      id = R.id.fbTag;
      FloatingActionButton fbTag = ViewBindings.findChildViewById(rootView, id);
      if (fbTag == null) {
        break missingId;
      }

      id = R.id.lyCategory;
      LinearLayout lyCategory = ViewBindings.findChildViewById(rootView, id);
      if (lyCategory == null) {
        break missingId;
      }

      id = R.id.lyCostCodes;
      LinearLayout lyCostCodes = ViewBindings.findChildViewById(rootView, id);
      if (lyCostCodes == null) {
        break missingId;
      }

      id = R.id.lyExtraData;
      LinearLayout lyExtraData = ViewBindings.findChildViewById(rootView, id);
      if (lyExtraData == null) {
        break missingId;
      }

      id = R.id.lyProject;
      LinearLayout lyProject = ViewBindings.findChildViewById(rootView, id);
      if (lyProject == null) {
        break missingId;
      }

      id = R.id.lySubmit;
      LinearLayout lySubmit = ViewBindings.findChildViewById(rootView, id);
      if (lySubmit == null) {
        break missingId;
      }

      id = R.id.lyTag;
      LinearLayout lyTag = ViewBindings.findChildViewById(rootView, id);
      if (lyTag == null) {
        break missingId;
      }

      // Placed between lookups, this cast does not change id, so a later missing text view is
      // still reported by its own id. It runs only after thirteen lookups succeed, and throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlFloatMenu = (RelativeLayout) rootView;

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCostCode;
      TextView tvCostCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCode == null) {
        break missingId;
      }

      id = R.id.tvExtraData;
      TextView tvExtraData = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraData == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlFloatMenu, which is why getRoot() and
      // rlFloatMenu refer to the same view.
      return new ViewFloatingMenuLensBinding((RelativeLayout) rootView, fbAdd, fbCategory,
          fbCostCode, fbExtraData, fbProject, fbSubmit, fbTag, lyCategory, lyCostCodes, lyExtraData,
          lyProject, lySubmit, lyTag, rlFloatMenu, tvCategory, tvCostCode, tvExtraData, tvProject,
          tvSubmit, tvTag);
    }
    // Example: if fbProject is missing, id equals R.id.fbProject when the break happens. The
    // fourteen lookups after it never run, and the message ends with id/fbProject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
