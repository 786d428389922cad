package com.sdk.tone;

/**
 * Marker type with no members; AudioModule binds it to ContextToneParams.
 */
public interface ToneParams {
}
