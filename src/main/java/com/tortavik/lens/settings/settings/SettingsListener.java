package com.tortavik.lens.settings.settings;

import android.net.Uri;

/**
 * Listener that will have access to settings being saved
 *
 */
public interface SettingsListener {
    /**
     * Triggered when a new file is selected from file explorer
     * @param fileUri selected file
     */
    void onFileSelectedFromExplorer(Uri fileUri);

    /**
     * Triggered when settings are updated
     */
    void onSettingsUpdate();

    /**
     * Triggered when user clicks on Show Guide
     */
    void onShowGuide();
}
