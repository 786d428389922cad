// Part of the React Native host stand-in, for the tests: React Native's native callback (its
// invoke hands the arguments to RN's C++ core, which needs Android's libc) under Robolectric. What
// a module emits through its event emitter callback goes to StandInReactContext.emit.
// Registered in src/test/resources/robolectric.properties.
package com.facebook.react.standin;

import com.facebook.react.bridge.CxxCallbackImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Every invoke is forwarded along with the callback itself, so StandInReactContext.emit can tell
 * which callback fired; nothing reaches native code.
 */
@Implements(CxxCallbackImpl.class)
public class ShadowCxxCallbackImpl {
    @RealObject
    private CxxCallbackImpl realObject;

    @Implementation
    public void invoke(Object... args) {
        StandInReactContext.emit(realObject, args);
    }
}
