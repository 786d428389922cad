/*
 * Lowers the stored gallery counter when a dialog gives up on pending images, by the image count
 * or by one.
 */
package com.tortavik.lens.camera.dialogs.base

import com.tortavik.lens.helpers.TortavikLensHelper

object DialogGalleryCounter {
    fun reduceGalleryCounter() {
        TortavikLensHelper.runIfPreferencesAreInitialized {
            // With imagesCount 3 and undetected-doc submission off, the counter drops by 3; with
            // imagesCount 0, or the setting on, it drops by 1.
            it.galleryCounter -= if (it.imagesCount > 0 &&
                !TortavikLensHelper.settings.allowSubmitUndetectedDocsIsOn
            ) {
                it.imagesCount
            } else 1
        }
    }
}
