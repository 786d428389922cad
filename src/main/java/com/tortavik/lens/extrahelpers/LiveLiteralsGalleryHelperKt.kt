/*
 * Serves the constant values used by GalleryHelper.kt, one accessor function per literal, so that
 * they can be changed at run time while live literals are enabled. Every accessor takes the same
 * path. When the global isLiveLiteralsEnabled flag is false, it returns a private default field
 * directly. Otherwise it gets a State from liveLiteral using the accessor's key, with the same
 * default as the starting value, caches that State in a matching nullable field and returns the
 * State's current value. Because the State is created only on the first enabled call, the default
 * field seeds it once and later reads go through the cached State.
 */
package com.tortavik.lens.extrahelpers

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literals of GalleryHelper.kt. While live literals are enabled, each one is read
 * through a State that is created on first access.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/extrahelpers/GalleryHelper.kt")
object `LiveLiterals$GalleryHelperKt` {
    /**
     * Default for the class-level Int key: it is returned as is while live literals are off and
     * seeds the State on the first enabled read.
     */
    private var galleryHelperInt: Int = 0

    private var imageMimeType = "image/*"

    /**
     * Sort-order text for the query in getLastImageTakenByUser; its key marks it as the argument
     * to plus, so the leading space keeps it apart from the text it is appended to.
     */
    private var sortOrderSuffix = " DESC"

    /**
     * Int passed as the first argument of the getString call that produces imageLocation,
     * according to its key.
     */
    private var imageLocationDefault: Int = 1

    /**
     * Int passed as the first argument of the getString call that produces imageOrientation,
     * according to its key.
     */
    private var imageOrientationDefault: Int = 5

    /**
     * First piece of the string template that is logged as the second argument of d in
     * getLastImageTakenByUser.
     */
    private var imageOrientationLogPrefix: String = "imageOrientation: "

    /**
     * Float passed as the second argument of createScaledBitmap for scaledBitmap; with live
     * literals off the accessor returns exactly 100f.
     */
    private var scaledBitmapSizeDefault: Float = 100f

    private var catchLogMessage: String = ""

    /**
     * Reads the class-level Int. With live literals off it returns 0 from galleryHelperInt; with
     * them on it returns the value of the State for the key in this annotation, which must match
     * the string passed to liveLiteral below.
     */
    @LiveLiteralInfo(key = "Int\$class-GalleryHelper", offset = -1)
    fun `Int$class_GalleryHelper`(): Int {
        // Fast path: no State is created or looked up, so the result is exactly the default field.
        if (!isLiveLiteralsEnabled) {
            return galleryHelperInt
        }
        // The cached State is copied into a local because Kotlin cannot smart-cast a mutable
        // property after the null check.
        var state = `State$Int$class-GalleryHelper`
        if (state == null) {
            // The key string identifies this literal's State, and the default field supplies only
            // its starting value.
            state = liveLiteral("Int\$class-GalleryHelper", galleryHelperInt)
            `State$Int$class-GalleryHelper` = state
        }
        // Once the State is cached, callers see its value even if the default field holds
        // something else.
        return state.value
    }

    /**
     * Same pattern for the setType argument in requestGallery; the State is keyed by the long
     * string below and seeded with imageMimeType.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-setType\$fun-requestGallery\$class-GalleryHelper", offset = 709)
    fun `String$arg_0$call_setType$fun_requestGallery$class_GalleryHelper`(): String {
        if (!isLiveLiteralsEnabled) {
            return imageMimeType
        }
        var state = `State$String$arg-0$call-setType$fun-requestGallery$class-GalleryHelper`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-setType\$fun-requestGallery\$class-GalleryHelper",
                imageMimeType
            )
            `State$String$arg-0$call-setType$fun-requestGallery$class-GalleryHelper` = state
        }
        return state.value
    }

    /**
     * Same pattern for the sort-order suffix; with live literals off it returns " DESC" unchanged.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-plus\$arg-4\$call-query\$val-cursor\$branch\$if\$try\$fun-getLastImageTakenByUser\$class-GalleryHelper", offset = 2794)
    fun `String$arg_0$call_plus$arg_4$call_query$val_cursor$branch$if$try$fun_getLastImageTakenByUser$class_GalleryHelper`(): String {
        if (!isLiveLiteralsEnabled) {
            return sortOrderSuffix
        }
        var state = `State$String$arg-0$call-plus$arg-4$call-query$val-cursor$branch$if$try$fun-getLastImageTakenByUser$class-GalleryHelper`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-plus\$arg-4\$call-query\$val-cursor\$branch\$if\$try\$fun-getLastImageTakenByUser\$class-GalleryHelper",
                sortOrderSuffix
            )
            `State$String$arg-0$call-plus$arg-4$call-query$val-cursor$branch$if$try$fun-getLastImageTakenByUser$class-GalleryHelper` = state
        }
        return state.value
    }

    /**
     * Same pattern for the imageLocation getString argument, seeded with imageLocationDefault.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-getString\$val-imageLocation\$branch\$if\$branch\$if\$branch\$if\$try\$fun-getLastImageTakenByUser\$class-GalleryHelper", offset = 2957)
    fun `Int$arg_0$call_getString$val_imageLocation$branch$if$branch$if$branch$if$try$fun_getLastImageTakenByUser$class_GalleryHelper`(): Int {
        if (!isLiveLiteralsEnabled) {
            return imageLocationDefault
        }
        var state = `State$Int$arg-0$call-getString$val-imageLocation$branch$if$branch$if$branch$if$try$fun-getLastImageTakenByUser$class-GalleryHelper`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-getString\$val-imageLocation\$branch\$if\$branch\$if\$branch\$if\$try\$fun-getLastImageTakenByUser\$class-GalleryHelper",
                imageLocationDefault
            )
            `State$Int$arg-0$call-getString$val-imageLocation$branch$if$branch$if$branch$if$try$fun-getLastImageTakenByUser$class-GalleryHelper` = state
        }
        return state.value
    }

    /**
     * Same pattern for the imageOrientation getString argument, seeded with
     * imageOrientationDefault.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-getString\$val-imageOrientation\$branch\$if\$branch\$if\$branch\$if\$try\$fun-getLastImageTakenByUser\$class-GalleryHelper", offset = 3032)
    fun `Int$arg_0$call_getString$val_imageOrientation$branch$if$branch$if$branch$if$try$fun_getLastImageTakenByUser$class_GalleryHelper`(): Int {
        if (!isLiveLiteralsEnabled) {
            return imageOrientationDefault
        }
        var state = `State$Int$arg-0$call-getString$val-imageOrientation$branch$if$branch$if$branch$if$try$fun-getLastImageTakenByUser$class-GalleryHelper`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-getString\$val-imageOrientation\$branch\$if\$branch\$if\$branch\$if\$try\$fun-getLastImageTakenByUser\$class-GalleryHelper",
                imageOrientationDefault
            )
            `State$Int$arg-0$call-getString$val-imageOrientation$branch$if$branch$if$branch$if$try$fun-getLastImageTakenByUser$class-GalleryHelper` = state
        }
        return state.value
    }

    /**
     * Same pattern for the log prefix; with live literals off the accessor returns
     * "imageOrientation: ".
     */
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$branch\$if\$branch\$if\$branch\$if\$try\$fun-getLastImageTakenByUser\$class-GalleryHelper", offset = 3077)
    fun `String$0$str$arg_1$call_d$branch$if$branch$if$branch$if$try$fun_getLastImageTakenByUser$class_GalleryHelper`(): String {
        if (!isLiveLiteralsEnabled) {
            return imageOrientationLogPrefix
        }
        var state = `State$String$0$str$arg-1$call-d$branch$if$branch$if$branch$if$try$fun-getLastImageTakenByUser$class-GalleryHelper`
        if (state == null) {
            state = liveLiteral(
                "String\$0\$str\$arg-1\$call-d\$branch\$if\$branch\$if\$branch\$if\$try\$fun-getLastImageTakenByUser\$class-GalleryHelper",
                imageOrientationLogPrefix
            )
            `State$String$0$str$arg-1$call-d$branch$if$branch$if$branch$if$try$fun-getLastImageTakenByUser$class-GalleryHelper` = state
        }
        return state.value
    }

    /**
     * Same pattern for the createScaledBitmap Float, seeded with scaledBitmapSizeDefault.
     */
    @LiveLiteralInfo(key = "Float\$arg-1\$call-createScaledBitmap\$val-scaledBitmap\$branch\$if\$branch\$if\$branch\$if\$branch\$if\$try\$fun-getLastImageTakenByUser\$class-GalleryHelper", offset = 3446)
    fun `Float$arg_1$call_createScaledBitmap$val_scaledBitmap$branch$if$branch$if$branch$if$branch$if$try$fun_getLastImageTakenByUser$class_GalleryHelper`(): Float {
        if (!isLiveLiteralsEnabled) {
            return scaledBitmapSizeDefault
        }
        var state = `State$Float$arg-1$call-createScaledBitmap$val-scaledBitmap$branch$if$branch$if$branch$if$branch$if$try$fun-getLastImageTakenByUser$class-GalleryHelper`
        if (state == null) {
            state = liveLiteral(
                "Float\$arg-1\$call-createScaledBitmap\$val-scaledBitmap\$branch\$if\$branch\$if\$branch\$if\$branch\$if\$try\$fun-getLastImageTakenByUser\$class-GalleryHelper",
                scaledBitmapSizeDefault
            )
            `State$Float$arg-1$call-createScaledBitmap$val-scaledBitmap$branch$if$branch$if$branch$if$branch$if$try$fun-getLastImageTakenByUser$class-GalleryHelper` = state
        }
        return state.value
    }

    /**
     * Same pattern for the text logged in the catch block of getLastImageTakenByUser, seeded with
     * catchLogMessage.
     */
    @LiveLiteralInfo(key = "String\$branch\$when\$arg-1\$call-d\$catch\$fun-getLastImageTakenByUser\$class-GalleryHelper", offset = 3804)
    fun `String$branch$when$arg_1$call_d$catch$fun_getLastImageTakenByUser$class_GalleryHelper`(): String {
        if (!isLiveLiteralsEnabled) {
            return catchLogMessage
        }
        var state = `State$String$branch$when$arg-1$call-d$catch$fun-getLastImageTakenByUser$class-GalleryHelper`
        if (state == null) {
            state = liveLiteral(
                "String\$branch\$when\$arg-1\$call-d\$catch\$fun-getLastImageTakenByUser\$class-GalleryHelper",
                catchLogMessage
            )
            `State$String$branch$when$arg-1$call-d$catch$fun-getLastImageTakenByUser$class-GalleryHelper` = state
        }
        return state.value
    }

    /**
     * Cache for the class-level Int State: null until the first enabled read, then reused by every
     * later read.
     */
    private var `State$Int$class-GalleryHelper`: State<Int>? = null

    private var `State$String$arg-0$call-setType$fun-requestGallery$class-GalleryHelper`: State<String>? =
        null

    private var `State$String$arg-0$call-plus$arg-4$call-query$val-cursor$branch$if$try$fun-getLastImageTakenByUser$class-GalleryHelper`: State<String>? =
        null

    private var `State$Int$arg-0$call-getString$val-imageLocation$branch$if$branch$if$branch$if$try$fun-getLastImageTakenByUser$class-GalleryHelper`: State<Int>? =
        null

    private var `State$Int$arg-0$call-getString$val-imageOrientation$branch$if$branch$if$branch$if$try$fun-getLastImageTakenByUser$class-GalleryHelper`: State<Int>? =
        null

    private var `State$String$0$str$arg-1$call-d$branch$if$branch$if$branch$if$try$fun-getLastImageTakenByUser$class-GalleryHelper`: State<String>? =
        null

    private var `State$Float$arg-1$call-createScaledBitmap$val-scaledBitmap$branch$if$branch$if$branch$if$branch$if$try$fun-getLastImageTakenByUser$class-GalleryHelper`: State<Float>? =
        null

    /**
     * Like every State field in this object, this one is paired by name with a single accessor and
     * assigned only inside that accessor.
     */
    private var `State$String$branch$when$arg-1$call-d$catch$fun-getLastImageTakenByUser$class-GalleryHelper`: State<String>? =
        null
}
