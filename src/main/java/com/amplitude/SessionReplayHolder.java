/*
 * Holds one SessionReplayController, fixed at construction and exposed as a public final field.
 */
package com.amplitude;

import com.amplitude.android.sessionreplay.SessionReplayController;

public final class SessionReplayHolder {
    public SessionReplayHolder(SessionReplayController sessionReplay) {
        this.sessionReplay = sessionReplay;
    }

    public final SessionReplayController sessionReplay;
}
