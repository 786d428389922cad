package com.tortavik.lens.camera.views

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Boolean live-literal cache fields for ConfirmFragment and their getters, which
// return the cached value or create a live literal state on first use.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/private/var/jenkins/worker-macmini/workspace/Tortavik_Lens_ANDROID_master/veryfilens/src/main/java/com/tortavik/lens/camera/views/ConfirmFragment.kt")
object `LiveLiterals$ConfirmFragmentKt` {
    // Boolean$arg-0$call-setClickable-4$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment
    private var `Boolean$arg_0$call_setClickable_4$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`: Boolean =
        false
    // Boolean$arg-0$call-setClickable-4$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment
    private var `Boolean$arg_0$call_setClickable_4$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`: Boolean =
        true
    // Boolean$arg-0$call-setEnabled$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-$anonymous$$arg-0$call-apply$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-ConfirmFragment
    private var `Boolean$arg_0$call_setEnabled$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`: Boolean =
        false
    // Boolean$arg-0$call-setEnabled$branch$if$fun-submitOnClick$class-ConfirmFragment
    private var `Boolean$arg_0$call_setEnabled$branch$if$fun_submitOnClick$class_ConfirmFragment`: Boolean =
        false
    // Boolean$arg-0$call-setHasFixedSize$fun-$anonymous$$arg-0$call-let$else$when-1$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpAdapter$class-ConfirmFragment
    private var `Boolean$arg_0$call_setHasFixedSize$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`: Boolean =
        false
    // Boolean$arg-0$call-setVisible$branch$if$fun-$anonymous$$arg-0$call-apply$else$when$fun-onPrepareOptionsMenu$class-ConfirmFragment
    private var `Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean =
        false
    // Boolean$arg-0$call-setVisible$branch$if$fun-$anonymous$$arg-0$call-apply$else$when-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    private var `Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean =
        false
    // Boolean$arg-0$call-setHasOptionsMenu$fun-onCreate$class-ConfirmFragment
    private var `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_ConfirmFragment`: Boolean =
        true
    // Boolean$arg-0$call-setHasOptionsMenu$fun-onCreateView$class-ConfirmFragment
    private var `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ConfirmFragment`: Boolean =
        true
    // Boolean$arg-0$call-setVisible$else$if$fun-$anonymous$$arg-0$call-apply$else$when-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    private var `Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean =
        true
    // Boolean$arg-0$call-setVisible$branch$if-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    private var `Boolean$arg_0$call_setVisible$branch$if_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: Boolean =
        true
    // Boolean$arg-0$call-setClickable-4$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setClickable_4$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setClickable-4$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setClickable_4$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setEnabled$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-$anonymous$$arg-0$call-apply$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setEnabled$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setEnabled$branch$if$fun-submitOnClick$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setEnabled$branch$if$fun_submitOnClick$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setHasFixedSize$fun-$anonymous$$arg-0$call-let$else$when-1$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpAdapter$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setHasFixedSize$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setHasOptionsMenu$fun-onCreate$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setHasOptionsMenu$fun-onCreateView$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setVisible$branch$if$fun-$anonymous$$arg-0$call-apply$else$when$fun-onPrepareOptionsMenu$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setVisible$branch$if$fun-$anonymous$$arg-0$call-apply$else$when-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setVisible$branch$if-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setVisible$branch$if_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? =
        null
    // Boolean$arg-0$call-setVisible$else$if$fun-$anonymous$$arg-0$call-apply$else$when-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    private var `State$Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`: State<Boolean>? =
        null

    // Boolean$arg-0$call-setHasOptionsMenu$fun-onCreate$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onCreate\$class-ConfirmFragment",
        offset = 4733
    )
    /**
     * Returns the flag for setHasOptionsMenu in onCreate. With live literals off it reads the
     * plain field, and nothing in this object reassigns that field, so it returns true. With them
     * on it reads a State whose value can be replaced by key.
     */
    fun `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_ConfirmFragment`(): Boolean {
        // This check runs on every call, not once. If the flag goes off after a State was made,
        // calls go back to the plain field and ignore any value held in that State.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_ConfirmFragment`
        }
        // The cache is read into a local once, so the null test and the value returned refer to
        // the same State object.
        val cached = `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_ConfirmFragment`
        return if (cached == null) {
            // The field value is only the starting value of the State. Later changes to the
            // State's value are never copied back into the field.
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onCreate\$class-ConfirmFragment",
                `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_ConfirmFragment`
            )
            // Storing the State means later calls skip the lookup by key and reuse this object.
            `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreate$class_ConfirmFragment` = created
            created
        } else {
            // Both branches yield a State, so the trailing .value reads its current value whether
            // the State was just made or already cached.
            cached
        }.value
    }

    // Boolean$arg-0$call-setHasOptionsMenu$fun-onCreateView$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onCreateView\$class-ConfirmFragment",
        offset = 5200
    )
    /**
     * Same pattern as the onCreate getter, under its own key and cache field. Keeping them
     * separate lets each call site be changed by key on its own. With live literals off this
     * always returns true.
     */
    fun `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ConfirmFragment`
        }
        val cached = `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ConfirmFragment`
        return if (cached == null) {
            // The key passed here must match the @LiveLiteralInfo key above character for
            // character. A value set under the annotated key reaches only the State made from the
            // same string.
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setHasOptionsMenu\$fun-onCreateView\$class-ConfirmFragment",
                `Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setHasOptionsMenu$fun_onCreateView$class_ConfirmFragment` = created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setVisible$branch$if$fun-$anonymous$$arg-0$call-apply$else$when$fun-onPrepareOptionsMenu$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisible\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when" +
            "\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
        offset = 7682
    )
    /**
     * Flag for the setVisible branch in the first when of onPrepareOptionsMenu. With live literals
     * off it always returns false, the field's only value.
     */
    fun `Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        val cached =
            `State$Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        return if (cached == null) {
            // The string is split with + only for line length. The joined text must still equal
            // the annotation key exactly.
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setVisible\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when" +
                    "\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
                `Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when$fun_onPrepareOptionsMenu$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when$fun_onPrepareOptionsMenu$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setVisible$branch$if$fun-$anonymous$$arg-0$call-apply$else$when-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisible\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-1" +
            "\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
        offset = 7897
    )
    /**
     * Flag for the setVisible branch in the second when (when-1) of onPrepareOptionsMenu. With
     * live literals off it always returns false. It pairs with the else getter below, which
     * returns true.
     */
    fun `Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        val cached =
            `State$Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        return if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setVisible\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-1" +
                    "\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
                `Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setVisible$branch$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setVisible$branch$if-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisible\$branch\$if-1\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
        offset = 8701
    )
    /**
     * Flag for setVisible in the second if (if-1) of onPrepareOptionsMenu. With live literals off
     * it always returns true.
     */
    fun `Boolean$arg_0$call_setVisible$branch$if_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible$branch$if_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        val cached =
            `State$Boolean$arg_0$call_setVisible$branch$if_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        return if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setVisible\$branch\$if-1\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
                `Boolean$arg_0$call_setVisible$branch$if_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setVisible$branch$if_1$fun_onPrepareOptionsMenu$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setVisible$else$if$fun-$anonymous$$arg-0$call-apply$else$when-1$fun-onPrepareOptionsMenu$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setVisible\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-1" +
            "\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
        offset = 8004
    )
    /**
     * Else counterpart of the when-1 branch getter. With live literals off this returns true and
     * that one returns false. Editing one State leaves the other unchanged.
     */
    fun `Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        }
        val cached =
            `State$Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
        return if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setVisible\$else\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-1" +
                    "\$fun-onPrepareOptionsMenu\$class-ConfirmFragment",
                `Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setVisible$else$if$fun_$anonymous$$arg_0$call_apply$else$when_1$fun_onPrepareOptionsMenu$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setEnabled$branch$if$fun-submitOnClick$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setEnabled\$branch\$if\$fun-submitOnClick\$class-ConfirmFragment",
        offset = 45070
    )
    /**
     * Flag for setEnabled in the if branch of submitOnClick. With live literals off it always
     * returns false.
     */
    fun `Boolean$arg_0$call_setEnabled$branch$if$fun_submitOnClick$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setEnabled$branch$if$fun_submitOnClick$class_ConfirmFragment`
        }
        val cached = `State$Boolean$arg_0$call_setEnabled$branch$if$fun_submitOnClick$class_ConfirmFragment`
        return if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setEnabled\$branch\$if\$fun-submitOnClick\$class-ConfirmFragment",
                `Boolean$arg_0$call_setEnabled$branch$if$fun_submitOnClick$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setEnabled$branch$if$fun_submitOnClick$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setClickable-4$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setClickable-4\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener" +
            "\$fun-setUpFloatMenu\$class-ConfirmFragment",
        offset = 32759
    )
    /**
     * Flag for setClickable in the if branch of the click listener in setUpFloatMenu. With live
     * literals off it always returns false, while the else getter below returns true.
     */
    fun `Boolean$arg_0$call_setClickable_4$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setClickable_4$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`
        }
        val cached =
            `State$Boolean$arg_0$call_setClickable_4$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`
        return if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setClickable-4\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener" +
                    "\$fun-setUpFloatMenu\$class-ConfirmFragment",
                `Boolean$arg_0$call_setClickable_4$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setClickable_4$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setClickable-4$else$if$fun-$anonymous$$arg-0$call-setOnClickListener$fun-setUpFloatMenu$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setClickable-4\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener" +
            "\$fun-setUpFloatMenu\$class-ConfirmFragment",
        offset = 33980
    )
    /**
     * Else counterpart of the setUpFloatMenu setClickable getter. With live literals off it always
     * returns true.
     */
    fun `Boolean$arg_0$call_setClickable_4$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setClickable_4$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`
        }
        val cached =
            `State$Boolean$arg_0$call_setClickable_4$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`
        return if (cached == null) {
            // The -4 in the key is part of the key text. The string has to match the annotation as
            // written, including the suffix.
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setClickable-4\$else\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener" +
                    "\$fun-setUpFloatMenu\$class-ConfirmFragment",
                `Boolean$arg_0$call_setClickable_4$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setClickable_4$else$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpFloatMenu$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setEnabled$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-$anonymous$$arg-0$call-apply$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpViews$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setEnabled\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1" +
            "\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when" +
            "\$fun-setUpViews\$class-ConfirmFragment",
        offset = 22082
    )
    /**
     * Flag for setEnabled inside the second click listener (setOnClickListener-1) of setUpViews.
     * With live literals off it always returns false.
     */
    fun `Boolean$arg_0$call_setEnabled$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setEnabled$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
        }
        val cached =
            `State$Boolean$arg_0$call_setEnabled$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
        return if (cached == null) {
            // This key spans three joined pieces. All three must concatenate to exactly the
            // annotation key, or this State and the annotated key no longer match.
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setEnabled\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1" +
                    "\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when" +
                    "\$fun-setUpViews\$class-ConfirmFragment",
                `Boolean$arg_0$call_setEnabled$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setEnabled$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener_1$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpViews$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }

    // Boolean$arg-0$call-setHasFixedSize$fun-$anonymous$$arg-0$call-let$else$when-1$fun-$anonymous$$arg-0$call-let$else$when$fun-setUpAdapter$class-ConfirmFragment
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setHasFixedSize\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1" +
            "\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment",
        offset = 23713
    )
    /**
     * Flag for setHasFixedSize inside setUpAdapter. With live literals off it always returns
     * false.
     */
    fun `Boolean$arg_0$call_setHasFixedSize$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setHasFixedSize$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
        }
        val cached =
            `State$Boolean$arg_0$call_setHasFixedSize$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
        // As in every getter here, the State is created at most once per cache field while calls
        // do not overlap. After that, the cached branch is taken.
        return if (cached == null) {
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setHasFixedSize\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1" +
                    "\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setUpAdapter\$class-ConfirmFragment",
                `Boolean$arg_0$call_setHasFixedSize$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment`
            )
            `State$Boolean$arg_0$call_setHasFixedSize$fun_$anonymous$$arg_0$call_let$else$when_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setUpAdapter$class_ConfirmFragment` =
                created
            created
        } else {
            cached
        }.value
    }
}
