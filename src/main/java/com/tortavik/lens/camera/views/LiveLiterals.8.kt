package com.tortavik.lens.camera.views

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Cached live-literal accessors for the string literals used in ConfirmFragment's
// view setup, click handling, delete confirmation, blur, glare and document
// detection checks, and analytics.
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/ConfirmFragment.kt")
object `LiveLiterals$ConfirmFragmentKt` {
        /**
         * The initial text here serves two purposes: it is the value returned when live literals
         * are off, and it seeds the State on first lookup.
         */
        private var `String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`: String = "btnSubmit"

        /**
         * The key identifies this literal by its call path inside ConfirmFragment. The offset is
         * its character position in that file, so moving the literal there means both must be
         * updated together.
         */
        @LiveLiteralInfo(key = "String\$arg-3\$call-log\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-ConfirmFragment", offset = 22320)
        fun `String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`(): String {
                // With live literals off, this returns the plain field and never creates a State,
                // so the matching State field stays null for the whole run.
                if (!isLiveLiteralsEnabled) {
                        return `String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
                }
                // The State is fetched once and then cached in its field. Every later call with
                // live literals on skips the lookup and reads the cached value.
                var state = `State$String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
                if (state == null) {
                        // The key passed here must stay identical to the key in the annotation
                        // above, or the two no longer name the same literal. The backslash before
                        // each dollar sign stops Kotlin from reading it as a string template. The
                        // key uses hyphens where the function name uses underscores. It is looked
                        // up only while the cached state is still null.
                        state = liveLiteral("String\$arg-3\$call-log\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-ConfirmFragment",
                                `String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`)
                        `State$String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment` = state
                }
                // This can return a different value from the field's initial text once the literal
                // has been changed at runtime. The plain field itself is never written by this
                // accessor.
                return state.value
        }
        /**
         * This literal belongs to the first setOnClickListener in setUpViews. It has no numeric
         * suffix, unlike the _1 and _2 listeners.
         */
        private var `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`: String = "buttonStitchMore"

        @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-ConfirmFragment", offset = 21724)
        fun `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
                }
                var state = `State$String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-ConfirmFragment",
                                `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`)
                        `State$String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * This is the close listener in setUpViews, keyed as setOnClickListener-2.
         */
        private var `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener_2$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`: String = "close"

        @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-2\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-ConfirmFragment", offset = 22683)
        fun `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener_2$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener_2$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
                }
                var state = `State$String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener_2$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-2\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpViews\$class-ConfirmFragment",
                                `String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener_2$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`)
                        `State$String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener_2$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * askConfirm in delete passes "true" and "false" as Strings, not Booleans, as its fourth
         * and fifth arguments. This accessor covers the fourth argument.
         */
        private var `String$arg_3$call_log$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`: String = "true"

        @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-3\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment", offset = 37581)
        fun `String$arg_3$call_log$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$arg_3$call_log$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`
                }
                var state = `State$String$arg_3$call_log$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-3\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment",
                                `String$arg_3$call_log$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`)
                        `State$String$arg_3$call_log$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * This accessor covers the fifth askConfirm argument. Its offset, 38052, is well past the
         * fourth's, 37581, so the two literals sit far apart in the source.
         */
        private var `String$arg_3$call_log$fun_$anonymous$$arg_4$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`: String = "false"

        @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-4\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment", offset = 38052)
        fun `String$arg_3$call_log$fun_$anonymous$$arg_4$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$arg_3$call_log$fun_$anonymous$$arg_4$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`
                }
                var state = `State$String$arg_3$call_log$fun_$anonymous$$arg_4$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$arg-3\$call-log\$fun-\$anonymous\$\$arg-4\$call-askConfirm\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-delete\$class-ConfirmFragment",
                                `String$arg_3$call_log$fun_$anonymous$$arg_4$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`)
                        `State$String$arg_3$call_log$fun_$anonymous$$arg_4$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * This is the same text as the setUpViews literal, but under its own key and State.
         * Changing one never changes the other.
         */
        private var `String$arg_3$call_log$branch$if$fun_submitOnClick$class_ConfirmFragment`: String = "btnSubmit"

        @LiveLiteralInfo(key = "String\$arg-3\$call-log\$branch\$if\$fun-submitOnClick\$class-ConfirmFragment", offset = 45248)
        fun `String$arg_3$call_log$branch$if$fun_submitOnClick$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$arg_3$call_log$branch$if$fun_submitOnClick$class_ConfirmFragment`
                }
                var state = `State$String$arg_3$call_log$branch$if$fun_submitOnClick$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$arg-3\$call-log\$branch\$if\$fun-submitOnClick\$class-ConfirmFragment",
                                `String$arg_3$call_log$branch$if$fun_submitOnClick$class_ConfirmFragment`)
                        `State$String$arg_3$call_log$branch$if$fun_submitOnClick$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * This is the only literal keyed under setUpAnalytics.
         */
        private var `String$arg_3$call_log$fun_setUpAnalytics$class_ConfirmFragment`: String = "submit"

        @LiveLiteralInfo(key = "String\$arg-3\$call-log\$fun-setUpAnalytics\$class-ConfirmFragment", offset = 12883)
        fun `String$arg_3$call_log$fun_setUpAnalytics$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$arg_3$call_log$fun_setUpAnalytics$class_ConfirmFragment`
                }
                var state = `State$String$arg_3$call_log$fun_setUpAnalytics$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$arg-3\$call-log\$fun-setUpAnalytics\$class-ConfirmFragment",
                                `String$arg_3$call_log$fun_setUpAnalytics$class_ConfirmFragment`)
                        `State$String$arg_3$call_log$fun_setUpAnalytics$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * This is the else side of the blur status check. The "detected" side is further down
         * under its own key. Their offsets, 17514 and 17530, are 16 apart, so both literals sit in
         * one short expression.
         */
        private var `String$else$if$val_status$fun_setUpBlur$class_ConfirmFragment`: String = "not_detected"

        @LiveLiteralInfo(key = "String\$else\$if\$val-status\$fun-setUpBlur\$class-ConfirmFragment", offset = 17530)
        fun `String$else$if$val_status$fun_setUpBlur$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$else$if$val_status$fun_setUpBlur$class_ConfirmFragment`
                }
                var state = `State$String$else$if$val_status$fun_setUpBlur$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$else\$if\$val-status\$fun-setUpBlur\$class-ConfirmFragment",
                                `String$else$if$val_status$fun_setUpBlur$class_ConfirmFragment`)
                        `State$String$else$if$val_status$fun_setUpBlur$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * This is the "detected" side of the glare status check. It pairs with the "not_detected"
         * literal just below, at offsets 18336 and 18352, which are 16 apart.
         */
        private var `String$branch$if$val_status$fun_setUpGlare$class_ConfirmFragment`: String = "detected"

        @LiveLiteralInfo(key = "String\$branch\$if\$val-status\$fun-setUpGlare\$class-ConfirmFragment", offset = 18336)
        fun `String$branch$if$val_status$fun_setUpGlare$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$branch$if$val_status$fun_setUpGlare$class_ConfirmFragment`
                }
                var state = `State$String$branch$if$val_status$fun_setUpGlare$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$branch\$if\$val-status\$fun-setUpGlare\$class-ConfirmFragment",
                                `String$branch$if$val_status$fun_setUpGlare$class_ConfirmFragment`)
                        `State$String$branch$if$val_status$fun_setUpGlare$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * This is the else side of the glare status. Its value matches the blur and
         * document-detection else literals, but each has its own key and can change independently.
         */
        private var `String$else$if$val_status$fun_setUpGlare$class_ConfirmFragment`: String = "not_detected"

        @LiveLiteralInfo(key = "String\$else\$if\$val-status\$fun-setUpGlare\$class-ConfirmFragment", offset = 18352)
        fun `String$else$if$val_status$fun_setUpGlare$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$else$if$val_status$fun_setUpGlare$class_ConfirmFragment`
                }
                var state = `State$String$else$if$val_status$fun_setUpGlare$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$else\$if\$val-status\$fun-setUpGlare\$class-ConfirmFragment",
                                `String$else$if$val_status$fun_setUpGlare$class_ConfirmFragment`)
                        `State$String$else$if$val_status$fun_setUpGlare$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * This is the "detected" side of setDocumentDetected. It pairs with the "not_detected"
         * literal below, at offsets 19193 and 19209, which are 16 apart.
         */
        private var `String$branch$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`: String = "detected"

        @LiveLiteralInfo(key = "String\$branch\$if\$val-status\$fun-setDocumentDetected\$class-ConfirmFragment", offset = 19193)
        fun `String$branch$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$branch$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`
                }
                var state = `State$String$branch$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$branch\$if\$val-status\$fun-setDocumentDetected\$class-ConfirmFragment",
                                `String$branch$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`)
                        `State$String$branch$if$val_status$fun_setDocumentDetected$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * This is the else side of setDocumentDetected.
         */
        private var `String$else$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`: String = "not_detected"

        @LiveLiteralInfo(key = "String\$else\$if\$val-status\$fun-setDocumentDetected\$class-ConfirmFragment", offset = 19209)
        fun `String$else$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$else$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`
                }
                var state = `State$String$else$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$else\$if\$val-status\$fun-setDocumentDetected\$class-ConfirmFragment",
                                `String$else$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`)
                        `State$String$else$if$val_status$fun_setDocumentDetected$class_ConfirmFragment` = state
                }
                return state.value
        }
        /**
         * This is the "detected" side of the blur check. It is listed after the other pairs even
         * though its offset, 17514, comes first; order in this object carries no meaning.
         */
        private var `String$branch$if$val_status$fun_setUpBlur$class_ConfirmFragment`: String = "detected"

        @LiveLiteralInfo(key = "String\$branch\$if\$val-status\$fun-setUpBlur\$class-ConfirmFragment", offset = 17514)
        fun `String$branch$if$val_status$fun_setUpBlur$class_ConfirmFragment`(): String {
                if (!isLiveLiteralsEnabled) {
                        return `String$branch$if$val_status$fun_setUpBlur$class_ConfirmFragment`
                }
                var state = `State$String$branch$if$val_status$fun_setUpBlur$class_ConfirmFragment`
                if (state == null) {
                        state = liveLiteral("String\$branch\$if\$val-status\$fun-setUpBlur\$class-ConfirmFragment",
                                `String$branch$if$val_status$fun_setUpBlur$class_ConfirmFragment`)
                        `State$String$branch$if$val_status$fun_setUpBlur$class_ConfirmFragment` = state
                }
                return state.value
        }

        // State Objects >>>>
        private var `State$String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`: State<String>? = null
        /**
         * Every State field starts null and is set only by its own accessor on first use with live
         * literals enabled. Each field is read and written by exactly one accessor.
         */
        private var `State$String$arg_3$call_log$branch$if$fun_submitOnClick$class_ConfirmFragment`: State<String>? = null
        private var `State$String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`: State<String>? = null
        private var `State$String$arg_3$call_log$fun_$anonymous$$arg_0$call_setOnClickListener_2$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`: State<String>? = null
        private var `State$String$arg_3$call_log$fun_$anonymous$$arg_3$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`: State<String>? = null
        private var `State$String$arg_3$call_log$fun_$anonymous$$arg_4$call_askConfirm$fun_$anonymous$$arg_0$call_let$else$when$fun_delete$class_ConfirmFragment`: State<String>? = null
        private var `State$String$arg_3$call_log$fun_setUpAnalytics$class_ConfirmFragment`: State<String>? = null
        private var `State$String$else$if$val_status$fun_setUpBlur$class_ConfirmFragment`: State<String>? = null
        private var `State$String$branch$if$val_status$fun_setUpGlare$class_ConfirmFragment`: State<String>? = null
        private var `State$String$else$if$val_status$fun_setUpGlare$class_ConfirmFragment`: State<String>? = null
        private var `State$String$branch$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`: State<String>? = null
        private var `State$String$else$if$val_status$fun_setDocumentDetected$class_ConfirmFragment`: State<String>? = null
        private var `State$String$branch$if$val_status$fun_setUpBlur$class_ConfirmFragment`: State<String>? = null
        // <<<< State Objects
}
