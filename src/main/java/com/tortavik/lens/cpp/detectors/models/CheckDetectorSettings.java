package com.tortavik.lens.cpp.detectors.models;

/** What the check detector loads and does; secretKey unlocks its models. */
public class CheckDetectorSettings {
    private final String secretKey;
    private final boolean gpuEnabled;
    private final boolean autoCaptureIsOn;
    private final double captureMarginRatio;
    private final double autoCaptureMarginRatio;
    private final int framesToFinish;
    private final double minAspectRatio;
    private final double maxAspectRatio;
    private final boolean fraudDetectionOn;
    private final int checksCropMargin;

    public CheckDetectorSettings(String secretKey, boolean gpuEnabled, boolean autoCaptureIsOn,
                                 double captureMarginRatio, double autoCaptureMarginRatio, int framesToFinish,
                                 double minAspectRatio, double maxAspectRatio, boolean fraudDetectionOn,
                                 int checksCropMargin) {
        this.secretKey = secretKey;
        this.gpuEnabled = gpuEnabled;
        this.autoCaptureIsOn = autoCaptureIsOn;
        this.captureMarginRatio = captureMarginRatio;
        this.autoCaptureMarginRatio = autoCaptureMarginRatio;
        this.framesToFinish = framesToFinish;
        this.minAspectRatio = minAspectRatio;
        this.maxAspectRatio = maxAspectRatio;
        this.fraudDetectionOn = fraudDetectionOn;
        this.checksCropMargin = checksCropMargin;
    }

    public String getSecretKey() { return secretKey; }
    public boolean getGpuEnabled() { return gpuEnabled; }
    public boolean getAutoCaptureIsOn() { return autoCaptureIsOn; }
    public double getCaptureMarginRatio() { return captureMarginRatio; }
    public double getAutoCaptureMarginRatio() { return autoCaptureMarginRatio; }
    public int getFramesToFinish() { return framesToFinish; }
    public double getMinAspectRatio() { return minAspectRatio; }
    public double getMaxAspectRatio() { return maxAspectRatio; }
    public boolean isFraudDetectionOn() { return fraudDetectionOn; }
    public int getChecksCropMargin() { return checksCropMargin; }
}
