/*
 * Binds the three views of one tag row layout to typed fields. inflate creates the row from its
 * layout and always passes it to bind, which may also be used alone on a view already inflated.
 * bind resolves every child by id and either returns the complete binding or throws, naming the id
 * of the first view it could not find.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

/**
 * Holds the views of list_item_current_tag_lens: one tag row.
 */
public final class ListItemCurrentTagLensBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout selectTagsContainer;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final ImageView selectedTagImage;

    private ListItemCurrentTagLensBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout selectTagsContainer,
            @NonNull TextView txtName,
            @NonNull ImageView selectedTagImage) {
        this.rootView = rootView;
        this.selectTagsContainer = selectTagsContainer;
        this.txtName = txtName;
        this.selectedTagImage = selectedTagImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCurrentTagLensBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCurrentTagLensBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached so that parent only provides layout parameters; adding it
        // is done by hand, and a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.list_item_current_tag_lens, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCurrentTagLensBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves the block with id still holding the missing view's id. The
        // exception after the block turns that id into its resource name for the message.
        missingId:
        {
            id = R.id.select_tags_container;
            LinearLayout selectTagsContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectTagsContainer == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.selected_tag_image;
            ImageView selectedTagImage = ViewBindings.findChildViewById(rootView, id);
            if (selectedTagImage == null) {
                break missingId;
            }

            // This only succeeds when the layout's root view is a LinearLayout; any other root
            // type throws a ClassCastException.
            return new ListItemCurrentTagLensBinding((LinearLayout) rootView, selectTagsContainer, txtName, selectedTagImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
