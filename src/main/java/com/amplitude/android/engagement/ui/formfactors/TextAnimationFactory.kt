package com.amplitude.android.engagement.ui.formfactors

/**
 * Factory for creating text animation implementations based on [TextAnimationType].
 */
object TextAnimationFactory {

    /**
     * Creates a [TextAnimation] for the given [TextAnimationType].
     *
     * @param type The type of animation to create
     * @return A [TextAnimation] implementation matching the requested type
     */
    fun createAnimation(type: TextAnimationType): TextAnimation {
        // The when is exhaustive over the enum, so adding a new type fails to compile until it is
        // mapped here.
        return when (type) {
            TextAnimationType.TYPEWRITER -> TypewriterAnimation()
            TextAnimationType.NONE -> NoAnimation()
        }
    }
}
