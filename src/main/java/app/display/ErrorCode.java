package app.display;

/**
 * Security errors that the secure display reports through the same event queue as touches
 * (whose codes are 1 to 3).
 */
enum ErrorCode {
    /**
     * Error codes start at 101 so they can't collide with touch codes 1 to 3 in the shared queue.
     */
    TEE_ERROR_WINDOW_OBSCURED(101),
    TEE_ERROR_WINDOW_PARTIALLY_OBSCURED(102),
    TEE_ERROR_FLAG_SECURE_DISABLED(103),
    TEE_ERROR_DEVELOPER_MODE_ENABLED(104),
    TEE_ERROR_SCREENSHOT_CAPABILITY_ENABLED(105),
    TEE_ERROR_ACCESSIBILITY_ENABLED(106);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    int getCode() {
        return code;
    }
}
