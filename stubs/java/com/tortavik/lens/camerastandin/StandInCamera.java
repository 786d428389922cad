/*
 * Stand-in for the device's camera (not the project's code): one back camera that CameraX
 * (camera-core) drives under Robolectric, where no camera hardware or Camera2 stack exists.
 * The manifest names StandInCamera.ConfigProvider as CameraX's default configuration, so
 * ProcessCameraProvider, the use cases and CameraXManager run their own code. What the camera
 * sees is a picture set with setScene(bitmap): deliverFrame() sends it to the image analysis as a
 * YUV_420_888 frame (and reports a finished capture to the preview), and a still capture sends it
 * as a JPEG. Without a scene a still capture fails, as a camera with nothing to show.
 */
package com.tortavik.lens.camerastandin;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.Camera2UseCaseConfigFactory;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.MutableStateObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The camera is one shared instance, made on the factory's first getCamera call and kept in a
 * static field. The use-case configuration factory wraps Camera2's defaults and adds a reader
 * provider to image analysis and image capture, so each reader CameraX builds is recorded in that
 * instance's map by image format, replacing any earlier reader of the same format. A reader built
 * while no instance exists is not recorded, and deliverFrame and still captures then have no
 * reader to write to. Frames go into a reader's bounded queue, and its listener runs on the
 * executor CameraX gave with it.
 */
public final class StandInCamera implements CameraInternal {
    private static final String ID = "0";
    private static final List<Size> SIZES = java.util.Arrays.asList(new Size(1280, 960), new Size(640, 480), new Size(320, 240));
    private static volatile Bitmap scene;
    private static StandInCamera instance;

    private final MutableStateObservable<State> state = MutableStateObservable.withInitialState(State.CLOSED);
    private final Info info = new Info();
    private final Control control = new Control();
    private final Map<Integer, Reader> readers = new HashMap<>();

    /** What the camera sees from now on; null leaves it blind. */
    public static void setScene(Bitmap bitmap) {
        scene = bitmap;
    }

    /** Sends one frame of the scene to the image analysis, and to the preview as a finished capture. */
    public static void deliverFrame() {
        StandInCamera camera = instance;
        if (camera == null || scene == null) return;
        Reader reader = camera.readers.get(ImageFormat.YUV_420_888);
        if (reader != null) reader.put(Frame.yuv(scene, reader.width, reader.height));
        camera.info.reportCapture();
    }

    /** CameraX's default configuration, named in the manifest. */
    public static final class ConfigProvider implements CameraXConfig.Provider {
        @NonNull
        @Override
        public CameraXConfig getCameraXConfig() {
            return new CameraXConfig.Builder()
                    .setCameraFactoryProvider((context, threadConfig, limiter, timeout, config, calculator) -> new Factory())
                    .setDeviceSurfaceManagerProvider((context, cameraManager, ids) -> new SurfaceManager())
                    .setUseCaseConfigFactoryProvider(context -> {
                        UseCaseConfigFactory defaults = new Camera2UseCaseConfigFactory(context);
                        return (type, mode) -> {
                            MutableOptionsBundle options = MutableOptionsBundle.from(defaults.getConfig(type, mode));
                            if (type == UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS) {
                                options.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, StandInCamera::newReader);
                            } else if (type == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
                                options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, StandInCamera::newReader);
                            }
                            return options;
                        };
                    })
                    .build();
        }
    }

    private static ImageReaderProxy newReader(int width, int height, int format, int maxImages, long usage) {
        Reader reader = new Reader(width, height, format, maxImages);
        if (instance != null) instance.readers.put(format, reader);
        return reader;
    }

    private static final class Factory implements CameraFactory {
        private final Coordinator coordinator = new Coordinator();

        @NonNull
        @Override
        public CameraInternal getCamera(@NonNull String cameraId) {
            if (instance == null) instance = new StandInCamera();
            return instance;
        }

        @NonNull
        @Override
        public Set<String> getAvailableCameraIds() {
            return Collections.singleton(ID);
        }

        @NonNull
        @Override
        public CameraCoordinator getCameraCoordinator() {
            return coordinator;
        }

        @Override
        public Object getCameraManager() {
            // Null here, where the Camera2 factory returns its camera manager.
            return null;
        }

        @NonNull
        @Override
        public Observable<List<androidx.camera.core.CameraIdentifier>> getCameraPresenceSource() {
            return ConstantObservable.withValue(Collections.singletonList(androidx.camera.core.CameraIdentifier.create(ID)));
        }

        @Override
        public void onCameraIdsUpdated(@NonNull List<String> cameraIds) {
        }
    }

    /** One camera at a time: no concurrent mode. */
    private static final class Coordinator implements CameraCoordinator {
        private int mode = CAMERA_OPERATING_MODE_UNSPECIFIED;

        @NonNull
        @Override
        public List<List<CameraSelector>> getConcurrentCameraSelectors() {
            return Collections.emptyList();
        }

        @NonNull
        @Override
        public List<CameraInfo> getActiveConcurrentCameraInfos() {
            return Collections.emptyList();
        }

        @Override
        public void setActiveConcurrentCameraInfos(@NonNull List<CameraInfo> cameraInfos) {
        }

        @Override
        public String getPairedConcurrentCameraId(@NonNull String cameraId) {
            return null;
        }

        @Override
        public int getCameraOperatingMode() {
            return mode;
        }

        @Override
        public void setCameraOperatingMode(int cameraOperatingMode) {
            mode = cameraOperatingMode;
        }

        @Override
        public void addListener(@NonNull ConcurrentCameraModeListener listener) {
        }

        @Override
        public void removeListener(@NonNull ConcurrentCameraModeListener listener) {
        }

        @Override
        public void shutdown() {
        }

        @Override
        public void onCamerasUpdated(@NonNull List<String> cameraIds) {
        }
    }

    /** Each use case gets the first of the sizes CameraX chose for it. */
    private static final class SurfaceManager implements CameraDeviceSurfaceManager {
        @NonNull
        @Override
        public SurfaceConfig transformSurfaceConfig(int cameraMode, @NonNull String cameraId, int imageFormat,
                                                    @NonNull Size size, @NonNull StreamUseCase streamUseCase) {
            // Every format maps to the PREVIEW size class, whatever size was asked for.
            return SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.PREVIEW);
        }

        @NonNull
        @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, @NonNull String cameraId,
                @NonNull List<AttachedSurfaceInfo> existingSurfaces, @NonNull Map<UseCaseConfig<?>, List<Size>> newUseCaseConfigs,
                boolean isPreviewStabilizationOn, boolean hasVideoCapture, boolean isFeatureComboInvocation,
                boolean findMaxSupportedFrameRate) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            for (Map.Entry<UseCaseConfig<?>, List<Size>> entry : newUseCaseConfigs.entrySet()) {
                // Takes the first candidate size with no check of supported stream combinations,
                // unlike the Camera2 surface manager.
                specs.put(entry.getKey(), StreamSpec.builder(entry.getValue().get(0)).build());
            }
            return new SurfaceStreamSpecQueryResult(specs, Collections.emptyMap(), 30);
        }

        @Override
        public void onCamerasUpdated(@NonNull List<String> cameraIds) {
        }
    }

    @Override
    public void open() {
        state.setState(State.OPEN);
    }

    @Override
    public void close() {
        state.setState(State.CLOSED);
    }

    @NonNull
    @Override
    public ListenableFuture<Void> release() {
        state.setState(State.RELEASED);
        return Futures.immediateFuture(null);
    }

    @NonNull
    @Override
    public Observable<State> getCameraState() {
        return state;
    }

    @Override
    public void attachUseCases(@NonNull Collection<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            useCase.onSessionStart();
            useCase.onCameraControlReady();
        }
        // The camera opens at once on attach, and session start and control-ready are called
        // directly on each use case.
        open();
    }

    @Override
    public void detachUseCases(@NonNull Collection<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            useCase.onSessionStop();
        }
    }

    @NonNull
    @Override
    public CameraControlInternal getCameraControlInternal() {
        return control;
    }

    @NonNull
    @Override
    public CameraInfoInternal getCameraInfoInternal() {
        return info;
    }

    @Override
    public void onUseCaseActive(@NonNull UseCase useCase) {
    }

    @Override
    public void onUseCaseInactive(@NonNull UseCase useCase) {
    }

    @Override
    public void onUseCaseUpdated(@NonNull UseCase useCase) {
    }

    @Override
    public void onUseCaseReset(@NonNull UseCase useCase) {
    }

    /** A back camera with a flash, its sensor turned 90 degrees as on phones. */
    private static final class Info implements CameraInfoInternal {
        private final Map<CameraCaptureCallback, Executor> sessionCallbacks = new HashMap<>();

        void reportCapture() {
            for (Map.Entry<CameraCaptureCallback, Executor> entry : new ArrayList<>(sessionCallbacks.entrySet())) {
                entry.getValue().execute(() -> entry.getKey().onCaptureCompleted(CaptureConfig.DEFAULT_ID,
                        CameraCaptureResult.EmptyCameraCaptureResult.create()));
            }
        }

        @NonNull
        @Override
        public String getCameraId() {
            return ID;
        }

        @Override
        public int getLensFacing() {
            return CameraSelector.LENS_FACING_BACK;
        }

        @NonNull
        @Override
        public Object getCameraCharacteristics() {
            // A bare Object, where the Camera2 implementation returns the device's
            // CameraCharacteristics, so code that casts this result fails here.
            return new Object();
        }

        @Override
        public Object getPhysicalCameraCharacteristics(@NonNull String physicalCameraId) {
            return null;
        }

        @Override
        public void addSessionCaptureCallback(@NonNull Executor executor, @NonNull CameraCaptureCallback callback) {
            sessionCallbacks.put(callback, executor);
        }

        @Override
        public void removeSessionCaptureCallback(@NonNull CameraCaptureCallback callback) {
            sessionCallbacks.remove(callback);
        }

        @NonNull
        @Override
        public Quirks getCameraQuirks() {
            return new Quirks(Collections.emptyList());
        }

        @NonNull
        @Override
        public EncoderProfilesProvider getEncoderProfilesProvider() {
            return EncoderProfilesProvider.EMPTY;
        }

        @NonNull
        @Override
        public Timebase getTimebase() {
            return Timebase.UPTIME;
        }

        @NonNull
        @Override
        public Set<Integer> getSupportedOutputFormats() {
            return new java.util.HashSet<>(java.util.Arrays.asList(ImageFormat.JPEG, ImageFormat.YUV_420_888, ImageFormat.PRIVATE));
        }

        @NonNull
        @Override
        public List<Size> getSupportedResolutions(int format) {
            return SIZES;
        }

        @NonNull
        @Override
        public List<Size> getSupportedHighResolutions(int format) {
            return Collections.emptyList();
        }

        @NonNull
        @Override
        public Set<DynamicRange> getSupportedDynamicRanges() {
            return Collections.singleton(DynamicRange.SDR);
        }

        @Override
        public boolean isHighSpeedSupported() {
            return false;
        }

        @NonNull
        @Override
        public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() {
            return Collections.emptySet();
        }

        @NonNull
        @Override
        public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(@NonNull Size size) {
            return Collections.emptySet();
        }

        @NonNull
        @Override
        public List<Size> getSupportedHighSpeedResolutions() {
            return Collections.emptyList();
        }

        @NonNull
        @Override
        public List<Size> getSupportedHighSpeedResolutionsFor(@NonNull Range<Integer> fpsRange) {
            return Collections.emptyList();
        }

        @NonNull
        @Override
        public Rect getSensorRect() {
            return new Rect(0, 0, SIZES.get(0).getWidth(), SIZES.get(0).getHeight());
        }

        @Override
        public boolean isPreviewStabilizationSupported() {
            return false;
        }

        @Override
        public boolean isVideoStabilizationSupported() {
            return false;
        }

        @Override
        public int getSensorRotationDegrees() {
            return 90;
        }

        @Override
        public int getSensorRotationDegrees(int relativeRotation) {
            return 90;
        }

        @Override
        public boolean hasFlashUnit() {
            return true;
        }

        @NonNull
        @Override
        public LiveData<Integer> getTorchState() {
            // Torch state is always OFF (0) and never changes, even after enableTorch(true), where
            // the Camera2 implementation reports the torch turning on.
            return new MutableLiveData<>(0);
        }

        @NonNull
        @Override
        public LiveData<ZoomState> getZoomState() {
            // This LiveData never receives a value, so observers get no zoom state, whereas the
            // Camera2 implementation publishes the current zoom ratio and range.
            return new MutableLiveData<>();
        }

        @NonNull
        @Override
        public ExposureState getExposureState() {
            // Throws where the Camera2 implementation returns the exposure compensation range and
            // index, so any caller of getExposureState fails.
            throw new UnsupportedOperationException("no exposure control");
        }

        @NonNull
        @Override
        public LiveData<CameraState> getCameraState() {
            // Never updated: open, close and release change only the state observable above, so
            // observers of this LiveData see no value.
            return new MutableLiveData<>();
        }

        @NonNull
        @Override
        public String getImplementationType() {
            return "stand-in";
        }
    }

    /** Torch, zoom and focus are accepted; a still capture sends the scene as a JPEG. */
    private final class Control implements CameraControlInternal {
        private int flashMode;

        @NonNull
        @Override
        public ListenableFuture<List<Void>> submitStillCaptureRequests(@NonNull List<CaptureConfig> captureConfigs,
                                                                       int captureMode, int flashType) {
            Bitmap picture = scene;
            Reader reader = readers.get(ImageFormat.JPEG);
            List<Void> done = new ArrayList<>();
            for (CaptureConfig config : captureConfigs) {
                for (CameraCaptureCallback callback : config.getCameraCaptureCallbacks()) {
                    if (picture == null || reader == null) {
                        callback.onCaptureFailed(config.getId(), new CameraCaptureFailure(CameraCaptureFailure.Reason.ERROR));
                    } else {
                        callback.onCaptureStarted(config.getId());
                        callback.onCaptureCompleted(config.getId(), CameraCaptureResult.EmptyCameraCaptureResult.create());
                    }
                }
                if (picture == null || reader == null) {
                    return Futures.immediateFailedFuture(new IllegalStateException("the camera sees nothing"));
                }
                reader.put(Frame.jpeg(picture));
                done.add(null);
            }
            return Futures.immediateFuture(done);
        }

        @Override
        public int getFlashMode() {
            return flashMode;
        }

        @Override
        public void setFlashMode(int flashMode) {
            this.flashMode = flashMode;
        }

        @Override
        public void addZslConfig(@NonNull SessionConfig.Builder sessionConfigBuilder) {
        }

        @Override
        public void clearZslConfig() {
        }

        @Override
        public void setZslDisabledByUserCaseConfig(boolean disabled) {
        }

        @Override
        public boolean isZslDisabledByByUserCaseConfig() {
            // Always true, whatever setZslDisabledByUserCaseConfig was given, since that setter
            // keeps nothing.
            return true;
        }

        @NonNull
        @Override
        public SessionConfig getSessionConfig() {
            return SessionConfig.defaultEmptySessionConfig();
        }

        @Override
        public void addInteropConfig(@NonNull Config config) {
        }

        @Override
        public void clearInteropConfig() {
        }

        @NonNull
        @Override
        public Config getInteropConfig() {
            return MutableOptionsBundle.create();
        }

        @NonNull
        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            // The flag is ignored and nothing turns on; the future completes at once.
            return Futures.immediateFuture(null);
        }

        @NonNull
        @Override
        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(@NonNull FocusMeteringAction action) {
            // Reports a successful focus for any action, without looking at its metering points.
            return Futures.immediateFuture(FocusMeteringResult.create(true));
        }

        @NonNull
        @Override
        public ListenableFuture<Void> cancelFocusAndMetering() {
            return Futures.immediateFuture(null);
        }

        @NonNull
        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            // The ratio is ignored and never checked against a zoom range, so ratios that the
            // Camera2 implementation rejects with a failed future succeed here.
            return Futures.immediateFuture(null);
        }

        @NonNull
        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            return Futures.immediateFuture(null);
        }

        @NonNull
        @Override
        public ListenableFuture<Integer> setExposureCompensationIndex(int value) {
            // Echoes any index back without the range check that makes the Camera2 implementation
            // fail out-of-range values.
            return Futures.immediateFuture(value);
        }
    }

    /** The camera's output queue for one use case. */
    private static final class Reader implements ImageReaderProxy {
        final int width;
        final int height;
        private final int format;
        private final int maxImages;
        private final ArrayDeque<ImageProxy> queue = new ArrayDeque<>();
        private final Surface surface = new Surface(new SurfaceTexture(0));
        private OnImageAvailableListener listener;
        private Executor executor;

        Reader(int width, int height, int format, int maxImages) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.maxImages = maxImages;
        }

        synchronized void put(ImageProxy image) {
            if (queue.size() >= maxImages) {
                image.close();
                return;
            }
            queue.add(image);
            OnImageAvailableListener l = listener;
            if (l != null) executor.execute(() -> l.onImageAvailable(this));
        }

        @Override
        public synchronized ImageProxy acquireLatestImage() {
            ImageProxy latest = queue.pollLast();
            while (!queue.isEmpty()) queue.poll().close();
            return latest;
        }

        @Override
        public synchronized ImageProxy acquireNextImage() {
            return queue.poll();
        }

        @Override
        public synchronized void close() {
            queue.clear();
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getImageFormat() {
            return format;
        }

        @Override
        public int getMaxImages() {
            return maxImages;
        }

        @Override
        public Surface getSurface() {
            return surface;
        }

        @Override
        public synchronized void setOnImageAvailableListener(@NonNull OnImageAvailableListener listener, @NonNull Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }

        @Override
        public synchronized void clearOnImageAvailableListener() {
            listener = null;
        }
    }

    /** An image the camera made from the scene. */
    private static final class Frame implements ImageProxy, ImageInfo {
        private final int format;
        private final int width;
        private final int height;
        private final PlaneProxy[] planes;
        private final long timestamp = System.nanoTime();
        private Rect cropRect;

        private Frame(int format, int width, int height, PlaneProxy[] planes) {
            this.format = format;
            this.width = width;
            this.height = height;
            this.planes = planes;
            this.cropRect = new Rect(0, 0, width, height);
        }

        static Frame jpeg(Bitmap picture) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return new Frame(ImageFormat.JPEG, picture.getWidth(), picture.getHeight(),
                    new PlaneProxy[]{plane(out.toByteArray(), 0, 0)});
        }

        /** The scene scaled to the frame's size, as Y, U and V planes (BT.601). */
        static Frame yuv(Bitmap picture, int width, int height) {
            Bitmap scaled = Bitmap.createScaledBitmap(picture, width, height, true);
            int[] argb = new int[width * height];
            scaled.getPixels(argb, 0, width, 0, 0, width, height);
            int chromaWidth = width / 2;
            byte[] y = new byte[width * height];
            byte[] u = new byte[chromaWidth * (height / 2)];
            byte[] v = new byte[u.length];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int c = argb[row * width + col];
                    int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                    y[row * width + col] = (byte) Math.max(0, Math.min(255, (66 * r + 129 * g + 25 * b + 128 >> 8) + 16));
                    if (row % 2 == 0 && col % 2 == 0 && col / 2 < chromaWidth && row / 2 < height / 2) {
                        int i = (row / 2) * chromaWidth + col / 2;
                        u[i] = (byte) Math.max(0, Math.min(255, (-38 * r - 74 * g + 112 * b + 128 >> 8) + 128));
                        v[i] = (byte) Math.max(0, Math.min(255, (112 * r - 94 * g - 18 * b + 128 >> 8) + 128));
                    }
                }
            }
            return new Frame(ImageFormat.YUV_420_888, width, height,
                    new PlaneProxy[]{plane(y, width, 1), plane(u, chromaWidth, 1), plane(v, chromaWidth, 1)});
        }

        private static PlaneProxy plane(byte[] bytes, int rowStride, int pixelStride) {
            return new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return pixelStride;
                }

                @NonNull
                @Override
                public ByteBuffer getBuffer() {
                    return ByteBuffer.wrap(bytes);
                }
            };
        }

        /**
         * Releases nothing, so closing a frame has no effect; the frame holds only heap arrays.
         */
        @Override
        public void close() {
        }

        @NonNull
        @Override
        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void setCropRect(Rect rect) {
            cropRect = rect != null ? rect : new Rect(0, 0, width, height);
        }

        @Override
        public int getFormat() {
            return format;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @NonNull
        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @NonNull
        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public Image getImage() {
            return null;
        }

        @NonNull
        @Override
        public TagBundle getTagBundle() {
            return TagBundle.emptyBundle();
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getRotationDegrees() {
            return 0;
        }

        @Override
        public void populateExifData(@NonNull ExifData.Builder exifBuilder) {
        }
    }
}
