/*
 * Inflates activity_whatsapp and binds its CoordinatorLayout root, an animation view, two buttons
 * and two text views into final fields. inflate always delegates to bind, which checks each child
 * in field order. The main field is taken from the root itself rather than looked up. The first
 * child not found ends binding with a NullPointerException that names its ID.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;
import com.tortavik.lens.customviews.lottie.LottieAnimationView;

public final class ActivityWhatsappBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final Button backToWhatsAppButton;

  /**
   * This holds the same object as rootView, because bind assigns it by casting the root rather
   * than searching for a child.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView title;

  private ActivityWhatsappBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull Button backToWhatsAppButton,
      @NonNull CoordinatorLayout main, @NonNull TextView message, @NonNull Button retryButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.animation = animation;
    this.backToWhatsAppButton = backToWhatsAppButton;
    this.main = main;
    this.message = message;
    this.retryButton = retryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, when present, only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_whatsapp, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a null parent combined with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsappBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out here with id holding that child's ID. Lookups run in order:
    // animation, backToWhatsAppButton, message, retryButton, title.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.backToWhatsAppButton;
      Button backToWhatsAppButton = ViewBindings.findChildViewById(rootView, id);
      if (backToWhatsAppButton == null) {
        break missingId;
      }

      // No lookup happens for main and id is not updated, so main can never be the ID reported as
      // missing. The cast fails with ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and main are passed the same root, so getRoot() and the main field return one
      // view.
      return new ActivityWhatsappBinding((CoordinatorLayout) rootView, animation,
          backToWhatsAppButton, main, message, retryButton, title);
    }
    // If only title is absent, four lookups succeed, id ends as R.id.title, and the message ends
    // with a name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
