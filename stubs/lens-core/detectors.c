/*
 * Stand-in for the lens's native detector library (libtortavik-lens-detectors), whose source is not
 * in the tree: the JNI functions of the blur, screenshot and check-side detectors. It reads the
 * image of the OpenCV Mat whose address the Java side passes (8-bit, 1 to 4 channels).
 * - Blur: variance of the Laplacian of the grey image (blurDetectionCpp); the model-based score
 *   (detectBlur) answers -1 when no model was loaded, which sends the Java side to that fallback.
 * - Screenshot and check side run a model only: with no model loaded they answer -1 for every
 *   class, which the Java side reads as "model failed".
 * The encrypted models are neither decoded nor run here.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

/* The head of a cv::Mat (OpenCV 3 and 4), enough to reach rows, cols, data and the row step. */
typedef struct {
    int flags;
    int dims;
    int rows;
    int cols;
    unsigned char *data;
    const unsigned char *datastart;
    const unsigned char *dataend;
    const unsigned char *datalimit;
    void *allocator;
    void *u;
    int *size_p;
    size_t *step_p;
    size_t step_buf[2];
} MatHead;

typedef struct {
    jlong model_size;
    double threshold;
} Detector;

static int channels(const MatHead *mat) { return ((mat->flags & (511 << 3)) >> 3) + 1; }

static double grey(const MatHead *mat, int row, int col) {
    const unsigned char *pixel = mat->data + (size_t) row * mat->step_buf[0] + (size_t) col * channels(mat);
    if (channels(mat) < 3) return pixel[0];
    return 0.299 * pixel[0] + 0.587 * pixel[1] + 0.114 * pixel[2];
}

static jlong new_detector(jlong model_size, double threshold) {
    Detector *detector = malloc(sizeof(Detector));
    detector->model_size = model_size;
    detector->threshold = threshold;
    return (jlong) (intptr_t) detector;
}

static void free_detector(jlong address) {
    if (address != 0) free((void *) (intptr_t) address);
}

static jfloatArray no_model_answer(JNIEnv *env) {
    jfloat failed[3] = {-1.0f, -1.0f, -1.0f};
    jfloatArray result = (*env)->NewFloatArray(env, 3);
    (*env)->SetFloatArrayRegion(env, result, 0, 3, failed);
    return result;
}

static double laplacian_variance(const MatHead *mat) {
    if (mat == NULL || mat->data == NULL || mat->rows < 3 || mat->cols < 3) return 0.0;
    double sum = 0.0, squares = 0.0;
    long count = 0;
    for (int row = 1; row < mat->rows - 1; row++) {
        for (int col = 1; col < mat->cols - 1; col++) {
            double value = grey(mat, row - 1, col) + grey(mat, row + 1, col) + grey(mat, row, col - 1)
                           + grey(mat, row, col + 1) - 4.0 * grey(mat, row, col);
            sum += value;
            squares += value * value;
            count++;
        }
    }
    double mean = sum / count;
    return squares / count - mean * mean;
}

JNIEXPORT jlong JNICALL
Java_com_tortavik_lens_cpp_detectors_blur_BlurDetector_initBlurDetector(JNIEnv *env, jobject self, jobject model,
                                                                          jlong model_size, jdouble threshold) {
    return new_detector(model_size, threshold);
}

JNIEXPORT jdouble JNICALL
Java_com_tortavik_lens_cpp_detectors_blur_BlurDetector_detectBlur(JNIEnv *env, jobject self, jlong mat, jlong detector) {
    /* no model to run: the Java side falls back to blurDetectionCpp */
    return -1.0;
}

JNIEXPORT void JNICALL
Java_com_tortavik_lens_cpp_detectors_blur_BlurDetector_closeBlurDetector(JNIEnv *env, jobject self, jlong detector) {
    free_detector(detector);
}

JNIEXPORT jdouble JNICALL
Java_com_tortavik_lens_cpp_detectors_blur_BlurDetector_blurDetectionCpp(JNIEnv *env, jobject self, jlong mat) {
    return laplacian_variance((const MatHead *) (intptr_t) mat);
}

JNIEXPORT jlong JNICALL
Java_com_tortavik_lens_cpp_detectors_screenshot_ScreenshotDetector_initScreenshotDetector(JNIEnv *env, jobject self,
                                                                                         jobject model, jlong model_size) {
    return new_detector(model_size, 0.0);
}

JNIEXPORT jfloatArray JNICALL
Java_com_tortavik_lens_cpp_detectors_screenshot_ScreenshotDetector_detectScreenshot(JNIEnv *env, jobject self,
                                                                                   jlong mat, jlong detector) {
    return no_model_answer(env);
}

JNIEXPORT void JNICALL
Java_com_tortavik_lens_cpp_detectors_screenshot_ScreenshotDetector_closeScreenshotDetector(JNIEnv *env, jobject self,
                                                                                          jlong detector) {
    free_detector(detector);
}

JNIEXPORT jlong JNICALL
Java_com_tortavik_lens_cpp_detectors_checkside_CheckSideDetector_initCheckSideDetector(JNIEnv *env, jobject self,
                                                                                      jobject model, jlong model_size) {
    return new_detector(model_size, 0.0);
}

JNIEXPORT jfloatArray JNICALL
Java_com_tortavik_lens_cpp_detectors_checkside_CheckSideDetector_detectCheckSide(JNIEnv *env, jobject self,
                                                                                jlong mat, jlong detector) {
    return no_model_answer(env);
}

JNIEXPORT void JNICALL
Java_com_tortavik_lens_cpp_detectors_checkside_CheckSideDetector_closeCheckSideDetector(JNIEnv *env, jobject self,
                                                                                       jlong detector) {
    free_detector(detector);
}
