/*
 * Holds typed references to the views of the fragment_crop_confirm_lens layout, whose root is a
 * CoordinatorLayout. A caller gets an instance in one of two ways: inflate builds the view tree
 * and passes its root to bind, or bind is called on a view that was inflated elsewhere. bind looks
 * up each required child by id in a fixed order. It either builds the object from all of them or
 * throws, so an instance never has a null field. Every reference is set once at construction and
 * belongs to that single view tree.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavik.lens.R;

/**
 * The constructor is private, so instances come only from bind. Each public field holds one view
 * that bind found below the root.
 */
public final class FragmentCropConfirmLensBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CoordinatorLayout. getRoot returns it, and it is the same
   * object as contentLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomBackground;

  @NonNull
  public final ImageButton btnStitch;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView close;

  /**
   * This is not a separate child. bind fills it with the root view itself, so contentLayout and
   * getRoot() refer to one object.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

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
  public final RecyclerView listPhotos;

  @NonNull
  public final LinearLayout lyBtnSubmit;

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

  @NonNull
  public final TextView pageCounter;

  @NonNull
  public final RelativeLayout rlFloatMenu;

  @NonNull
  public final LinearLayout snackbar;

  @NonNull
  public final TextView textViewStitch;

  @NonNull
  public final MaterialToolbar toolbar;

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
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Many
   * parameters share a type (LinearLayout, TextView, FloatingActionButton), so two swapped
   * arguments would still compile and silently bind the wrong views; the order here must match the
   * call in bind.
   */
  private FragmentCropConfirmLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout bottom,
      @NonNull LinearLayout bottomBackground, @NonNull ImageButton btnStitch,
      @NonNull AppCompatButton btnSubmit, @NonNull TextView close,
      @NonNull CoordinatorLayout contentLayout, @NonNull FloatingActionButton fbAdd,
      @NonNull FloatingActionButton fbCategory, @NonNull FloatingActionButton fbCostCode,
      @NonNull FloatingActionButton fbExtraData, @NonNull FloatingActionButton fbProject,
      @NonNull FloatingActionButton fbSubmit, @NonNull FloatingActionButton fbTag,
      @NonNull RecyclerView listPhotos, @NonNull LinearLayout lyBtnSubmit,
      @NonNull LinearLayout lyCategory, @NonNull LinearLayout lyCostCodes,
      @NonNull LinearLayout lyExtraData, @NonNull LinearLayout lyProject,
      @NonNull LinearLayout lySubmit, @NonNull LinearLayout lyTag, @NonNull TextView pageCounter,
      @NonNull RelativeLayout rlFloatMenu, @NonNull LinearLayout snackbar,
      @NonNull TextView textViewStitch, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCategory, @NonNull TextView tvCostCode, @NonNull TextView tvExtraData,
      @NonNull TextView tvProject, @NonNull TextView tvSubmit, @NonNull TextView tvTag) {
    // These are plain assignments with no checks. The non-null guarantee comes from bind's
    // lookups, not from this constructor.
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottom = bottom;
    this.bottomBackground = bottomBackground;
    this.btnStitch = btnStitch;
    this.btnSubmit = btnSubmit;
    this.close = close;
    this.contentLayout = contentLayout;
    this.fbAdd = fbAdd;
    this.fbCategory = fbCategory;
    this.fbCostCode = fbCostCode;
    this.fbExtraData = fbExtraData;
    this.fbProject = fbProject;
    this.fbSubmit = fbSubmit;
    this.fbTag = fbTag;
    this.listPhotos = listPhotos;
    this.lyBtnSubmit = lyBtnSubmit;
    this.lyCategory = lyCategory;
    this.lyCostCodes = lyCostCodes;
    this.lyExtraData = lyExtraData;
    this.lyProject = lyProject;
    this.lySubmit = lySubmit;
    this.lyTag = lyTag;
    this.pageCounter = pageCounter;
    this.rlFloatMenu = rlFloatMenu;
    this.snackbar = snackbar;
    this.textViewStitch = textViewStitch;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
    this.tvCostCode = tvCostCode;
    this.tvExtraData = tvExtraData;
    this.tvProject = tvProject;
    this.tvSubmit = tvSubmit;
    this.tvTag = tvTag;
  }

  /**
   * Implements ViewBinding. The covariant CoordinatorLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from one and stays detached until the
   * caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentCropConfirmLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropConfirmLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // parent. The returned view is still the layout root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_crop_confirm_lens, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is absent the exception is thrown with
    // root possibly already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids. The root must be a
   * CoordinatorLayout, or one of the casts below throws ClassCastException.
   */
  @NonNull
  public static FragmentCropConfirmLensBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup. After a break it
    // still holds the id that failed, so the message below can name it.
    int id;
    // Completing every lookup returns from inside this block. Breaking out of it is the only way
    // to reach the throw.
    missingId: {
      id = R.id.appBar;
      // Lookups stop at the first null, so only the first missing view in this order is reported.
      // For example, with both bottom and toolbar absent, the error names bottom.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_background;
      LinearLayout bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.btn_stitch;
      ImageButton btnStitch = ViewBindings.findChildViewById(rootView, id);
      if (btnStitch == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for by id. The cast runs after the first six
      // lookups. A non-CoordinatorLayout root that has all six views throws ClassCastException
      // here, while one lacking, say, close throws the NullPointerException below instead.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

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

      id = R.id.list_photos;
      RecyclerView listPhotos = ViewBindings.findChildViewById(rootView, id);
      if (listPhotos == null) {
        break missingId;
      }

      id = R.id.lyBtnSubmit;
      LinearLayout lyBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (lyBtnSubmit == null) {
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

      id = R.id.pageCounter;
      TextView pageCounter = ViewBindings.findChildViewById(rootView, id);
      if (pageCounter == null) {
        break missingId;
      }

      id = R.id.rlFloatMenu;
      RelativeLayout rlFloatMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlFloatMenu == null) {
        break missingId;
      }

      id = R.id.snackbar;
      LinearLayout snackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbar == null) {
        break missingId;
      }

      id = R.id.textViewStitch;
      TextView textViewStitch = ViewBindings.findChildViewById(rootView, id);
      if (textViewStitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      // rootView is cast again for the private root field, and contentLayout passes that same
      // object a second time.
      return new FragmentCropConfirmLensBinding((CoordinatorLayout) rootView, appBar, bottom,
          bottomBackground, btnStitch, btnSubmit, close, contentLayout, fbAdd, fbCategory,
          fbCostCode, fbExtraData, fbProject, fbSubmit, fbTag, listPhotos, lyBtnSubmit, lyCategory,
          lyCostCodes, lyExtraData, lyProject, lySubmit, lyTag, pageCounter, rlFloatMenu, snackbar,
          textViewStitch, toolbar, tvCategory, tvCostCode, tvExtraData, tvProject, tvSubmit, tvTag);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps the @NonNull return contract. The
    // exception signals that the view tree does not contain every view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
