/*
 * Exposes a React module named "Error" that turns a JavaScript error into a JavascriptException
 * and throws it on the native side. The error arrives as a message plus an array of frames, which
 * become the exception's Java stack trace.
 */
package com.dormevo.woinvoice.error;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.util.Objects;

import javax.annotation.Nonnull;

public class ErrorModule extends ReactContextBaseJavaModule {

      public ErrorModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nonnull
    @Override
    public String getName() {
        return "Error";
    }

    @ReactMethod
    public void throwError(ReadableMap error) {
        String errorMessage = error.getString("message");
        ReadableArray frames = Objects.requireNonNull(error.getArray("frames"));

        JavascriptException logger = new JavascriptException(errorMessage);

        // Each frame's "fn" and "file" become the method and file names. The class name is left
        // empty, and line -1 marks the line as unknown because none is read from the frame.
        StackTraceElement[] stackTracks = new StackTraceElement[frames.size()];
        for (int i = 0; i < frames.size(); i++) {
            ReadableMap frame = Objects.requireNonNull(frames.getMap(i));
            String methodName = frame.getString("fn");
            String sourceName = frame.getString("file");

            StackTraceElement trace = new StackTraceElement("", methodName, sourceName, -1);
            stackTracks[i] = trace;
        }
        logger.setStackTrace(stackTracks);

        throw logger;
    }
}
