package com.tortavik.lens.customviews.lottie.value;

public class ValueProvider {
    private final FrameInfo frameInfo = new FrameInfo();
    protected Object value = null;
    private com.tortavik.lens.customviews.lottie.animation.keyframe.KeyframeAnimation animation;

    public ValueProvider() {
    }

    /**
     * Subclasses override this to compute a value per frame; the base version ignores the frame
     * and returns the fixed value.
     */
    public Object getValue(FrameInfo frameInfo) {
        return value;
    }

    public final Object getValueInternal(
            float startKeyframe,
            float endKeyframe,
            Object startValue,
            Object endValue,
            float linearKeyframeProgress,
            float interpolatedKeyframeProgress,
            float overallProgress) {
        // One FrameInfo is reused for every call, so a subclass must not keep the instance passed
        // to getValue past that call.
        return getValue(frameInfo.set(
                startKeyframe,
                endKeyframe,
                startValue,
                endValue,
                linearKeyframeProgress,
                interpolatedKeyframeProgress,
                overallProgress));
    }

    public final void setAnimation(com.tortavik.lens.customviews.lottie.animation.keyframe.KeyframeAnimation animation) {
        this.animation = animation;
    }

    public ValueProvider(Object value) {
        this.value = value;
    }
}
