package com.dormevo.woinvoice.sms;

/**
 * An app that can send a text: the label shown in the chooser and its package name.
 */
class AppItem {
    final String label;
    /**
     * Used to load the app's icon.
     */
    final String packageName;

    AppItem(String label, String packageName) {
        this.label = label;
        this.packageName = packageName;
    }
}
