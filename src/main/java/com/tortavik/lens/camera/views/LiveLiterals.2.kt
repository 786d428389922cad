package com.tortavik.lens.camera.views

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal holder for ConfirmFragment.kt. Each getter returns the compiled default while
// live literals are disabled; otherwise it returns the value of a State created once per key.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/ConfirmFragment.kt")
object `LiveLiterals$ConfirmFragmentKt` {
    // Bool literals
    private var `Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_2$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean = false
    /**
     * These private defaults are what the getters return while live literals are disabled, and
     * what a new State starts from. Nothing in this object reassigns them, so they keep their
     * initial values. Four are true: this one, the two at lines 22 and 25, and the one at line 29.
     * The rest are false.
     */
    private var `Boolean$arg_0$call_setVisible$else$when$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean = true
    private var `Boolean$arg_0$call_setVisible$else$when$else$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean = false
    private var `Boolean$arg_0$call_setVisible$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean = false
    /**
     * This default (true) and the one on the next line (false) belong to the setVisible_1 pair, so
     * they should be changed only alongside their getters at lines 96 and 109.
     */
    private var `Boolean$arg_0$call_setVisible_1$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean = true
    private var `Boolean$arg_0$call_setVisible_1$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean = false
    /**
     * Within this getBoolean group of four, only the isCropped-keyed default (line 25) is true.
     * The blur, document and glare keys default to false, so those three getters and the crop
     * getter give opposite answers when live literals are off.
     */
    private var `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isBlurDetected$fun_setUpBlur$class_ConfirmFragment`: Boolean = false
    private var `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isCropped$fun_setUpCrop$class_ConfirmFragment`: Boolean = true
    private var `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isDocumentDetected$fun_setDocumentDetected$class_ConfirmFragment`: Boolean = false
    private var `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isGlareDetected$fun_setUpGlare$class_ConfirmFragment`: Boolean = false
    /**
     * The only default keyed to inflate. It is false.
     */
    private var `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_ConfirmFragment`: Boolean = false
    private var `Boolean$arg_2$call_resolveAttribute$else$when_1$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean = true

    /**
     * Every State field starts null and is filled only by its own getter on an enabled call.
     * Nothing in this object resets it to null. Once created, a State lives as long as the object
     * does.
     */
    private var `State$Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_2$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_0$call_setVisible$else$when$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_0$call_setVisible$else$when$else$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_0$call_setVisible$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_0$call_setVisible_1$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_0$call_setVisible_1$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isBlurDetected$fun_setUpBlur$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isCropped$fun_setUpCrop$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isDocumentDetected$fun_setDocumentDetected$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isGlareDetected$fun_setUpGlare$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_ConfirmFragment`: State<Boolean>? = null
    private var `State$Boolean$arg_2$call_resolveAttribute$else$when_1$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? = null

    /**
     * Each getter is tied to one default field and one nullable State field, and all three must
     * stay paired. The key names the literal and the offset marks its position. For example, a
     * lookup on the key below must reach this getter and no other one. Swapping a default field
     * between two getters would silently exchange their fallback values.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisible\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-2\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 8595)
    fun `Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_2$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        // This check runs on every call, not once. When live literals are off, the getter returns
        // the plain default without touching or creating the State field, so that field can stay
        // null indefinitely. If the flag becomes true later, the next call takes the State path.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_2$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        // The field is read once into a local so the null check, the assignment and the final read
        // all work on the same reference. This also lets the compiler treat state as non-null
        // after the if block.
        var state = `State$Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_2$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        // The State is created lazily, on the first call made while live literals are enabled, and
        // is then reused for every later call. liveLiteral receives the private default as its
        // starting value. The default therefore only matters at creation, and later changes to the
        // State are what this getter reports.
        if (state == null) {
            // The key string must match this getter's LiveLiteralInfo key character for character,
            // because it is the only link between the State and its annotated slot. It uses
            // hyphens where the member names use underscores, and each \$ is a literal dollar
            // sign. Changing either copy alone would bind the State to a key that nothing else in
            // this object refers to.
            state = liveLiteral("Boolean\$arg-0\$call-setVisible\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-2\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", `Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_2$fun_onPrepareOptionsMenu$class_ConfirmFragment`)
            `State$Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_2$fun_onPrepareOptionsMenu$class_ConfirmFragment` = state
        }
        // This can differ from the default in the field above. Once the State exists, its current
        // value wins, even if it was updated under this key after creation.
        return state.value
    }

    /**
     * The "branch" key in this pair defaults to true, and its "else" partner at line 70 defaults
     * to false. The two keys differ by a single segment, so they must be edited together.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisible\$else\$when\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 6985)
    fun `Boolean$arg_0$call_setVisible$else$when$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible$else$when$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_0$call_setVisible$else$when$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-setVisible\$else\$when\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", `Boolean$arg_0$call_setVisible$else$when$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`)
            `State$Boolean$arg_0$call_setVisible$else$when$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment` = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisible\$else\$when\$else\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 7570)
    fun `Boolean$arg_0$call_setVisible$else$when$else$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible$else$when$else$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_0$call_setVisible$else$when$else$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-setVisible\$else\$when\$else\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", `Boolean$arg_0$call_setVisible$else$when$else$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`)
            `State$Boolean$arg_0$call_setVisible$else$when$else$if$fun_onPrepareOptionsMenu$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * The shortest key in this object. It has no branch segments, and its default is false.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisible\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 8107)
    fun `Boolean$arg_0$call_setVisible$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_0$call_setVisible$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-setVisible\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", `Boolean$arg_0$call_setVisible$fun_onPrepareOptionsMenu$class_ConfirmFragment`)
            `State$Boolean$arg_0$call_setVisible$fun_onPrepareOptionsMenu$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * The two setVisible_1 keys (here and at line 109) differ only in "branch" versus "else" and
     * carry opposite defaults: true here, false there. Mixing up their keys would invert the
     * result.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisible-1\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-1\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 7940)
    fun `Boolean$arg_0$call_setVisible_1$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible_1$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_0$call_setVisible_1$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-setVisible-1\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-1\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", `Boolean$arg_0$call_setVisible_1$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`)
            `State$Boolean$arg_0$call_setVisible_1$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment` = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisible-1\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-1\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 8046)
    fun `Boolean$arg_0$call_setVisible_1$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible_1$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_0$call_setVisible_1$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-setVisible-1\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-1\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", `Boolean$arg_0$call_setVisible_1$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`)
            `State$Boolean$arg_0$call_setVisible_1$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment` = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-getBoolean\$else\$when\$val-tmp1_elvis_lhs\$val-isBlurDetected\$fun-setUpBlur\$class-ConfirmFragment", offset = 17456)
    fun `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isBlurDetected$fun_setUpBlur$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isBlurDetected$fun_setUpBlur$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isBlurDetected$fun_setUpBlur$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-1\$call-getBoolean\$else\$when\$val-tmp1_elvis_lhs\$val-isBlurDetected\$fun-setUpBlur\$class-ConfirmFragment", `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isBlurDetected$fun_setUpBlur$class_ConfirmFragment`)
            `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isBlurDetected$fun_setUpBlur$class_ConfirmFragment` = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-getBoolean\$else\$when\$val-tmp1_elvis_lhs\$val-isCropped\$fun-setUpCrop\$class-ConfirmFragment", offset = 16652)
    fun `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isCropped$fun_setUpCrop$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isCropped$fun_setUpCrop$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isCropped$fun_setUpCrop$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-1\$call-getBoolean\$else\$when\$val-tmp1_elvis_lhs\$val-isCropped\$fun-setUpCrop\$class-ConfirmFragment", `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isCropped$fun_setUpCrop$class_ConfirmFragment`)
            `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isCropped$fun_setUpCrop$class_ConfirmFragment` = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-getBoolean\$else\$when\$val-tmp1_elvis_lhs\$val-isDocumentDetected\$fun-setDocumentDetected\$class-ConfirmFragment", offset = 19131)
    fun `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isDocumentDetected$fun_setDocumentDetected$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isDocumentDetected$fun_setDocumentDetected$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isDocumentDetected$fun_setDocumentDetected$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-1\$call-getBoolean\$else\$when\$val-tmp1_elvis_lhs\$val-isDocumentDetected\$fun-setDocumentDetected\$class-ConfirmFragment", `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isDocumentDetected$fun_setDocumentDetected$class_ConfirmFragment`)
            `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isDocumentDetected$fun_setDocumentDetected$class_ConfirmFragment` = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-getBoolean\$else\$when\$val-tmp1_elvis_lhs\$val-isGlareDetected\$fun-setUpGlare\$class-ConfirmFragment", offset = 18277)
    fun `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isGlareDetected$fun_setUpGlare$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isGlareDetected$fun_setUpGlare$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isGlareDetected$fun_setUpGlare$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-1\$call-getBoolean\$else\$when\$val-tmp1_elvis_lhs\$val-isGlareDetected\$fun-setUpGlare\$class-ConfirmFragment", `Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isGlareDetected$fun_setUpGlare$class_ConfirmFragment`)
            `State$Boolean$arg_1$call_getBoolean$else$when$val_tmp1_elvis_lhs$val_isGlareDetected$fun_setUpGlare$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * This is the one literal keyed to onCreateView. Its default is false, and with live literals
     * off this getter always returns false.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-binding\$\$fun-onCreateView\$class-ConfirmFragment", offset = 5167)
    fun `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-binding\$\$fun-onCreateView\$class-ConfirmFragment", `Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_ConfirmFragment`)
            `State$Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_ConfirmFragment` = state
        }
        return state.value
    }

    /**
     * Its default is true. Unlike its neighbours, this key names a resolveAttribute call rather
     * than setVisible or getBoolean.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-2\$call-resolveAttribute\$else\$when-1\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", offset = 7155)
    fun `Boolean$arg_2$call_resolveAttribute$else$when_1$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_2$call_resolveAttribute$else$when_1$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        var state = `State$Boolean$arg_2$call_resolveAttribute$else$when_1$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-2\$call-resolveAttribute\$else\$when-1\$branch\$if\$fun-onPrepareOptionsMenu\$class-ConfirmFragment", `Boolean$arg_2$call_resolveAttribute$else$when_1$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment`)
            `State$Boolean$arg_2$call_resolveAttribute$else$when_1$branch$if$fun_onPrepareOptionsMenu$class_ConfirmFragment` = state
        }
        return state.value
    }
}
