/*
 * Binds the three views of one cost-code row layout to typed fields. Both inflate overloads build
 * the row and hand it to bind, which can also be called on an existing view. bind finds each child
 * by id, builds the object only when every lookup succeeds, and otherwise throws with the resource
 * name of the first view it could not find.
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
 * Holds the views of list_item_current_cost_code_lens: one cost-code row.
 */
public final class ListItemCurrentCostCodeLensBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnItem;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final ImageView selectedCostCodeImage;

    private ListItemCurrentCostCodeLensBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnItem,
            @NonNull TextView txtName,
            @NonNull ImageView selectedCostCodeImage) {
        this.rootView = rootView;
        this.btnItem = btnItem;
        this.txtName = txtName;
        this.selectedCostCodeImage = selectedCostCodeImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCurrentCostCodeLensBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCurrentCostCodeLensBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent give layout parameters only; the row is added by
        // hand afterwards, so attachToParent set with a null parent fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.list_item_current_cost_code_lens, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCurrentCostCodeLensBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, btn_item first. For example, a row lacking both txt_name and
        // selected_cost_code_image reports txt_name, since the block is left at the first null.
        missingId:
        {
            id = R.id.btn_item;
            LinearLayout btnItem = ViewBindings.findChildViewById(rootView, id);
            if (btnItem == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.selected_cost_code_image;
            ImageView selectedCostCodeImage = ViewBindings.findChildViewById(rootView, id);
            if (selectedCostCodeImage == null) {
                break missingId;
            }

            // Casting the root requires the layout's top view to be a LinearLayout, or a
            // ClassCastException is thrown.
            return new ListItemCurrentCostCodeLensBinding((LinearLayout) rootView, btnItem, txtName, selectedCostCodeImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
