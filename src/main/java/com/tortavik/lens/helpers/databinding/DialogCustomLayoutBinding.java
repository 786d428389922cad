/*
 * Inflates dialog_custom_layout, or binds a view that is already inflated, and keeps the button,
 * message and title found by id below the root as fields. The root LinearLayout serves both as
 * getRoot and as dialogBackground. Every path ends in bind, which fails at once when a required
 * child is absent.
 */
package com.tortavik.lens.helpers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.helpers.R;

/**
 * Holds the views of dialog_custom_layout, with the background LinearLayout as root.
 */
public final class DialogCustomLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dialogBackground;

    @NonNull
    public final Button dialogButton;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final TextView dialogTitle;

    private DialogCustomLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogBackground,
                                      @NonNull Button dialogButton, @NonNull TextView dialogMessage,
                                      @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.dialogBackground = dialogBackground;
        this.dialogButton = dialogButton;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then attaches by hand when asked; attachToParent with a null
        // parent throws.
        View root = inflater.inflate(R.layout.dialog_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomLayoutBinding bind(@NonNull View rootView) {
        // The root view itself is the background; a root that is not a LinearLayout throws
        // ClassCastException.
        LinearLayout dialogBackground = (LinearLayout) rootView;
        Button dialogButton = ViewBindings.findChildViewById(rootView, R.id.dialog_button);
        TextView dialogMessage = ViewBindings.findChildViewById(rootView, R.id.dialog_message);
        TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialog_title);
        // A missing child would leave a @NonNull field null, so bind throws instead of returning a
        // partial binding.
        if (dialogButton == null || dialogMessage == null || dialogTitle == null) {
            throw new NullPointerException("Missing required view in dialog_custom_layout");
        }
        // The root is passed twice: once as rootView for getRoot, and once as dialogBackground.
        return new DialogCustomLayoutBinding(dialogBackground, dialogBackground, dialogButton, dialogMessage,
                dialogTitle);
    }
}
