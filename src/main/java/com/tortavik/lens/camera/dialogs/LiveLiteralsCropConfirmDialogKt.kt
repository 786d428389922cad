@file:OptIn(InternalComposeApi::class)

package com.tortavik.lens.camera.dialogs

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/** Live literals of CropConfirmDialog: the inflate attach flag and the answers that dismiss. */
object `LiveLiterals$CropConfirmDialogKt` {
    /**
     * Holds one State per key, created on first read while live literals are enabled.
     */
    private val states = HashMap<String, State<Boolean>>()

    /**
     * With live literals off, the compiled-in value is returned and nothing is cached.
     */
    private fun literal(key: String, value: Boolean): Boolean =
        if (!isLiveLiteralsEnabled) value else states.getOrPut(key) { liveLiteral(key, value) }.value

    /**
     * The false passed as the attach flag to inflate in CropConfirmDialog.onCreateView.
     */
    fun `Boolean$arg_2$call_inflate$arg_0$call_$set__binding$$fun_onCreateView$class_CropConfirmDialog`(): Boolean =
        literal("Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-_binding\$\$fun-onCreateView\$class-CropConfirmDialog", false)

    /**
     * The two true literals are what the click handlers in setupButtons compare the answer
     * against.
     */
    fun `Boolean$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_setOnClickListener$else$when$fun_setupButtons$class_CropConfirmDialog`(): Boolean =
        literal("Boolean\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$else\$when\$fun-setupButtons\$class-CropConfirmDialog", true)

    fun `Boolean$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_setOnClickListener$else$when_1$fun_setupButtons$class_CropConfirmDialog`(): Boolean =
        literal("Boolean\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$else\$when-1\$fun-setupButtons\$class-CropConfirmDialog", true)
}
