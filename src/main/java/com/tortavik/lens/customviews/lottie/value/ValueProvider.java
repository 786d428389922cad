/*
 * Supplies a value for one frame of a keyframe animation. getValueInternal packs the frame
 * parameters into a single shared LottieFrameInfo and passes it to getValue. In this base class
 * getValue ignores that info and returns the value given to the constructor, which is null when
 * the no-argument constructor is used.
 */
package com.tortavik.lens.customviews.lottie.value;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

public class ValueProvider {
    /**
     * One instance is created per provider and overwritten on every getValueInternal call, so a
     * getValue override that keeps a reference to it will see its fields change on the next frame.
     */
    private final LottieFrameInfo<Object> frameInfo = new LottieFrameInfo<>();
    protected Object value = null;
    private BaseKeyframeAnimation<?, ?> animation;

    public ValueProvider() {
    }

    public Object getValue(LottieFrameInfo<Object> frameInfo) {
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
        return getValue(frameInfo.set(
                startKeyframe,
                endKeyframe,
                startValue,
                endValue,
                linearKeyframeProgress,
                interpolatedKeyframeProgress,
                overallProgress));
    }

    public final void setAnimation(BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }

    public ValueProvider(Object value) {
        this.value = value;
    }
}
