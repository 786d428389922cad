/*
 * Binds the views of the fragment_capture_lens layout to typed, non-null fields, so callers reach
 * each child through a field instead of looking it up by ID. A caller either inflates the layout
 * with one of the inflate overloads, which pass the new root to bind, or hands an already inflated
 * root straight to bind. bind looks up every required child under that root in a fixed order,
 * wraps the ly_stitching child in its own nested binding, and passes all references to the private
 * constructor. The first ID that cannot be found aborts the whole bind with an exception that
 * names it. Every field is final and set once, so a binding always reflects the one view tree it
 * was built from.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;
import com.tortavik.lens.customviews.faceverification.FaceVerificationView;
import com.tortavik.lens.customviews.lottie.LottieAnimationView;
import com.tortavik.lens.helpers.BoxCanvasView;

/**
 * Implements the ViewBinding contract, whose single method getRoot exposes the top of the bound
 * tree. Callers use that root, for example as the view a fragment returns, while the public fields
 * give direct access to the children beneath it.
 */
public final class FragmentCaptureLensBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout there, so a root of any other type never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar autoCaptureProgressBar;

  @NonNull
  public final CardView backPreviewCounterPhotosContainer;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageButton browseIcon;

  @NonNull
  public final ImageButton btnCapture;

  @NonNull
  public final CardView btnCircleBackPreview;

  @NonNull
  public final CardView btnCircleGallery;

  @NonNull
  public final ImageButton btnGallery;

  @NonNull
  public final ToggleButton btnZoom;

  @NonNull
  public final ConstraintLayout cameraControls;

  /**
   * A CameraX PreviewView. The binding only holds the reference; attaching a camera use case to it
   * is left to the code that owns this binding.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView cameraPreviewBitmap;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView checkBottomLabel;

  @NonNull
  public final TextView checkSideLabel;

  /**
   * This toggle and chkFlashlightSmall are separate widgets with independent checked states.
   * Nothing in this class links them, so any code that needs them to agree must update both.
   */
  @NonNull
  public final ToggleButton chkFlashlight;

  @NonNull
  public final ToggleButton chkFlashlightSmall;

  @NonNull
  public final ImageView closeAnimation;

  @NonNull
  public final FrameLayout cropLayout;

  @NonNull
  public final TextView cropLayoutTipMessage;

  @NonNull
  public final FaceVerificationView faceVerificationView;

  @NonNull
  public final FrameLayout flCloseIcon;

  @NonNull
  public final FrameLayout flEmptyIcon;

  @NonNull
  public final FrameLayout flFlashlight;

  @NonNull
  public final FrameLayout flGallery;

  @NonNull
  public final FrameLayout flOptionsIcon;

  @NonNull
  public final LinearLayout flashlightSmall;

  @NonNull
  public final FrameLayout frameBackPreview;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final BoxCanvasView hud;

  @NonNull
  public final TextView identityVerificationMessage;

  @NonNull
  public final ImageView imageCircleBackPreview;

  @NonNull
  public final ImageView imageCircleGallery;

  @NonNull
  public final AppCompatImageView imagePoweredBeTortavik;

  @NonNull
  public final ImageButton infoView;

  @NonNull
  public final FrameLayout loadingStub;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * Holds a nested binding rather than a raw View. The child found under ly_stitching is wrapped
   * by ViewStitchingLensBinding.bind, so its own children are reached through this object's
   * fields.
   */
  @NonNull
  public final ViewStitchingLensBinding lyStitching;

  @NonNull
  public final ConstraintLayout lytLinear;

  @NonNull
  public final LinearLayout lytLinearGreenBox;

  @NonNull
  public final ImageButton options;

  @NonNull
  public final LinearLayout poweredBeTortavik;

  /**
   * Only the RecyclerView reference is stored here. Its adapter and layout manager are not set by
   * this class and must be supplied by whoever uses the binding before it can show any items.
   */
  @NonNull
  public final RecyclerView recycleViewDocumentTypePicker;

  @NonNull
  public final ConstraintLayout rotateCardView;

  @NonNull
  public final ImageView rotateIcon;

  @NonNull
  public final LinearLayout snackbar;

  @NonNull
  public final TextView snackbarText;

  @NonNull
  public final ImageButton switchCamera;

  @NonNull
  public final TextView textViewClose;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final ImageView tourAnimationImage;

  @NonNull
  public final LinearLayout tourAnimationLayout;

  @NonNull
  public final TextView tvBackPreviewCounterLabel;

  @NonNull
  public final LinearLayout zoom;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate. It
   * performs no lookups or checks of its own; it relies on bind having already proved that each
   * argument is non-null and of the declared type.
   */
  private FragmentCaptureLensBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar autoCaptureProgressBar,
      @NonNull CardView backPreviewCounterPhotosContainer, @NonNull LinearLayout bottom,
      @NonNull ImageButton browseIcon, @NonNull ImageButton btnCapture,
      @NonNull CardView btnCircleBackPreview, @NonNull CardView btnCircleGallery,
      @NonNull ImageButton btnGallery, @NonNull ToggleButton btnZoom,
      @NonNull ConstraintLayout cameraControls, @NonNull PreviewView cameraPreview,
      @NonNull ImageView cameraPreviewBitmap, @NonNull ImageButton cancel,
      @NonNull TextView checkBottomLabel, @NonNull TextView checkSideLabel,
      @NonNull ToggleButton chkFlashlight, @NonNull ToggleButton chkFlashlightSmall,
      @NonNull ImageView closeAnimation, @NonNull FrameLayout cropLayout,
      @NonNull TextView cropLayoutTipMessage,
      @NonNull FaceVerificationView faceVerificationView, @NonNull FrameLayout flCloseIcon,
      @NonNull FrameLayout flEmptyIcon, @NonNull FrameLayout flFlashlight,
      @NonNull FrameLayout flGallery, @NonNull FrameLayout flOptionsIcon,
      @NonNull LinearLayout flashlightSmall, @NonNull FrameLayout frameBackPreview,
      @NonNull ImageButton helpButton, @NonNull BoxCanvasView hud,
      @NonNull TextView identityVerificationMessage, @NonNull ImageView imageCircleBackPreview,
      @NonNull ImageView imageCircleGallery, @NonNull AppCompatImageView imagePoweredBeTortavik,
      @NonNull ImageButton infoView, @NonNull FrameLayout loadingStub,
      @NonNull LottieAnimationView lottieAnimation, @NonNull ViewStitchingLensBinding lyStitching,
      @NonNull ConstraintLayout lytLinear, @NonNull LinearLayout lytLinearGreenBox,
      @NonNull ImageButton options, @NonNull LinearLayout poweredBeTortavik,
      @NonNull RecyclerView recycleViewDocumentTypePicker,
      @NonNull ConstraintLayout rotateCardView, @NonNull ImageView rotateIcon,
      @NonNull LinearLayout snackbar, @NonNull TextView snackbarText,
      @NonNull ImageButton switchCamera, @NonNull TextView textViewClose,
      @NonNull LinearLayout top, @NonNull ImageView tourAnimationImage,
      @NonNull LinearLayout tourAnimationLayout, @NonNull TextView tvBackPreviewCounterLabel,
      @NonNull LinearLayout zoom) {
    // Plain one-to-one assignments, in the same order as the parameter list. When a view is added
    // to or removed from the layout, the field, the parameter, this assignment and the argument in
    // bind's constructor call must all change together, or the arguments will shift into the wrong
    // fields.
    this.rootView = rootView;
    this.autoCaptureProgressBar = autoCaptureProgressBar;
    this.backPreviewCounterPhotosContainer = backPreviewCounterPhotosContainer;
    this.bottom = bottom;
    this.browseIcon = browseIcon;
    this.btnCapture = btnCapture;
    this.btnCircleBackPreview = btnCircleBackPreview;
    this.btnCircleGallery = btnCircleGallery;
    this.btnGallery = btnGallery;
    this.btnZoom = btnZoom;
    this.cameraControls = cameraControls;
    this.cameraPreview = cameraPreview;
    this.cameraPreviewBitmap = cameraPreviewBitmap;
    this.cancel = cancel;
    this.checkBottomLabel = checkBottomLabel;
    this.checkSideLabel = checkSideLabel;
    this.chkFlashlight = chkFlashlight;
    this.chkFlashlightSmall = chkFlashlightSmall;
    this.closeAnimation = closeAnimation;
    this.cropLayout = cropLayout;
    this.cropLayoutTipMessage = cropLayoutTipMessage;
    this.faceVerificationView = faceVerificationView;
    this.flCloseIcon = flCloseIcon;
    this.flEmptyIcon = flEmptyIcon;
    this.flFlashlight = flFlashlight;
    this.flGallery = flGallery;
    this.flOptionsIcon = flOptionsIcon;
    this.flashlightSmall = flashlightSmall;
    this.frameBackPreview = frameBackPreview;
    this.helpButton = helpButton;
    this.hud = hud;
    this.identityVerificationMessage = identityVerificationMessage;
    this.imageCircleBackPreview = imageCircleBackPreview;
    this.imageCircleGallery = imageCircleGallery;
    this.imagePoweredBeTortavik = imagePoweredBeTortavik;
    this.infoView = infoView;
    this.loadingStub = loadingStub;
    this.lottieAnimation = lottieAnimation;
    this.lyStitching = lyStitching;
    this.lytLinear = lytLinear;
    this.lytLinearGreenBox = lytLinearGreenBox;
    this.options = options;
    this.poweredBeTortavik = poweredBeTortavik;
    this.recycleViewDocumentTypePicker = recycleViewDocumentTypePicker;
    this.rotateCardView = rotateCardView;
    this.rotateIcon = rotateIcon;
    this.snackbar = snackbar;
    this.snackbarText = snackbarText;
    this.switchCamera = switchCamera;
    this.textViewClose = textViewClose;
    this.top = top;
    this.tourAnimationImage = tourAnimationImage;
    this.tourAnimationLayout = tourAnimationLayout;
    this.tvBackPreviewCounterLabel = tvBackPreviewCounterLabel;
    this.zoom = zoom;
  }

  /**
   * Returns the stored root on every call without a new lookup, so repeated calls give the same
   * instance for the lifetime of this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and does not attach. The root is then created
   * without layout parameters from a parent, and the caller decides where to add it.
   */
  @NonNull
  public static FragmentCaptureLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the root to parent, and then binds the root. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentCaptureLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, whatever the caller asked for. With attachToRoot
    // false, LayoutInflater returns the inflated root itself, which bind needs, while a non-null
    // parent still supplies layout parameters for that root. With true it would return the parent
    // instead, and bind would look up the wrong view.
    View root = inflater.inflate(R.layout.fragment_capture_lens, parent, false);
    // Attaching is done here by hand, so the caller's choice is still honoured while root keeps
    // pointing at the inflated view rather than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built only after any attach has happened, so a failed lookup in bind throws
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by ID and either returns a complete binding or
   * throws. No partial binding is ever returned: each lookup is checked before the next one
   * starts, and the constructor is reached only after all of them succeed.
   */
  @NonNull
  public static FragmentCaptureLensBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labelled block so the
    // error path after the block can still read the ID that failed.
    int id;
    // A labelled block used as a single exit for failure. Any break missingId skips the return at
    // the end of the block and falls through to the exception, while success leaves through that
    // return and never reaches the code below.
    missingId: {
      // Each step sets id first and then looks it up, so after a break the variable holds exactly
      // the ID whose view was missing. The lookups run in this fixed order, and only the first
      // missing ID is ever reported even if several are absent.
      id = R.id.auto_capture_progress_bar;
      // findChildViewById is generic in its return type, so a view found under this ID but of a
      // different class fails with ClassCastException at this assignment, not with the null check
      // below.
      ProgressBar autoCaptureProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (autoCaptureProgressBar == null) {
        break missingId;
      }

      id = R.id.back_preview_counter_photos_container;
      CardView backPreviewCounterPhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (backPreviewCounterPhotosContainer == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.browse_icon;
      ImageButton browseIcon = ViewBindings.findChildViewById(rootView, id);
      if (browseIcon == null) {
        break missingId;
      }

      id = R.id.btn_capture;
      ImageButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_circle_back_preview;
      CardView btnCircleBackPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnCircleBackPreview == null) {
        break missingId;
      }

      id = R.id.btn_circle_gallery;
      CardView btnCircleGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnCircleGallery == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      ImageButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_zoom;
      ToggleButton btnZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom == null) {
        break missingId;
      }

      id = R.id.camera_controls;
      ConstraintLayout cameraControls = ViewBindings.findChildViewById(rootView, id);
      if (cameraControls == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.camera_preview_bitmap;
      ImageView cameraPreviewBitmap = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewBitmap == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkBottomLabel;
      TextView checkBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkBottomLabel == null) {
        break missingId;
      }

      id = R.id.checkSideLabel;
      TextView checkSideLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkSideLabel == null) {
        break missingId;
      }

      id = R.id.chk_flashlight;
      ToggleButton chkFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (chkFlashlight == null) {
        break missingId;
      }

      id = R.id.chk_flashlight_small;
      ToggleButton chkFlashlightSmall = ViewBindings.findChildViewById(rootView, id);
      if (chkFlashlightSmall == null) {
        break missingId;
      }

      id = R.id.close_animation;
      ImageView closeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (closeAnimation == null) {
        break missingId;
      }

      id = R.id.crop_layout;
      FrameLayout cropLayout = ViewBindings.findChildViewById(rootView, id);
      if (cropLayout == null) {
        break missingId;
      }

      id = R.id.crop_layout_tip_message;
      TextView cropLayoutTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (cropLayoutTipMessage == null) {
        break missingId;
      }

      id = R.id.face_verification_view;
      FaceVerificationView faceVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (faceVerificationView == null) {
        break missingId;
      }

      id = R.id.fl_close_icon;
      FrameLayout flCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (flCloseIcon == null) {
        break missingId;
      }

      id = R.id.fl_empty_icon;
      FrameLayout flEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (flEmptyIcon == null) {
        break missingId;
      }

      id = R.id.fl_flashlight;
      FrameLayout flFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (flFlashlight == null) {
        break missingId;
      }

      id = R.id.fl_gallery;
      FrameLayout flGallery = ViewBindings.findChildViewById(rootView, id);
      if (flGallery == null) {
        break missingId;
      }

      id = R.id.fl_options_icon;
      FrameLayout flOptionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (flOptionsIcon == null) {
        break missingId;
      }

      id = R.id.flashlight_small;
      LinearLayout flashlightSmall = ViewBindings.findChildViewById(rootView, id);
      if (flashlightSmall == null) {
        break missingId;
      }

      id = R.id.frame_back_preview;
      FrameLayout frameBackPreview = ViewBindings.findChildViewById(rootView, id);
      if (frameBackPreview == null) {
        break missingId;
      }

      id = R.id.help_button;
      ImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.hud;
      BoxCanvasView hud = ViewBindings.findChildViewById(rootView, id);
      if (hud == null) {
        break missingId;
      }

      id = R.id.identity_verification_message;
      TextView identityVerificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationMessage == null) {
        break missingId;
      }

      id = R.id.image_circle_back_preview;
      ImageView imageCircleBackPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageCircleBackPreview == null) {
        break missingId;
      }

      id = R.id.image_circle_gallery;
      ImageView imageCircleGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageCircleGallery == null) {
        break missingId;
      }

      id = R.id.image_powered_be_tortavik;
      AppCompatImageView imagePoweredBeTortavik = ViewBindings.findChildViewById(rootView, id);
      if (imagePoweredBeTortavik == null) {
        break missingId;
      }

      id = R.id.info_view;
      ImageButton infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.loading_stub;
      FrameLayout loadingStub = ViewBindings.findChildViewById(rootView, id);
      if (loadingStub == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.ly_stitching;
      // Fetched as a plain View because it is not stored directly. It still goes through the same
      // null check, so a missing ly_stitching child is reported as this ID before the nested bind
      // is ever attempted.
      View lyStitching = ViewBindings.findChildViewById(rootView, id);
      if (lyStitching == null) {
        break missingId;
      }
      // Delegates the child lookups inside ly_stitching to the nested binding's own bind, which
      // searches relative to the view found above rather than to rootView. Only the resulting
      // binding object is passed to the constructor.
      ViewStitchingLensBinding binding_lyStitching = ViewStitchingLensBinding.bind(lyStitching);

      id = R.id.lyt_linear;
      ConstraintLayout lytLinear = ViewBindings.findChildViewById(rootView, id);
      if (lytLinear == null) {
        break missingId;
      }

      id = R.id.lyt_linear_green_box;
      LinearLayout lytLinearGreenBox = ViewBindings.findChildViewById(rootView, id);
      if (lytLinearGreenBox == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.powered_be_tortavik;
      LinearLayout poweredBeTortavik = ViewBindings.findChildViewById(rootView, id);
      if (poweredBeTortavik == null) {
        break missingId;
      }

      id = R.id.recycle_view_document_type_picker;
      RecyclerView recycleViewDocumentTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewDocumentTypePicker == null) {
        break missingId;
      }

      id = R.id.rotate_card_view;
      ConstraintLayout rotateCardView = ViewBindings.findChildViewById(rootView, id);
      if (rotateCardView == null) {
        break missingId;
      }

      id = R.id.rotate_icon;
      ImageView rotateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rotateIcon == null) {
        break missingId;
      }

      id = R.id.snackbar;
      LinearLayout snackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbar == null) {
        break missingId;
      }

      id = R.id.snackbar_text;
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageButton switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.textViewClose;
      TextView textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tour_animation_image;
      ImageView tourAnimationImage = ViewBindings.findChildViewById(rootView, id);
      if (tourAnimationImage == null) {
        break missingId;
      }

      id = R.id.tour_animation_layout;
      LinearLayout tourAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (tourAnimationLayout == null) {
        break missingId;
      }

      id = R.id.tv_back_preview_counter_label;
      TextView tvBackPreviewCounterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBackPreviewCounterLabel == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local used in the constructor call is known to
      // be non-null.
      id = R.id.zoom;
      LinearLayout zoom = ViewBindings.findChildViewById(rootView, id);
      if (zoom == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have already succeeded. The argument
      // order must match the constructor's parameter order exactly, since many parameters share a
      // type and a swap would still compile.
      return new FragmentCaptureLensBinding((ConstraintLayout) rootView, autoCaptureProgressBar,
          backPreviewCounterPhotosContainer, bottom, browseIcon, btnCapture, btnCircleBackPreview,
          btnCircleGallery, btnGallery, btnZoom, cameraControls, cameraPreview, cameraPreviewBitmap,
          cancel, checkBottomLabel, checkSideLabel, chkFlashlight, chkFlashlightSmall,
          closeAnimation, cropLayout, cropLayoutTipMessage, faceVerificationView, flCloseIcon,
          flEmptyIcon, flFlashlight, flGallery, flOptionsIcon, flashlightSmall, frameBackPreview,
          helpButton, hud, identityVerificationMessage, imageCircleBackPreview, imageCircleGallery,
          imagePoweredBeTortavik, infoView, loadingStub, lottieAnimation, binding_lyStitching,
          lytLinear, lytLinearGreenBox, options, poweredBeTortavik, recycleViewDocumentTypePicker,
          rotateCardView, rotateIcon, snackbar, snackbarText, switchCamera, textViewClose, top,
          tourAnimationImage, tourAnimationLayout, tvBackPreviewCounterLabel, zoom);
    }
    // Reached only through a break, so id is the ID that failed. getResourceName turns the numeric
    // ID into a readable name of the form package:id/entry. For example, if the hud view were
    // absent, every lookup up to help_button would succeed, id would be set to R.id.hud, that
    // lookup would return null, and the name would end in id/hud.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // found above, so the log shows which ID is absent rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
