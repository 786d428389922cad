/*
 * Wraps an AlertDialog.Builder preset with an OK button that just closes the dialog. The title and
 * message are set on the builder, and show builds and displays the dialog from it.
 */
package com.dormevo.woinvoice.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message with an OK button.
 */
public class MessageDialog {

    private final AlertDialog.Builder builder;

    public MessageDialog(Context context) {
        builder = new AlertDialog.Builder(context).setPositiveButton(android.R.string.ok, null);
    }

    public void setTitle(int title) {
        builder.setTitle(title);
    }

    public void setMessage(String message) {
        builder.setMessage(message);
    }

    public void show() {
        builder.show();
    }
}
