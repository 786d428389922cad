/*
 * Binds the view_face_verification layout: a ConstraintLayout root holding a bounding-box overlay,
 * a circle cutout, an instruction text, a progress ring and a reset button. inflate builds the
 * view tree and hands it to bind. bind looks up the five children in a fixed order and constructs
 * the binding only when all are present. Otherwise it throws with the resource name of the first
 * absent id, so no caller ever holds a binding with a null field.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;
import com.tortavik.lens.customviews.faceverification.BoundingBoxView;
import com.tortavik.lens.customviews.faceverification.CircleCutoutView;
import com.tortavik.lens.customviews.faceverification.ProgressRingView;

public final class ViewFaceVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoundingBoxView boundingBoxOverlay;

  @NonNull
  public final CircleCutoutView cutoutView;

  @NonNull
  public final TextView instructionTextView;

  @NonNull
  public final ProgressRingView progressRingView;

  @NonNull
  public final ImageButton resetButton;

  private ViewFaceVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoundingBoxView boundingBoxOverlay, @NonNull CircleCutoutView cutoutView,
      @NonNull TextView instructionTextView, @NonNull ProgressRingView progressRingView,
      @NonNull ImageButton resetButton) {
    this.rootView = rootView;
    this.boundingBoxOverlay = boundingBoxOverlay;
    this.cutoutView = cutoutView;
    this.instructionTextView = instructionTextView;
    this.progressRingView = progressRingView;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaceVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent.
    // attachToParent true then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.view_face_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaceVerificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break leaves the labelled block, it is the id
    // that came back null, which the throw below turns into a resource name.
    int id;
    missingId: {
      id = R.id.boundingBoxOverlay;
      BoundingBoxView boundingBoxOverlay = ViewBindings.findChildViewById(rootView, id);
      if (boundingBoxOverlay == null) {
        break missingId;
      }

      id = R.id.cutout_view;
      CircleCutoutView cutoutView = ViewBindings.findChildViewById(rootView, id);
      if (cutoutView == null) {
        break missingId;
      }

      id = R.id.instruction_text_view;
      TextView instructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionTextView == null) {
        break missingId;
      }

      id = R.id.progress_ring_view;
      ProgressRingView progressRingView = ViewBindings.findChildViewById(rootView, id);
      if (progressRingView == null) {
        break missingId;
      }

      id = R.id.reset_button;
      ImageButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed. A root of another type
      // therefore gives ClassCastException, not the missing-view message.
      return new ViewFaceVerificationBinding((ConstraintLayout) rootView, boundingBoxOverlay,
          cutoutView, instructionTextView, progressRingView, resetButton);
    }
    // Example: if cutout_view is absent, id still equals R.id.cutout_view. The three later lookups
    // are skipped, and getResourceName yields a string of the form package:id/cutout_view for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
