/*
 * Binds a document type row whose whole layout is a single TextView. inflate builds the row and
 * hands it to bind, which wraps the root as both the root and the text field, so there is no child
 * lookup and no missing-id error.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortavik.lens.R;

/**
 * Holds the views of list_item_document_type_lens: one document type of the capture screen's
 * type picker.
 */
public final class ListItemDocumentTypeLensBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView txtDocumentType;

    private ListItemDocumentTypeLensBinding(@NonNull TextView rootView, @NonNull TextView txtDocumentType) {
        this.rootView = rootView;
        this.txtDocumentType = txtDocumentType;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDocumentTypeLensBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDocumentTypeLensBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating, so with attachToParent true the parent must
        // not be null.
        View root = inflater.inflate(R.layout.list_item_document_type_lens, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDocumentTypeLensBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root is the text view itself, so a layout whose root is not a TextView fails here
        // with a ClassCastException, and rootView and txtDocumentType are always the same object.
        TextView txtDocumentType = (TextView) rootView;
        return new ListItemDocumentTypeLensBinding(txtDocumentType, txtDocumentType);
    }
}
