/*
 * Enumerates the analytics events the lens can report, each paired with the fixed string that
 * identifies it outside the app. AnalyticsHelper sends that string as the event extra of its
 * broadcasts and as the event field of each recorded JSON entry, so receivers and stored logs see
 * the strings, not the entry names.
 */
package com.tortavik.lens.helpers

/**
 * value is the wire name. Renaming an entry leaves it unchanged, while editing a string changes
 * what every receiver matching on it gets.
 */
enum class AnalyticsEvent(val value: String) {
    /**
     * Most wire names are the lowercase entry name with a lens_ prefix, so SESSION_START becomes
     * lens_session_start. Many entries deviate from that, so copy the string rather than derive
     * it.
     */
    SESSION_START("lens_session_start"),
    SESSION_END("lens_session_end"),
    SCREEN_SHOW("lens_screen_show"),
    CAMERA_SHOW("lens_camera_show"),
    CAMERA_CLOSE("lens_camera_close"),
    CAMERA_CLOSE_CONFIRMATION("lens_camera_close_confirmation"),
    CAMERA_MENU_OPEN("lens_camera_menu_open"),
    CAMERA_MENU_CLOSE("lens_camera_menu_close"),
    CAMERA_DOCUMENT_TYPE_SELECTED("lens_camera_document_type_selected"),
    CAMERA_GALLERY_OPEN("lens_camera_gallery_open"),
    CAMERA_CAPTURE("lens_camera_capture"),
    CAMERA_FLASH("lens_camera_flash"),
    /**
     * The wire strings join auto and capture as autocapture, unlike the entry names.
     */
    CAMERA_AUTO_CAPTURE_START("lens_camera_autocapture_start"),
    CAMERA_AUTO_CAPTURE_END("lens_camera_autocapture_end"),
    /**
     * These two wire names start with camera_ instead of lens_, so a filter on the lens_ prefix
     * does not match them.
     */
    CAMERA_BACK_CANCEL_SCAN_CONFIRM("camera_back_cancel_scan_confirm"),
    CAMERA_BACK_CANCEL_SCAN_IGNORE("camera_back_cancel_scan_ignore"),
    VOICE_OPEN("lens_voice_open"),
    VOICE_CLOSE("lens_voice_close"),
    VOICE_START("lens_voice_start"),
    VOICE_END("lens_voice_end"),
    /**
     * The wire string ends in status although the entry name says STATE.
     */
    VOICE_MIC_ACCESS_STATE("lens_voice_mic_access_status"),
    VOICE_RETRY("lens_voice_retry"),
    VOICE_SUBMIT("lens_voice_submit"),
    VOICE_FAIL("lens_voice_fail"),
    /**
     * Long receipt events go out under the stitching name.
     */
    LONG_RECEIPT_START("lens_stitching_start"),
    LONG_RECEIPT_END("lens_stitching_end"),
    UPFRONT_EXPAND("lens_upfront_expand"),
    UPFRONT_COLLAPSE("lens_upfront_collapse"),
    UPFRONT_SHOW("lens_upfront_show"),
    UPFRONT_ADD_CATEGORY("lens_upfront_add_category"),
    UPFRONT_ADD_TAG("lens_upfront_add_tag"),
    UPFRONT_ADD_CUSTOMER("lens_upfront_add_customer"),
    UPFRONT_ADD_COST_CODE("lens_upfront_add_costcode"),
    UPFRONT_ADD_NOTES("lens_upfront_add_notes"),
    GALLERY_IMPORT_IMAGE("lens_gallery_import_image"),
    GALLERY_OPEN("lens_gallery_open"),
    GALLERY_CLOSE("lens_gallery_close"),
    SUBMIT_CLOSE("lens_submit_document_close"),
    BROWSER_OPEN("lens_browser_open"),
    BROWSER_CLOSE("lens_browser_close"),
    BROWSE_IMPORT_DOCUMENT("lens_browse_import_document"),
    SUBMIT_PACKAGE_SUBMITTED("lens_submit_package_submitted"),
    SUBMIT_PACKAGE_SUBMITTED_IMAGES("lens_submit_package_submitted_images"),
    SUBMIT_DOCUMENT_DETECTION_STATUS("lens_submit_document_detection_status"),
    SUBMIT_NO_DOCUMENT_ALERT_SHOW("lens_submit_no_document_alert_show"),
    SUBMIT_NO_FACE_ALERT_SHOW("lens_submit_no_face_alert_show"),
    SUBMIT_BLUR_ALERT_SHOW("lens_submit_blur_alert_show"),
    SUBMIT_GLARE_ALERT_SHOW("lens_submit_glare_alert_show"),
    SUBMIT_LCD_ALERT_SHOW("lens_submit_lcd_alert_show"),
    SUBMIT_SCREENSHOT_ALERT_SHOW("lens_submit_screenshot_alert_show"),
    SUBMIT_CHECK_SIDE_ALERT_SHOW("lens_submit_check_side_alert_show"),
    SUBMIT_CHECK_CORNERS_ALERT_SHOW("lens_submit_check_corners_alert_show"),
    /**
     * The wire string drops the word check that the entry name carries.
     */
    SUBMIT_CHECK_INVALID_SIZE_ALERT_SHOW("lens_submit_invalid_size_alert_show"),
    SUBMIT_SHARE_LOGS("lens_submit_share_logs"),
    SUBMIT_ADD_DOCUMENT("lens_submit_add_document"),
    SUBMIT_ADD_BACK_CHECK("lens_submit_back_check"),
    SUBMIT_DOCUMENT_ROTATE("lens_submit_document_rotate"),
    SUBMIT_DOCUMENT_SCROLLED("lens_submit_document_scrolled"),
    SUBMIT_DOCUMENT_REMOVE("lens_submit_document_remove"),
    SUBMIT_DOCUMENT_CROP("lens_submit_document_crop"),
    /**
     * Like the camera pair above, these start with submit_ and have no lens_ prefix.
     */
    SUBMIT_BACK_CANCEL_SCAN_CONFIRM("submit_back_cancel_scan_confirm"),
    SUBMIT_BACK_CANCEL_SCAN_IGNORE("submit_back_cancel_scan_ignore"),
    MENU_OPTIONS_SELECTED("lens_menu_option_selected"),
    SETTINGS_DOC_DETECTION_CHANGED("lens_settings_doc_detection_changed"),
    SETTINGS_BLUR_DETECTION_CHANGED("lens_settings_blur_detection_changed"),
    SETTINGS_GLARE_DETECTION_CHANGED("lens_settings_glare_detection_changed"),
    /**
     * In the settings strings, auto and back up are written as one word, as in autotorch and
     * backup.
     */
    SETTINGS_AUTO_TORCH_CHANGED("lens_settings_autotorch_changed"),
    SETTINGS_AUTO_CAPTURE_CHANGED("lens_settings_autocapture_changed"),
    SETTINGS_BACK_UP_CHANGED("lens_settings_backup_changed"),
    SETTINGS_AUTO_CLOSE_CHANGED("lens_settings_autoclose_changed"),
    SETTINGS_UPFRONT_CATEGORY_CHANGED("lens_settings_upfront_category_changed"),
    SETTINGS_UPFRONT_TAGS_CHANGED("lens_settings_upfront_tags_changed"),
    /**
     * The string is plural, projects, while the entry name is singular.
     */
    SETTINGS_UPFRONT_PROJECT_CHANGED("lens_settings_upfront_projects_changed"),
    SETTINGS_UPFRONT_COST_CODES_CHANGED("lens_settings_upfront_costcodes_changed"),
    SETTINGS_UPFRONT_NOTES_CHANGED("lens_settings_upfront_notes_changed"),
    SETTINGS_UPFRONT_EXTERNAL_ID_CHANGED("lens_settings_contact_support"),
    EMAIL_OPEN("lens_email_open"),
    EMAIL_CLOSE("lens_email_close"),
    EMAIL_COPY_EMAIL("lens_email_copy_email"),
    EMAIL_ADD_CONTACT("lens_email_add_contact"),
    /**
     * Crop events are sent without the FINGER part of their entry names.
     */
    FINGER_CROP_SHOW("lens_crop_show"),
    FINGER_CROP_GUIDE_SHOW("lens_crop_guide_show"),
    FINGER_CROP_ALERT_SHOW("lens_crop_alert_show"),
    TORTAVIK_LENS_SUCCESS("lens_tortavik_lens_success"),
    TORTAVIK_LENS_ERROR("lens_tortavik_lens_error"),
    NOTIFICATION_INTERNAL_ERROR("lens_notification_internal_error"),
    /**
     * This is the last entry, and the trailing semicolon ends the entry list, so new entries go
     * above it.
     */
    IMG_METADATA("lens_image_metadata");

}
