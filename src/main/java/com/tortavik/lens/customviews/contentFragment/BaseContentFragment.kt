/*
 * Tracks a private readiness flag across the fragment lifecycle. Each override first runs the
 * superclass callback, then sets the flag to the Boolean returned by its own accessor in a literal
 * holder object. The flag starts as true, and its value after any callback depends only on that
 * callback's accessor.
 */
package com.tortavik.lens.customviews.contentFragment

import android.os.Bundle
import android.view.View

abstract class BaseContentFragment : ContentFragment() {
    private var mUIReady: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The assignment comes after super.onViewCreated, so the superclass work finishes before
        // the flag changes; every callback below keeps the same order.
        mUIReady = `LiveLiterals$BaseContentFragmentKt`.`Boolean$arg_0$call_$set_mUIReady$$fun_onViewCreated$class_BaseContentFragment`()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each lifecycle step reads a different accessor, so each step can yield its own value.
        mUIReady = `LiveLiterals$BaseContentFragmentKt`.`Boolean$arg_0$call_$set_mUIReady$$fun_onDestroyView$class_BaseContentFragment`()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        mUIReady = `LiveLiterals$BaseContentFragmentKt`.`Boolean$arg_0$call_$set_mUIReady$$fun_onViewStateRestored$class_BaseContentFragment`()
    }

    override fun onPause() {
        super.onPause()
        mUIReady = `LiveLiterals$BaseContentFragmentKt`.`Boolean$arg_0$call_$set_mUIReady$$fun_onPause$class_BaseContentFragment`()
    }

    override fun onStop() {
        super.onStop()
        mUIReady = `LiveLiterals$BaseContentFragmentKt`.`Boolean$arg_0$call_$set_mUIReady$$fun_onStop$class_BaseContentFragment`()
    }

    override fun onStart() {
        super.onStart()
        mUIReady = `LiveLiterals$BaseContentFragmentKt`.`Boolean$arg_0$call_$set_mUIReady$$fun_onStart$class_BaseContentFragment`()
    }

    override fun onResume() {
        super.onResume()
        mUIReady = `LiveLiterals$BaseContentFragmentKt`.`Boolean$arg_0$call_$set_mUIReady$$fun_onResume$class_BaseContentFragment`()
    }
}
