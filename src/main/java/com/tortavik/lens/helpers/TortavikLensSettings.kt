/*
 * Holds every configurable option of the lens as mutable properties with defaults, and converts
 * them to and from org.json objects by reflection. Only properties that carry @Setting take part
 * in conversion; the rest, such as receiptId, the AWS fields and the selected category, customer
 * and cost-code models, live only in memory. initWithJsonObject overwrites this instance's
 * annotated fields from whatever keys a JSON object holds, and toJSONObject writes them all back
 * under their Kotlin names. copy chains the two onto a fresh instance. The enums declared here
 * implement SettingsType, so they travel through JSON as their value strings.
 */
package com.tortavik.lens.helpers

import androidx.fragment.app.Fragment

import com.tortavik.lens.helpers.annotations.Setting
import com.tortavik.lens.helpers.interfaces.SettingsType
import com.tortavik.lens.helpers.models.Category
import com.tortavik.lens.helpers.models.CustomerProject
import com.tortavik.lens.helpers.models.Job
import com.tortavik.lens.helpers.models.Tag

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The defaults below are what a new instance, and therefore copy(), starts from; a key absent from
 * the JSON given to initWithJsonObject leaves the property at whatever it already held.
 */
class TortavikLensSettings {

    @Setting(snakeValue = "manual_crop_is_on", isColor = false)
    var manualCropIsOn: Boolean = true

    @Setting(snakeValue = "auto_delete_local_resources_after_processing", isColor = false)
    var autoDeleteLocalResourcesAfterProcessing: Boolean = true

    @Setting(snakeValue = "auto_delete_after_processing", isColor = false)
    var autoDeleteAfterProcessing: Boolean = false

    @Setting(snakeValue = "auto_doc_detection_and_crop_is_on", isColor = false)
    var autoDocDetectionAndCropIsOn: Boolean = true

    @Setting(snakeValue = "browse_other_is_on", isColor = false)
    var browseOtherIsOn: Boolean = false

    @Setting(snakeValue = "stitch_other_is_on", isColor = false)
    var stitchOtherIsOn: Boolean = false

    /**
     * Enum setting carried in JSON as "strips" or "caps" and matched through SettingsType; when
     * fromValue yields null for the given string, the reader restores Strips, the default of a
     * fresh instance, instead of keeping the current value.
     */
    @Setting(snakeValue = "ocr_type", isColor = false)
    var ocrType: OcrType = OcrType.Strips

    /**
     * A nullable Int compiles to a java.lang.Integer field, which the javaObjectType branch of the
     * reader matches; while the value is null the key is left out of exported JSON.
     */
    @Setting(snakeValue = "brand_image", isColor = false)
    var brandImage: Int? = null

    /** credit card scanner settings **/
    @Setting(snakeValue = "compute_is_on", isColor = false)
    var computeIsOn: Boolean = true

    @Setting(snakeValue = "credit_card_detect_card_cvc", isColor = false)
    var creditCardDetectCardCVC: Boolean = true

    @Setting(snakeValue = "credit_card_detect_card_date", isColor = false)
    var creditCardDetectCardDate: Boolean = true

    @Setting(snakeValue = "credit_card_detect_card_holder_name", isColor = false)
    var creditCardDetectCardHolderName: Boolean = true

    @Setting(snakeValue = "credit_card_detect_card_number", isColor = false)
    var creditCardDetectCardNumber: Boolean = true

    @Setting(snakeValue = "credit_card_margin_top", isColor = false) // credit card preview setting
    var creditCardMarginTop: Int = 100

    @Setting(snakeValue = "credit_card_margin_bottom", isColor = false)
    var creditCardMarginBottom: Int = 0

    @Setting(snakeValue = "gpu_is_on", isColor = false)
    var gpuIsOn: Boolean = true

    /** checks settings**/
    @Setting(snakeValue = "checks_back_is_on", isColor = false)
    var checksBackIsOn: Boolean = false

    @Setting(snakeValue = "checks_back_is_required", isColor = false)
    var checksBackIsRequired: Boolean = false

    /**
     * Read with getDouble, so an integer in the JSON such as 2 is accepted and stored as 2.0.
     */
    @Setting(snakeValue = "checks_max_aspect_ratio", isColor = false)
    var checksMaxAspectRatio: Double = 0.0

    @Setting(snakeValue = "checks_min_aspect_ratio", isColor = false)
    var checksMinAspectRatio: Double = 0.0

    /**
     * Read with getInt, which truncates a fractional JSON number, so 10.9 is stored as 10.
     */
    @Setting(snakeValue = "pdf_max_size_in_mb", isColor = false)
    var pdfMaxSizeInMB: Int = 10

    /**
     * A Float? is a java.lang.Float field; the reader parses it as a double and narrows it, so 2.5
     * in the JSON becomes 2.5f.
     */
    @Setting(snakeValue = "original_image_max_size_in_mb", isColor = false)
    var originalImageMaxSizeInMB: Float? = 2.5f

    @Setting(snakeValue = "stitched_pdf_pixel_density_multiplier", isColor = false)
    var stitchedPDFPixelDensityMultiplier: Float? = 2.0f

    @Setting(snakeValue = "email_cc_domain", isColor = false)
    var emailCCDomain: String = "tortavik.cc"

    @Setting(snakeValue = "email_cc_is_on", isColor = false)
    var emailCCIsOn: Boolean = true

    /** crop layout settings **/
    @Setting(snakeValue = "crop_layout_is_on", isColor = false) // crop layout settings
    var cropLayoutIsOn: Boolean = false

    @Setting(snakeValue = "crop_layout_aspect_ratio", isColor = false)
    var cropLayoutAspectRatio: Double = 0.0

    @Setting(snakeValue = "crop_layout_corner_radius", isColor = false)
    var cropLayoutCornerRadius: Int = 0

    @Setting(snakeValue = "crop_layout_show_delay", isColor = false)
    var cropLayoutShowDelay: Double = 0.0

    @Setting(snakeValue = "crop_layout_stroke", isColor = false)
    var cropLayoutStroke: Int = 0

    /**
     * While null this key is absent from exported JSON, so a copy keeps the null default rather
     * than receiving an explicit value.
     */
    @Setting(snakeValue = "crop_layout_tip_message", isColor = false)
    var cropLayoutTipMessage: String? = null

    @Setting(snakeValue = "button_top_padding")
    var buttonTopPadding: Int = 16

    @Setting(snakeValue = "button_horizontal_padding")
    var buttonHorizontalPadding: Int = 16

    @Setting(snakeValue = "button_height")
    var buttonHeight: Int = 40

    @Setting(snakeValue = "button_font")
    var buttonFont: String? = ""

    @Setting(snakeValue = "button_font_size")
    var buttonFontSize: Int = 16

    @Setting(snakeValue = "font", isColor = false)
    var font: String? = ""

    @Setting(snakeValue = "title_font", isColor = false)
    var titleFont: String? = ""

    @Setting(snakeValue = "text_font", isColor = false)
    var textFont: String? = ""

    @Setting(snakeValue = "dictate_is_on", isColor = false)
    var dictateIsOn: Boolean = true

    @Setting(snakeValue = "gallery_is_on", isColor = false)
    var galleryIsOn: Boolean = true

    @Setting(snakeValue = "gallery_other_is_on", isColor = false)
    var galleryOtherIsOn: Boolean = true

    @Setting(snakeValue = "browse_is_on", isColor = false)
    var browseIsOn: Boolean = true

    @Setting(snakeValue = "backup_docs_to_gallery")
    var backupDocsToGallery: Boolean = true

    @Setting(snakeValue = "auto_capture_is_on")
    var autoCaptureIsOn: Boolean = false

    @Setting(snakeValue = "auto_capture_other_is_on", isColor = false)
    var autoCaptureOtherIsOn: Boolean = true

    @Setting(snakeValue = "bounding_boxes_is_on", isColor = false)// bounding boxes
    var boundingBoxesIsOn: Boolean = false

    @Setting(snakeValue = "ocr_border_stroke")
    var ocrBorderStroke: Int = 10

    @Setting(snakeValue = "ocr_regex", isColor = false)
    var ocrRegex: String? = null

    @Setting(snakeValue = "pdf_preview_is_on", isColor = false)
    var pdfPreviewIsOn: Boolean = false

    @Setting(snakeValue = "pdf_edit_is_on", isColor = false)
    var pdfEditIsOn: Boolean = true

    @Setting(snakeValue = "image_preview_is_on", isColor = false)
    var imagePreviewIsOn: Boolean = true

    @Setting(snakeValue = "glare_detection_is_on", isColor = false)
    var glareDetectionIsOn: Boolean = true

    @Setting(snakeValue = "auto_light_detection_is_on", isColor = false)
    var autoLightDetectionIsOn: Boolean = true

    /**
     * Colour settings are held as hex strings and pass through both conversions unchanged; nothing
     * in this class parses or checks them.
     */
    @Setting(snakeValue = "ocr_border_color", isColor = true)
    var ocrBorderColor: String? = "#48E195"

    @Setting(snakeValue = "ocr_radius")
    var ocrRadius: Int? = 60

    @Setting(snakeValue = "ocr_view_corner_radius")
    var ocrViewCornerRadius: Int? = 20

    @Setting(snakeValue = "ocr_view_width")
    var ocrViewWidth: Int? = 85

    @Setting(snakeValue = "ocr_view_height")
    var ocrViewHeight: Int? = 8

    @Setting(snakeValue = "allow_submitting_screenshots", isColor = false)
    var allowSubmittingScreenshots: Boolean = true

    @Setting(snakeValue = "enable_screenshots", isColor = false)
    var enableScreenshots: Boolean = true

    @Setting(snakeValue = "override_base_url", isColor = false)
    var overrideBaseUrl: String? = null

    @Setting(snakeValue = "device_user_uuid", isColor = false)
    var deviceUserUuid: String? = ""

    @Setting(snakeValue = "external_id", isColor = false)
    var externalId: String? = ""

    @Setting(snakeValue = "submit_button_background_color", isColor = true)
    var submitButtonBackgroundColor: String? = "#005AC1"

    @Setting(snakeValue = "submit_button_background_color_dark", isColor = true)
    var submitButtonBackgroundColorDark: String? = "#005AC1"

    @Setting(snakeValue = "submit_button_corner_radius")
    var submitButtonCornerRadius: Int = 20

    @Setting(snakeValue = "submit_button_font_color", isColor = true)
    var submitButtonFontColor: String? = "#FFFFFF"

    @Setting(snakeValue = "submit_button_font_color_dark", isColor = true)
    var submitButtonFontColorDark: String? = "#FFFFFF"

    @Setting(snakeValue = "submit_button_border_color", isColor = true)
    var submitButtonBorderColor: String? = "#005AC1"

    @Setting(snakeValue = "submit_button_border_color_dark", isColor = true)
    var submitButtonBorderColorDark: String? = "#005AC1"

    @Setting(snakeValue = "submit_button_border_stroke")
    var submitButtonBorderStroke: Int = 0

    @Setting(snakeValue = "crop_layout_border_color", isColor = true)
    var cropLayoutBorderColor: String = "#00000000"

    @Setting(snakeValue = "crop_layout_height")
    var cropLayoutHeight: Int = 35

    @Setting(snakeValue = "crop_layout_width")
    var cropLayoutWidth: Int = 80

    @Setting(snakeValue = "crop_layout_overlay_alpha")
    var cropLayoutOverlayAlpha: Double = 0.30

    /**
     * Read as a map whose values are the raw JSON values. It is exported only when it is
     * non-empty, so an empty map comes back from copy() as null.
     */
    @Setting(snakeValue = "custom_headers", isColor = false)
    var customHeaders: Map<String, String>? = null

    @Setting(snakeValue = "webhook_is_on", isColor = false)
    var webhookIsOn: Boolean = false

    @Setting(snakeValue = "primary_color", isColor = true)
    var primaryColor: String? = "#005AC1"

    @Setting(snakeValue = "secondary_color", isColor = true)
    var secondaryColor: String? = "#DBE2F9"

    @Setting(snakeValue = "accent_color", isColor = true)
    var accentColor: String? = "#005AC1"

    @Setting(snakeValue = "primary_dark_color", isColor = true)
    var primaryDarkColor: String? = "#ADC6FF"

    @Setting(snakeValue = "secondary_dark_color", isColor = true)
    var secondaryDarkColor: String? = "#3F4759"

    @Setting(snakeValue = "accent_dark_color", isColor = true)
    var accentDarkColor: String? = "#DBE2F9"

    @Setting(snakeValue = "toolbar_icons_color", isColor = true)
    var toolbarIconsColor: String? = "#4A454A"

    @Setting(snakeValue = "toolbar_icons_color_dark", isColor = true)
    var toolbarIconsDarkColor: String? = "#CEC6D6"

    @Setting(snakeValue = "doc_detect_fill_ui_color", isColor = true)
    var docDetectFillUIColor: String? = "#9653BF8A"

    @Setting(snakeValue = "doc_detect_fill_ui_color_dark", isColor = true)
    var docDetectFillUIColorDark: String? = "#9653BF8A"

    @Setting(snakeValue = "doc_detect_stroke_ui_color", isColor = true)
    var docDetectStrokeUIColor: String? = null

    @Setting(snakeValue = "doc_detect_stroke_ui_color_dark", isColor = true)
    var docDetectStrokeUIColorDark: String? = null

    @Setting(snakeValue = "background_color_confirmation_screen", isColor = true)
    var backgroundColorConfirmationScreen: String? = "#000000"

    @Setting(snakeValue = "background_dark_color_confirmation_screen", isColor = true)
    var backgroundDarkColorConfirmationScreen: String? = "#000000"

    @Setting(snakeValue = "notification_channel_name", isColor = false)
    var notificationChannelName: String = "notificationChannelName"

    /**
     * String is not a SettingsType, so elements are taken from the JSON array as they are. A null
     * list is still exported, as an empty array, and therefore reads back as an empty list.
     */
    @Setting(snakeValue = "categories", componentType = String::class)
    var categories: ArrayList<String>? = null

    @Setting(snakeValue = "return_stitched_pdf", isColor = false)
    var returnStitchedPDF: Boolean = false

    @Setting(snakeValue = "no_compress_on_wifi", isColor = false)
    var noCompressOnWifi: Boolean = false

    @Setting(snakeValue = "auto_crop_browser_is_on", isColor = false)
    var autoCropBrowserIsOn: Boolean = false

    @Setting(snakeValue = "auto_crop_gallery_is_on", isColor = false)
    var autoCropGalleryIsOn: Boolean = false

    @Setting(snakeValue = "non_interactive_blur_check_is_on", isColor = false)
    var nonInteractiveBlurCheckIsOn: Boolean = false

    @Setting(snakeValue = "blur_detection_in_autocapture_is_on", isColor = false)// detect blur while auto capturing
    var blurDetectionInAutocaptureIsOn: Boolean = false

    @Setting(snakeValue = "blur_detection_is_on", isColor = false)
    var blurDetectionIsOn: Boolean = true

    @Setting(snakeValue = "capture_margin_ratio", isColor = false)
    var captureMarginRatio: Double = 0.0

    @Setting(snakeValue = "auto_capture_margin_ratio", isColor = false)
    var autoCaptureMarginRatio: Double = 0.0

    @Setting(snakeValue = "soft_binarization_is_on", isColor = false)
    var softBinarizationIsOn: Boolean = false

    @Setting(snakeValue = "auto_tag_source", isColor = false)
    var autoTagSource: Boolean = false

    @Setting(snakeValue = "auto_tag_platform", isColor = false)
    var autoTagPlatform: Boolean = false

    @Setting(snakeValue = "auto_tag_device_id", isColor = false)
    var autoTagDeviceId: Boolean = false

    @Setting(snakeValue = "try_again_light_is_on", isColor = false)
    var tryAgainLightIsOn: Boolean = false

    @Setting(snakeValue = "multiple_documents_is_on", isColor = false)
    var multipleDocumentsIsOn: Boolean = true

    @Setting(snakeValue = "multiple_pages_capture_is_on", isColor = false)
    var multiplePagesCaptureIsOn: Boolean = true

    @Setting(snakeValue = "auto_capture_frame_confidence", isColor = false)
    var autoCaptureFrameConfidence: Int = 10

    @Setting(snakeValue = "submit_without_close", isColor = false)
    var submitWithoutClose: Boolean = false

    @Setting(snakeValue = "auto_submit_document_on_capture", isColor = false)
    var autoSubmitDocumentOnCapture: Boolean = false

    @Setting(snakeValue = "close_camera_on_submit", isColor = false)
    var closeCameraOnSubmit: Boolean = true

    @Setting(snakeValue = "button_full_width", isColor = false)
    var buttonFullWidth: Boolean = false

    @Setting(snakeValue = "show_stitch_preview", isColor = false)
    var showStitchPreview: Boolean = true

    @Setting(snakeValue = "show_stitch_counter_number", isColor = false) // show stitch counter with number
    var showStitchCounterNumber: Boolean = false

    var receiptId: String? = ""

    @Setting(snakeValue = "more_menu_is_on")
    var moreMenuIsOn: Boolean = true

    @Setting(snakeValue = "more_settings_menu_is_on")
    var moreSettingsMenuIsOn: Boolean = true

    @Setting(snakeValue = "gallery_document_detector_is_on")
    var galleryDocumentDetectorIsOn: Boolean = true

    @Setting(snakeValue = "browse_document_detector_is_on")
    var browseDocumentDetectorIsOn: Boolean = true

    @Setting(snakeValue = "clear_session_on_back")
    var clearSessionOnBack: Boolean = true

    @Setting(snakeValue = "alert_sheet_style_is_on")
    var alertSheetStyleIsOn: Boolean = true

    @Setting(snakeValue = "switch_camera_is_on", isColor = false)
    var switchCameraIsOn: Boolean = false

    @Setting(snakeValue = "after_scan_close_camera_is_on", isColor = false)
    var afterScanCloseCameraIsOn: Boolean = true

    @Setting(snakeValue = "show_document_types", isColor = false)
    var showDocumentTypes: Boolean = false

    /**
     * After initWithJsonObject this list always has at least one entry. Its elements go through
     * SettingsType.fromValue and back to their value strings only when DocumentType is assignable
     * to SettingsType.
     */
    @Setting(snakeValue = "document_types", componentType = DocumentType::class)
    var documentTypes: ArrayList<DocumentType>? = null

    /**
     * Supplies the single entry that initWithJsonObject adds when documentTypes ends up empty;
     * while this is null, DocumentType.OTHER is added instead.
     */
    @Setting(snakeValue = "default_selected_document_type", isColor = false)
    var defaultSelectedDocumentType: DocumentType? = null

    @Setting(snakeValue = "detect_blur_response_is_on", isColor = false)
    var detectBlurResponseIsOn: Boolean = false

    @Setting(snakeValue = "show_help_button", isColor = false)
    var showHelpButton: Boolean = false

    @Setting(snakeValue = "save_logs_is_on", isColor = false)
    var saveLogsIsOn: Boolean = true

    @Setting(snakeValue = "share_logs_is_on", isColor = false)
    var shareLogsIsOn: Boolean = false

    @Setting(snakeValue = "clean_border_is_on", isColor = false)
    var cleanBorderIsOn: Boolean = false

    @Setting(snakeValue = "auto_skew_correction_is_on", isColor = false)
    var autoSkewCorrectionIsOn: Boolean = false

    @Setting(snakeValue = "dewarping_is_on", isColor = false)
    var dewarpingIsOn: Boolean = false

    @Setting(snakeValue = "auto_rotate_is_on", isColor = false)
    var autoRotateIsOn: Boolean = false

    @Setting(snakeValue = "barcode_extraction_is_on", isColor = false)
    var barcodeExtractionIsOn: Boolean = false

    @Setting(snakeValue = "high_quality_thumbnail", isColor = false)
    var highQualityThumbnail: Boolean = false

    @Setting(snakeValue = "auto_select_manual_crop_is_on", isColor = false)
    var autoSelectManualCropIsOn: Boolean = false

    @Setting(snakeValue = "show_crop_confirmation_alert", isColor = false)
    var showCropConfirmationAlert: Boolean = true

    @Setting(snakeValue = "show_guide_counter", isColor = false)
    var showGuideCounter: Int = 0

    @Setting(snakeValue = "show_guide_short_counter", isColor = false)
    var showGuideShortCounter: Int = 0

    @Setting(snakeValue = "force_landscape_image", isColor = false)
    var forceLandscapeImage: Boolean = false

    @Setting(snakeValue = "single_scan_packages", isColor = false)
    var singleScanPackages: Boolean = false

    @Setting(snakeValue = "package_max_scans", isColor = false)
    var packageMaxScans: Int? = 5

    @Setting(snakeValue = "crop_tip_alert_counter", isColor = false)
    var cropTipAlertCounter: Int = 2

    @Setting(snakeValue = "force_crop_layout_on_retake", isColor = false)
    var forceCropLayoutOnRetake: Boolean = false

    @Setting(snakeValue = "fraud_detection_is_on", isColor = false) // fraud detection
    var fraudDetectionIsOn: Boolean = false

    @Setting(snakeValue = "crop_corners_color", isColor = true)
    var cropCornersColor: String? = null

    @Setting(snakeValue = "crop_corners_dark_color", isColor = true)
    var cropCornersDarkColor: String? = null

    @Setting(snakeValue = "boost_mode_is_on", isColor = false)
    var boostModeIsOn: Boolean = false

    @Setting(snakeValue = "uses_alternative_ocr_model", isColor = false)
    var usesAlternativeOCRModel: Boolean = false

    @Setting(snakeValue = "stitch_title_is_on", isColor = false)
    var stitchTitleIsOn: Boolean = false

    @Setting(snakeValue = "camera_processing_mode", isColor = false)
    var cameraProcessingMode: CameraProcessingMode = CameraProcessingMode.Document

    @Setting(snakeValue = "credit_card_auto_capture_mode", isColor = false)
    var creditCardAutoCaptureMode: CreditCardAutoCaptureMode = CreditCardAutoCaptureMode.Normal

    @Setting(snakeValue = "no_compress", isColor = false)
    var noCompress: Boolean = false

    @Setting(snakeValue = "allow_submit_blurred_docs_is_on", isColor = false)
    var allowSubmitBlurredDocsIsOn: Boolean = false

    @Setting(snakeValue = "allow_submit_low_quality_docs_is_on", isColor = false)
    var allowSubmitLowQualityDocsIsOn: Boolean = true

    @Setting(snakeValue = "allow_submit_undetected_docs_is_on", isColor = false)
    var allowSubmitUndetectedDocsIsOn: Boolean = true

    @Setting(snakeValue = "show_lcd_is_not_allowed", isColor = false)
    var showLCDIsNotAllowed: Boolean = false

    @Setting(snakeValue = "auto_tag_lens_version", isColor = false)
    var autoTagLensVersion: Boolean = false

    @Setting(snakeValue = "identity_verification_is_on", isColor = false)
    var identityVerificationIsOn: Boolean = false

    /**
     * While null this key is left out of exported JSON. When present it is read from one of the
     * AnyDocumentType value strings, such as "passport".
     */
    @Setting(snakeValue = "any_document_type", isColor = false)
    var anyDocumentType: AnyDocumentType? = null

    @Setting(snakeValue = "any_document_template", isColor = false)
    var anyDocumentTemplate: String = ""

    @Setting(snakeValue = "show_no_document_detected_warning", isColor = false)
    var showNoDocumentDetectedWarning: Boolean = true

    @Setting(snakeValue = "confidence_details_is_on", isColor = false)
    var confidenceDetailsIsOn: Boolean = false

    @Setting(snakeValue = "location_services_is_on")
    var locationServicesIsOn: Boolean = false

    @Setting(snakeValue = "check_sequence_mode")
    var checkSequenceMode: Boolean = false

    @Setting(snakeValue = "validate_check_size")
    var validateCheckSize: Boolean = false

    @Setting(snakeValue = "validate_check_corners")
    var validateCheckCorners: Boolean = false

    @Setting(snakeValue = "validate_check_sides")
    var validateCheckSides: Boolean = false

    @Setting(snakeValue = "checks_crop_margin")
    var checksCropMargin: Int = 5

    @Setting(snakeValue = "app_version")
    var appVersion: String? = null

    @Setting(snakeValue = "ignore_remote_settings", isColor = false)
    var ignoreRemoteSettings: Boolean = false

    @Setting(snakeValue = "stitch_is_on", isColor = false)
    var stitchIsOn: Boolean = true

    @Setting(snakeValue = "rotate_doc_is_on", isColor = false)
    var rotateDocIsOn: Boolean = true

    @Setting(snakeValue = "gallery_multiple_selection_is_on", isColor = false)
    var galleryMultipleSelectionIsOn: Boolean = false

    @Setting(snakeValue = "gallery_icon", isColor = false)
    var galleryIcon: Boolean = false

    /**
     * Fragment matches none of the reader's type branches and is not a SettingsType, so
     * initWithJsonObject logs it as an unknown type and assigns the raw JSON value. toJSONObject
     * puts the held object itself into the JSON.
     */
    @Setting(snakeValue = "show_info_button", isColor = false)
    var showInfoButton: Fragment? = null

    @Setting(snakeValue = "show_browser_button", isColor = false)
    var showBrowserButton: Boolean = false

    @Setting(snakeValue = "identity_verification_threshold", isColor = false)
    var identityVerificationThreshold: Float = 40.0f

    @Setting(snakeValue = "parse_address_is_on", isColor = false)
    var parseAddressIsOn: Boolean = false

    @Setting(snakeValue = "dialog_left_button_text_color", isColor = true)
    var dialogLeftButtonTextColor: String? = null

    @Setting(snakeValue = "dialog_left_button_text_color_dark", isColor = true)
    var dialogLeftButtonTextColorDark: String? = null

    @Setting(snakeValue = "dialog_right_button_text_color", isColor = true)
    var dialogRightButtonTextColor: String? = null

    @Setting(snakeValue = "dialog_right_button_text_color_dark", isColor = true)
    var dialogRightButtonTextColorDark: String? = null

    @Setting(snakeValue = "document_types_text_color", isColor = true)
    var documentTypesTextColor: String? = null

    @Setting(snakeValue = "document_types_text_color_dark", isColor = true)
    var documentTypesTextColorDark: String? = null

    @Setting(snakeValue = "dialog_left_button_background_color", isColor = true)
    var dialogLeftButtonBackgroundColor: String? = null

    @Setting(snakeValue = "dialog_left_button_background_color_dark", isColor = true)
    var dialogLeftButtonBackgroundColorDark: String? = null

    @Setting(snakeValue = "dialog_right_button_background_color", isColor = true)
    var dialogRightButtonBackgroundColor: String? = null

    @Setting(snakeValue = "dialog_right_button_background_color_dark", isColor = true)
    var dialogRightButtonBackgroundColorDark: String? = null

    @Setting(snakeValue = "dialog_left_button_border_color", isColor = true)
    var dialogLeftButtonBorderColor: String? = null

    @Setting(snakeValue = "dialog_left_button_border_color_dark", isColor = true)
    var dialogLeftButtonBorderColorDark: String? = null

    @Setting(snakeValue = "dialog_right_button_border_color", isColor = true)
    var dialogRightButtonBorderColor: String? = null

    @Setting(snakeValue = "dialog_right_button_border_color_dark", isColor = true)
    var dialogRightButtonBorderColorDark: String? = null

    @Setting(snakeValue = "dialog_left_button_border_stroke")
    var dialogLeftButtonBorderStroke: Int = 0

    @Setting(snakeValue = "dialog_right_button_border_stroke")
    var dialogRightButtonBorderStroke: Int = 0

    @Setting(snakeValue = "dialog_message_color", isColor = true)
    var dialogMessageColor: String? = null

    @Setting(snakeValue = "dialog_message_color_dark", isColor = true)
    var dialogMessageColorDark: String? = null

    @Setting(snakeValue = "pdf_format_is_on", isColor = false)
    var pdfFormatIsOn: Boolean = true

    /**
     * If this is set to null, toJSONObject omits the key, so copy() yields TortavikCloudAPI again
     * rather than null.
     */
    @Setting(snakeValue = "data_extraction_engine")
    var dataExtractionEngine: ExtractionEngine? = ExtractionEngine.TortavikCloudAPI

    @Setting(snakeValue = "is_production")
    var isProduction: Boolean = true

    @Setting(snakeValue = "is_react_native")
    var isReactNative: Boolean = false

    @Setting(snakeValue = "is_reimbursable_default")
    var isReimbursableDefault: Boolean = false

    @Setting(snakeValue = "zoom_is_on")
    var zoomIsOn: Boolean = true

    var whatsappClientStarted: Boolean = false
    var whatsappWebhook: String? = null

    var floatMenu: Boolean = true

    var attachDocumentMode: Boolean = false

    @Setting(snakeValue = "upload_without_processing_is_on")
    var uploadWithoutProcessingIsOn: Boolean = false

    /**
     * Not annotated, like awsEndpoint below, so copy() returns a settings object with both left
     * null.
     */
    var awsRegion: String? = null

    /** Storage endpoint in place of the regions' AWS hosts (a storage on this machine); unset, AWS is used. */
    var awsEndpoint: String? = null

    /**
     * Only tags, on the next line, is annotated and exported; this list stays in memory only.
     */
    var tagsSelected: List<String>? = null
    @Setting(snakeValue = "tags", componentType = String::class)
    var tags: ArrayList<String>? = null
    var category: Category? = null
    var categoriesList: List<Category>? = null
    var customer: CustomerProject? = null
    var customers : List<CustomerProject>? = null
    var coreTags: List<Tag>? = null
    var costCode : Job? = null
    var costCodes: List<Job>? = null
    var notes: String? = null


    /**
     * Loads the annotated fields of this instance from json and returns this. The settings
     * instance created first is never written to; it serves only as a source of class defaults in
     * the enum branch. A failure on one field is logged and leaves that field unchanged, while the
     * remaining fields still load.
     */
    fun initWithJsonObject(json: JSONObject): TortavikLensSettings {
        val settings = TortavikLensSettings()
        this::class.java.declaredFields
            .filter { it.isAnnotationPresent(Setting::class.java) }
            .forEach { field ->
                val annotation = field.getAnnotation(Setting::class.java)
                // The Kotlin name wins over snakeValue. With {"zoomIsOn":false,"zoom_is_on":true},
                // zoomIsOn becomes false. Output of toJSONObject always matches this first branch.
                val localFieldName: String? = when {
                    json.has(field.name) -> field.name
                    annotation != null && annotation.snakeValue.isNotEmpty() && json.has(annotation.snakeValue) -> annotation.snakeValue
                    else -> null
                }
                // No matching key means the field keeps its current value, so a partial JSON
                // object only changes the settings it names.
                if (localFieldName == null) return@forEach
                try {
                    val value: Any?
                    when (field.type) {
                        // A non-null Kotlin Boolean compiles to primitive boolean and a Boolean?
                        // to java.lang.Boolean, so each numeric and boolean case lists both forms.
                        // getBoolean also accepts the strings "true" and "false".
                        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> value = json.getBoolean(localFieldName)
                        Int::class.javaPrimitiveType, Int::class.javaObjectType -> value = json.getInt(localFieldName)
                        Long::class.javaPrimitiveType, Long::class.javaObjectType -> value = json.getLong(localFieldName)
                        // Float has no getter of its own, so the value is read as a double and
                        // narrowed.
                        Float::class.javaPrimitiveType, Float::class.javaObjectType -> value = json.getDouble(localFieldName).toFloat()
                        Double::class.javaPrimitiveType, Double::class.javaObjectType -> value = json.getDouble(localFieldName)
                        String::class.java -> value = json.getString(localFieldName)
                        // Matches only fields declared exactly as ArrayList. A new list is built
                        // and replaces the old one, so elements are never appended to what the
                        // field held.
                        java.util.ArrayList::class.java -> {
                            val jsonArray = json.getJSONArray(localFieldName)
                            // Without a componentType the field is skipped. getJSONArray runs
                            // before this check, so a non-array value throws first and is logged.
                            val type = annotation?.componentType?.java ?: return@forEach
                            value = ArrayList<Any?>().apply {
                                jsonArray.length().let { n ->
                                    for (i in 0 until n) {
                                        // SettingsType element types are rebuilt from each
                                        // element's string value; any other type keeps the raw
                                        // element. Elements that come out null are dropped, so the
                                        // list can be shorter than the array.
                                        val element: Any? = if (SettingsType::class.java.isAssignableFrom(type)) {
                                            SettingsType.fromValue(jsonArray.getString(i), type)
                                        } else {
                                            jsonArray.get(i)
                                        }
                                        if (element != null) add(element)
                                    }
                                }
                            }
                        }
                        // A Kotlin Map property compiles to a java.util.Map field, which is what
                        // this case matches.
                        java.util.Map::class.java -> {
                            val map = HashMap<String, Any?>()
                            val jsonObject = json.getJSONObject(localFieldName)
                            // As with lists, a missing componentType skips the field, after
                            // getJSONObject has already checked that the value is an object.
                            val type = annotation?.componentType?.java ?: return@forEach
                            jsonObject.keys().forEach { jsonKey ->
                                if (SettingsType::class.java.isAssignableFrom(type)) {
                                    // settings type entries are parsed but not stored in the map
                                    SettingsType.fromValue(jsonObject.getString(jsonKey), type)
                                } else {
                                    // Values are stored as org.json returns them, such as strings,
                                    // numbers or nested JSONObjects, without conversion to the
                                    // declared value type.
                                    map.put(jsonKey, jsonObject.get(jsonKey))
                                }
                            }
                            // The new map replaces the previous one; an empty JSON object yields
                            // an empty map.
                            value = map
                        }
                        else -> {
                            // Enum-like fields are matched by their value string. For example,
                            // cameraProcessingMode given "card" becomes Card.
                            if (SettingsType::class.java.isAssignableFrom(field.type)) {
                                val fromJson = SettingsType.fromValue(json.getString(localFieldName), field.type)
                                // When fromValue yields null, the default comes from the fresh
                                // settings instance, not from this one. A cameraProcessingMode
                                // already set to Card therefore falls back to Document.
                                value = fromJson ?: field.get(settings)
                            } else {
                                // Any other declared type is logged and given the raw JSON value.
                                // If that value cannot be assigned to the field, set throws and
                                // the catch below logs it.
                                ExportLogsHelper.appendLog("TortavikLensSettings.initWithJsonObject(): Unknown type (field=${field.name}  type=${field.type})")
                                value = json.get(localFieldName)
                            }
                        }
                    }
                    // Writes to this, not to settings, which is why the method returns this.
                    field.set(this, value)
                } catch (ex: Exception) {
                    // A value of the wrong JSON type, such as "maybe" for a Boolean field, throws
                    // JSONException here. Only that field is abandoned, and it keeps its previous
                    // value.
                    ExportLogsHelper.appendLog("TortavikLensSettings.initWithJsonObject(): ${ex.message} (field=${field.name}  type=${field.type})")
                }
            }

        // Runs after every field has loaded and even when the JSON named no document types. An
        // absent or empty array yields a list holding defaultSelectedDocumentType or, failing
        // that, DocumentType.OTHER.
        if (documentTypes == null) {
            documentTypes = ArrayList()
        }
        if (documentTypes.isNullOrEmpty()) documentTypes?.add(defaultSelectedDocumentType ?: DocumentType.OTHER)
        // Returning this lets copy() chain the call onto a new instance.
        return this
    }

    /**
     * Builds a JSON object holding every annotated field under its Kotlin property name, never its
     * snakeValue. Non-annotated properties never appear. Enum values become their value strings,
     * lists become arrays and non-empty maps become nested objects.
     */
    @Throws(IllegalAccessException::class, JSONException::class)
    fun toJSONObject(): JSONObject {
        val json = JSONObject()
        // Filtering on @Setting is the same as in initWithJsonObject, so the exported key set
        // matches what the reader can load.
        this::class.java.declaredFields
            .filter { it.isAnnotationPresent(Setting::class.java) }
            .forEach { field ->
                val annotation = field.getAnnotation(Setting::class.java)
                val value: Any?
                when (field.type) {
                    // A null list is exported as an empty array rather than omitted.
                    ArrayList::class.java -> {
                        val fieldValue = field.get(this) as? ArrayList<*> ?: ArrayList<Any?>()
                        // A list field without a componentType is left out of the output entirely.
                        val type = annotation?.componentType?.java ?: return@forEach
                        // SettingsType elements are written as their value strings and other
                        // elements as they are, which is the inverse of the reader's list branch.
                        value = JSONArray().apply {
                            fieldValue.forEach { source ->
                                val element: Any? = if (SettingsType::class.java.isAssignableFrom(type)) {
                                    (source as SettingsType).value
                                } else {
                                    source
                                }
                                put(element)
                            }
                        }
                    }
                    // Map::class.java is java.util.Map here. A null or empty map is skipped, so
                    // its key never appears.
                    Map::class.java -> {
                        val fieldValue = field.get(this) as? Map<*, *> ?: return@forEach
                        if (fieldValue.isNullOrEmpty()) return@forEach
                        value = JSONObject().apply {
                            // Keys are written with toString, so a non-string key becomes its
                            // text; values go in unchanged.
                            fieldValue.forEach { entry ->
                                put(entry.key.toString(), entry.value)
                            }
                        }
                    }
                    else -> {
                        // An enum setting is exported as its value string, for example
                        // ExtractionEngine.TortavikInApp as "mobile"; a null enum produces null.
                        if (SettingsType::class.java.isAssignableFrom(field.type)) {
                            value = (field.get(this) as? com.tortavik.lens.helpers.interfaces.SettingsType)?.value
                        } else {
                            // Booleans, numbers and strings go in as they are. Other values go in
                            // as the object itself.
                            value = field.get(this)
                        }
                    }
                }
                // org.json's put with a null value removes the key. Any null field is therefore
                // absent, and reading it back leaves the target's default: a primaryColor set to
                // null returns as "#005AC1" after copy().
                json.put(field.name, value)
            }
        return json
    }

    /**
     * Round-trips through JSON onto a new instance. Only annotated fields carry over, and null
     * fields revert to their defaults as described at toJSONObject. The reflective reads and JSON
     * writes can throw the declared exceptions.
     */
    @Throws(IllegalAccessException::class, JSONException::class)
    fun copy(): TortavikLensSettings = TortavikLensSettings().initWithJsonObject(toJSONObject())

    /**
     * Each value string is the JSON form of its constant in both directions of conversion.
     */
    enum class CameraProcessingMode(override val value: String) : SettingsType {
        Document("document"),
        Card("card")
    }

    /**
     * These strings are the accepted JSON values for data_extraction_engine; an unrecognised one
     * falls back to the default TortavikCloudAPI.
     */
    enum class ExtractionEngine(override val value: String) : SettingsType {
        TortavikCloudAPI("api"),
        TortavikInApp("mobile"),
        None("none")
    }

    /**
     * Stored in JSON as "speed", "normal" or "accuracy"; the field using it defaults to Normal.
     */
    enum class CreditCardAutoCaptureMode(override val value: String) : SettingsType {
        Speed("speed"),
        Normal("normal"),
        Accuracy("accuracy")
    }

    /**
     * These value strings are what any_document_type must hold for the reader to map it to a
     * constant.
     */
    enum class AnyDocumentType(override val value: String) : SettingsType {
        INE("ine"),
        Passport("passport"),
        ColombianId("colombian_id"),
        DriverLicense("driver_license"),
        HealthCare("health_care")
    }

    /**
     * ocrType is exported as one of these value strings and read back by the same strings.
     */
    enum class OcrType(override val value: String) : SettingsType {
        Strips("strips"),
        Caps("caps")
    }
}
