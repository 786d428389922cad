/*
 * Builds a single-choice AlertDialog from an array of discount type codes, names each code through
 * DiscountTypeHelper, and preselects the row whose code equals selectedType. Callers set the title
 * and listener before calling show. A tap dismisses the dialog and passes the tapped code to the
 * listener.
 */
package com.dormevo.woinvoice.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dormevo.woinvoice.util.DiscountTypeHelper;

/**
 * Single-choice list of discount types; the picked type goes to the listener.
 */
public class DiscountTypeDialog {

    public interface DiscountTypeListener {
        void onDiscountTypeSelected(int discountType);
    }

    private final AlertDialog.Builder builder;
    private final int[] discountTypes;
    private final int selectedType;
    private final DiscountTypeHelper helper;
    private DiscountTypeListener listener;

    public DiscountTypeDialog(Context context, int[] discountTypes, int selectedType) {
        this.builder = new AlertDialog.Builder(context);
        this.discountTypes = discountTypes;
        this.selectedType = selectedType;
        this.helper = new DiscountTypeHelper(context);
    }

    public void setTitle(int title) {
        builder.setTitle(title);
    }

    public void setListener(DiscountTypeListener listener) {
        this.listener = listener;
    }

    public void show() {
        String[] names = new String[discountTypes.length];
        // Stays -1, which leaves no row checked, when selectedType is not in the array; with
        // duplicate codes the last match wins.
        int checked = -1;
        for (int i = 0; i < discountTypes.length; i++) {
            names[i] = helper.getDiscountTypeName(discountTypes[i]);
            if (discountTypes[i] == selectedType) {
                checked = i;
            }
        }
        // which is a row index. Because names is filled in the same order as discountTypes, it
        // maps straight back to the code, e.g. row 1 of {2, 3} gives 3.
        builder.setSingleChoiceItems(names, checked, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onDiscountTypeSelected(discountTypes[which]);
                }
            }
        });
        // Cancel only closes the dialog; the listener is not called.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }
}
