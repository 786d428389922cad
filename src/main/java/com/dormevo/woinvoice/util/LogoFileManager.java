/*
 * Keeps the invoice logo as logo.png in the app's files directory. pickLogo opens the system
 * chooser for an image. The host activity must pass its onActivityResult arguments to
 * handleActivityResult, which decodes the picked content, writes it back out as PNG and then tells
 * the listener. getLogo reads that same file, and removeLogo deletes it.
 */
package com.dormevo.woinvoice.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dormevo.woinvoice.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The company logo printed on invoices: a PNG in the app's files, picked from the device's images.
 */
public class LogoFileManager {

    public interface LogoListener {
        void onLogoChanged();
    }

    /**
     * handleActivityResult ignores results with any other request code, so the host can forward
     * every result.
     */
    static final int REQUEST_PICK_LOGO = 31;

    private final Activity activity;
    private final LogoListener listener;

    public LogoFileManager(Activity activity, LogoListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public File getLogoFile() {
        return new File(activity.getFilesDir(), "logo.png");
    }

    /** The logo, or null when there is none. */
    public Bitmap getLogo() {
        File file = getLogoFile();
        // BitmapFactory also returns null when the file exists but cannot be decoded.
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    public void pickLogo() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK_LOGO);
    }

    public void removeLogo() {
        // The listener is not called here, so callers refresh the logo themselves.
        getLogoFile().delete();
    }

    /** Takes the picked image as the new logo. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_LOGO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
            Bitmap image = in == null ? null : BitmapFactory.decodeStream(in);
            if (image == null) {
                // A null stream or content that does not decode ends here, before the logo file is
                // opened, so the old logo stays and the error is shown.
                throw new IOException("Not an image: " + data.getData());
            }
            try (OutputStream out = new FileOutputStream(getLogoFile())) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            listener.onLogoChanged();
        } catch (IOException e) {
            App.showError(activity, activity.getString(com.dormevo.woinvoice.R.string.err_something_went_wrong), e);
        }
    }
}
