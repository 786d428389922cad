/*
 * Wraps the bottomsheet_settings_lens layout so callers get typed references to its views instead
 * of looking each one up by id. The inflate overloads build the view tree and hand it to bind.
 * bind walks a fixed list of ids, stops at the first id with no matching view, and otherwise
 * passes every found view to the private constructor. The resulting object only holds references:
 * the root CoordinatorLayout plus 24 public final fields, one of which is the root itself. Because
 * bind either returns a fully populated object or throws, a caller can rely on every field being
 * non-null.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortavik.lens.R;

/**
 * Implements ViewBinding so code written against any binding can reach this layout's root through
 * getRoot.
 */
public final class BottomsheetSettingsLensBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as settingsViewLayout, since bind passes the root view
   * for both constructor arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout afterScanCloseCameraContainer;

  @NonNull
  public final LinearLayout autoCaptureLayout;

  @NonNull
  public final LinearLayout browseContainer;

  @NonNull
  public final LinearLayout btnBrowse;

  @NonNull
  public final MaterialCardView collectUpfrontCard;

  @NonNull
  public final MaterialCardView configurationCard;

  @NonNull
  public final MaterialCardView featuresCard;

  @NonNull
  public final MaterialCardView importCard;

  /**
   * Not found by id: bind takes it from the root view cast to CoordinatorLayout, so this field and
   * getRoot return the same instance.
   */
  @NonNull
  public final CoordinatorLayout settingsViewLayout;

  @NonNull
  public final LinearLayout showGuideLayout;

  /**
   * Each of the thirteen Switch fields below is bound to the view whose id has the matching
   * snake_case name, for example switchHandsFree to R.id.switch_hands_free.
   */
  @NonNull
  public final Switch switchAfterCloseCamera;

  @NonNull
  public final Switch switchAutoBlurDetection;

  @NonNull
  public final Switch switchAutoDocumentDetectCrop;

  @NonNull
  public final Switch switchAutoGlareDetection;

  @NonNull
  public final Switch switchAutoLightDetection;

  @NonNull
  public final Switch switchBackup;

  @NonNull
  public final Switch switchCollectCategory;

  @NonNull
  public final Switch switchCollectCostCodes;

  @NonNull
  public final Switch switchCollectExternalId;

  @NonNull
  public final Switch switchCollectNotes;

  @NonNull
  public final Switch switchCollectProject;

  @NonNull
  public final Switch switchCollectTag;

  @NonNull
  public final Switch switchHandsFree;

  @NonNull
  public final TextView txtTortavikVersion;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given and
   * does no checks of its own, relying on bind to have rejected missing views.
   */
  private BottomsheetSettingsLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout afterScanCloseCameraContainer,
      @NonNull LinearLayout autoCaptureLayout, @NonNull LinearLayout browseContainer,
      @NonNull LinearLayout btnBrowse, @NonNull MaterialCardView collectUpfrontCard,
      @NonNull MaterialCardView configurationCard, @NonNull MaterialCardView featuresCard,
      @NonNull MaterialCardView importCard, @NonNull CoordinatorLayout settingsViewLayout,
      @NonNull LinearLayout showGuideLayout, @NonNull Switch switchAfterCloseCamera,
      @NonNull Switch switchAutoBlurDetection, @NonNull Switch switchAutoDocumentDetectCrop,
      @NonNull Switch switchAutoGlareDetection, @NonNull Switch switchAutoLightDetection,
      @NonNull Switch switchBackup, @NonNull Switch switchCollectCategory,
      @NonNull Switch switchCollectCostCodes, @NonNull Switch switchCollectExternalId,
      @NonNull Switch switchCollectNotes, @NonNull Switch switchCollectProject,
      @NonNull Switch switchCollectTag, @NonNull Switch switchHandsFree,
      @NonNull TextView txtTortavikVersion) {
    this.rootView = rootView;
    this.afterScanCloseCameraContainer = afterScanCloseCameraContainer;
    this.autoCaptureLayout = autoCaptureLayout;
    this.browseContainer = browseContainer;
    this.btnBrowse = btnBrowse;
    this.collectUpfrontCard = collectUpfrontCard;
    this.configurationCard = configurationCard;
    this.featuresCard = featuresCard;
    this.importCard = importCard;
    this.settingsViewLayout = settingsViewLayout;
    this.showGuideLayout = showGuideLayout;
    this.switchAfterCloseCamera = switchAfterCloseCamera;
    this.switchAutoBlurDetection = switchAutoBlurDetection;
    this.switchAutoDocumentDetectCrop = switchAutoDocumentDetectCrop;
    this.switchAutoGlareDetection = switchAutoGlareDetection;
    this.switchAutoLightDetection = switchAutoLightDetection;
    this.switchBackup = switchBackup;
    this.switchCollectCategory = switchCollectCategory;
    this.switchCollectCostCodes = switchCollectCostCodes;
    this.switchCollectExternalId = switchCollectExternalId;
    this.switchCollectNotes = switchCollectNotes;
    this.switchCollectProject = switchCollectProject;
    this.switchCollectTag = switchCollectTag;
    this.switchHandsFree = switchHandsFree;
    this.txtTortavikVersion = txtTortavikVersion;
  }

  /**
   * Returns the root view the layout was inflated into; after the one-argument inflate this view
   * is not yet in any hierarchy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static BottomsheetSettingsLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout params for that container even
   * though it never attaches; when attachToParent is true, parent must be non-null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static BottomsheetSettingsLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so the returned view is
    // the layout's own root rather than the parent, which is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.bottomsheet_settings_lens, parent, false);
    // Attaching happens before bind, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout; it must be a CoordinatorLayout or the casts
   * throw ClassCastException, and each id must resolve to a view of its field's declared type.
   */
  @NonNull
  public static BottomsheetSettingsLensBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out to the throw after it, while the success path
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup, not after, so that after a break it still names the
      // view that was not found.
      id = R.id.after_scan_close_camera_container;
      // findChildViewById searches below the root rather than the root itself, and its generic
      // result is cast to the declared type here, so a view with this id but of another class
      // fails with ClassCastException instead of being treated as missing.
      LinearLayout afterScanCloseCameraContainer = ViewBindings.findChildViewById(rootView, id);
      // Views are checked in a fixed order, so when several are absent only the first one in this
      // sequence is reported.
      if (afterScanCloseCameraContainer == null) {
        break missingId;
      }

      id = R.id.auto_capture_layout;
      LinearLayout autoCaptureLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoCaptureLayout == null) {
        break missingId;
      }

      id = R.id.browse_container;
      LinearLayout browseContainer = ViewBindings.findChildViewById(rootView, id);
      if (browseContainer == null) {
        break missingId;
      }

      id = R.id.btn_browse;
      LinearLayout btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.collect_upfront_card;
      MaterialCardView collectUpfrontCard = ViewBindings.findChildViewById(rootView, id);
      if (collectUpfrontCard == null) {
        break missingId;
      }

      id = R.id.configuration_card;
      MaterialCardView configurationCard = ViewBindings.findChildViewById(rootView, id);
      if (configurationCard == null) {
        break missingId;
      }

      id = R.id.features_card;
      MaterialCardView featuresCard = ViewBindings.findChildViewById(rootView, id);
      if (featuresCard == null) {
        break missingId;
      }

      id = R.id.import_card;
      MaterialCardView importCard = ViewBindings.findChildViewById(rootView, id);
      if (importCard == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, and id is not updated here; the cast
      // throws ClassCastException for a root of another class, but only once the eight lookups
      // above have succeeded.
      CoordinatorLayout settingsViewLayout = (CoordinatorLayout) rootView;

      id = R.id.show_guide_layout;
      LinearLayout showGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (showGuideLayout == null) {
        break missingId;
      }

      id = R.id.switch_after_close_camera;
      Switch switchAfterCloseCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchAfterCloseCamera == null) {
        break missingId;
      }

      id = R.id.switch_auto_blur_detection;
      Switch switchAutoBlurDetection = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoBlurDetection == null) {
        break missingId;
      }

      id = R.id.switch_auto_document_detect_crop;
      Switch switchAutoDocumentDetectCrop = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoDocumentDetectCrop == null) {
        break missingId;
      }

      id = R.id.switch_auto_glare_detection;
      Switch switchAutoGlareDetection = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoGlareDetection == null) {
        break missingId;
      }

      id = R.id.switch_auto_light_detection;
      Switch switchAutoLightDetection = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoLightDetection == null) {
        break missingId;
      }

      id = R.id.switch_backup;
      Switch switchBackup = ViewBindings.findChildViewById(rootView, id);
      if (switchBackup == null) {
        break missingId;
      }

      id = R.id.switch_collect_category;
      Switch switchCollectCategory = ViewBindings.findChildViewById(rootView, id);
      if (switchCollectCategory == null) {
        break missingId;
      }

      id = R.id.switch_collect_cost_codes;
      Switch switchCollectCostCodes = ViewBindings.findChildViewById(rootView, id);
      if (switchCollectCostCodes == null) {
        break missingId;
      }

      id = R.id.switch_collect_external_id;
      Switch switchCollectExternalId = ViewBindings.findChildViewById(rootView, id);
      if (switchCollectExternalId == null) {
        break missingId;
      }

      id = R.id.switch_collect_notes;
      Switch switchCollectNotes = ViewBindings.findChildViewById(rootView, id);
      if (switchCollectNotes == null) {
        break missingId;
      }

      id = R.id.switch_collect_project;
      Switch switchCollectProject = ViewBindings.findChildViewById(rootView, id);
      if (switchCollectProject == null) {
        break missingId;
      }

      id = R.id.switch_collect_tag;
      Switch switchCollectTag = ViewBindings.findChildViewById(rootView, id);
      if (switchCollectTag == null) {
        break missingId;
      }

      id = R.id.switch_hands_free;
      Switch switchHandsFree = ViewBindings.findChildViewById(rootView, id);
      if (switchHandsFree == null) {
        break missingId;
      }

      id = R.id.txt_tortavik_version;
      TextView txtTortavikVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtTortavikVersion == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed; the root is cast again for the rootView
      // argument, giving the same object as settingsViewLayout.
      return new BottomsheetSettingsLensBinding((CoordinatorLayout) rootView,
          afterScanCloseCameraContainer, autoCaptureLayout, browseContainer, btnBrowse,
          collectUpfrontCard, configurationCard, featuresCard, importCard, settingsViewLayout,
          showGuideLayout, switchAfterCloseCamera, switchAutoBlurDetection,
          switchAutoDocumentDetectCrop, switchAutoGlareDetection, switchAutoLightDetection,
          switchBackup, switchCollectCategory, switchCollectCostCodes, switchCollectExternalId,
          switchCollectNotes, switchCollectProject, switchCollectTag, switchHandsFree,
          txtTortavikVersion);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so a
    // missing btn_browse is reported with a name ending in id/btn_browse.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned; a layout lacking any required view always ends
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
