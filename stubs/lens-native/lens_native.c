/*
 * Stand-in for the lens's native detector library "cpp" (its C++ source and its TensorFlow Lite
 * models are not in the tree). It implements the lens's 62 JNI entry points with plain image
 * computations, no model:
 * - a document, check or card is the bounding box of the bright pixels of the frame (luminance
 *   above the middle of its range, covering at least 5% of it, with some contrast);
 * - auto capture is done once the box has stayed in place (and inside the margin when asked) for
 *   framesToFinish frames (cards: CARD_FRAMES_TO_FINISH);
 * - crops copy the box out of the image; soft binarization whitens the pixels brighter than the mean;
 * - blur: the model answer is "no model" (-1), so the lens takes its classical path, the variance
 *   of the Laplacian; screenshot: the share of pixels equal to their right neighbour; check side:
 *   the share of dark ("ink") pixels; LCD: the share of saturated pixels of the last frame;
 * - text (OCR, card fields) needs the reader models, so nothing is read: empty texts; OCR auto
 *   capture is done (with its box's image and an empty text) once the box has held contrast for
 *   OCR_FRAMES_TO_FINISH frames.
 * Frames come as NV21 (luminance first); Mats are handled through OpenCV's Java API.
 * Result codes are the ordinals of the Kotlin enums Result and AutoCaptureResult.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define PKG "com/tortavik/lens/cpp/detectors/"
#define FN(cls, name) JNICALL Java_com_tortavik_lens_cpp_detectors_##cls##_##name

enum { R_OPENCV_TRUE = 5, R_NOT_DETECTED = 6 };
enum { AC_ERROR_NOT_DETECTED = 0, AC_WAITING = 2, AC_DONE = 3 };
enum { OCR_EMPTY = 2, OCR_IN_PROGRESS = 3, OCR_DONE = 4 };
#define CV_8UC1 0
#define CV_32SC2 12
#define CARD_FRAMES_TO_FINISH 5
#define CARD_FIELDS 6
#define OCR_FRAMES_TO_FINISH 5

typedef struct { int found, x0, y0, x1, y1; } Box;

typedef struct {
    int frames_to_finish, stable, back, frame_w, frame_h;
    double margin;
    Box box, prev;
    float saturated; /* share of saturated pixels of the last frame */
} Detector;

typedef struct { Detector *attached; } Fraud;

typedef struct { int has_readers, steady; } Ocr;

static double check_min_aspect = 0, check_max_aspect = 0;

/* ---- images ---- */

typedef struct { unsigned char *gray; int w, h; } Gray;

/* Bounding box of the bright pixels; also the share of saturated ones. */
static Box find_box(const unsigned char *g, int w, int h, float *saturated) {
    Box b = {0, w, h, -1, -1};
    int lo = 255, hi = 0;
    long n = (long) w * h, count = 0, sat = 0;
    for (long i = 0; i < n; i++) {
        if (g[i] < lo) lo = g[i];
        if (g[i] > hi) hi = g[i];
        if (g[i] >= 250) sat++;
    }
    if (saturated) *saturated = n ? (float) sat / n : 0;
    if (n == 0 || hi - lo < 32) return b;
    int mid = (lo + hi) / 2;
    for (int y = 0; y < h; y++)
        for (int x = 0; x < w; x++)
            if (g[(long) y * w + x] > mid) {
                if (x < b.x0) b.x0 = x;
                if (y < b.y0) b.y0 = y;
                if (x > b.x1) b.x1 = x;
                if (y > b.y1) b.y1 = y;
                count++;
            }
    b.found = count * 20 >= n;
    if (b.found) { b.x1++; b.y1++; }
    return b;
}

static Box frame_box(JNIEnv *env, Detector *d, jobject buffer, int w, int h) {
    const unsigned char *y = (*env)->GetDirectBufferAddress(env, buffer);
    Box none = {0};
    if (!y || (*env)->GetDirectBufferCapacity(env, buffer) < (jlong) w * h) return none;
    Box b = find_box(y, w, h, d ? &d->saturated : NULL);
    if (d) { d->box = b; d->frame_w = w; d->frame_h = h; }
    return b;
}

static jclass mat_class(JNIEnv *env) { return (*env)->FindClass(env, "org/opencv/core/Mat"); }

/* A Java Mat over a native address; release it with unwrap (it must not delete the address). */
static jobject wrap(JNIEnv *env, jlong addr) {
    jclass c = mat_class(env);
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(J)V"), addr);
}

static void unwrap(JNIEnv *env, jobject mat) {
    jclass c = mat_class(env);
    (*env)->SetLongField(env, mat, (*env)->GetFieldID(env, c, "nativeObj", "J"), 0);
    (*env)->DeleteLocalRef(env, mat);
}

static int mat_int(JNIEnv *env, jobject mat, const char *name) {
    return (*env)->CallIntMethod(env, mat, (*env)->GetMethodID(env, mat_class(env), name, "()I"));
}

/* The bytes of an 8-bit Mat (NULL for another depth or an empty one); free the result. */
static unsigned char *mat_bytes(JNIEnv *env, jobject mat, int *w, int *h, int *ch) {
    *w = mat_int(env, mat, "cols");
    *h = mat_int(env, mat, "rows");
    *ch = mat_int(env, mat, "channels");
    if (mat_int(env, mat, "depth") != 0 || *w <= 0 || *h <= 0) return NULL;
    jsize n = *w * *h * *ch;
    jbyteArray a = (*env)->NewByteArray(env, n);
    (*env)->CallIntMethod(env, mat, (*env)->GetMethodID(env, mat_class(env), "get", "(II[B)I"), 0, 0, a);
    unsigned char *bytes = malloc(n);
    (*env)->GetByteArrayRegion(env, a, 0, n, (jbyte *) bytes);
    (*env)->DeleteLocalRef(env, a);
    return bytes;
}

static void mat_put(JNIEnv *env, jobject mat, const unsigned char *bytes, jsize n) {
    jbyteArray a = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, a, 0, n, (const jbyte *) bytes);
    (*env)->CallIntMethod(env, mat, (*env)->GetMethodID(env, mat_class(env), "put", "(II[B)I"), 0, 0, a);
    (*env)->DeleteLocalRef(env, a);
}

static Gray gray_of(JNIEnv *env, jobject mat) {
    Gray g = {NULL, 0, 0};
    int ch;
    if (!mat) return g;
    unsigned char *bytes = mat_bytes(env, mat, &g.w, &g.h, &ch);
    if (!bytes) return g;
    long n = (long) g.w * g.h;
    g.gray = malloc(n);
    for (long i = 0; i < n; i++) {
        int sum = 0, colours = ch >= 3 ? 3 : ch;
        for (int c = 0; c < colours; c++) sum += bytes[i * ch + c];
        g.gray[i] = (unsigned char) (sum / colours);
    }
    free(bytes);
    return g;
}

static Gray gray_at(JNIEnv *env, jlong addr) {
    jobject mat = wrap(env, addr);
    Gray g = gray_of(env, mat);
    unwrap(env, mat);
    return g;
}

/* Writes the box's four corners (clockwise from top-left) into the Mat as 4x1 CV_32SC2. */
static void put_corners(JNIEnv *env, jobject mat, Box b) {
    if (!b.found) return;
    jclass c = mat_class(env);
    (*env)->CallVoidMethod(env, mat, (*env)->GetMethodID(env, c, "create", "(III)V"), 4, 1, CV_32SC2);
    jint xy[8] = {b.x0, b.y0, b.x1, b.y0, b.x1, b.y1, b.x0, b.y1};
    jintArray a = (*env)->NewIntArray(env, 8);
    (*env)->SetIntArrayRegion(env, a, 0, 8, xy);
    (*env)->CallIntMethod(env, mat, (*env)->GetMethodID(env, c, "put", "(II[I)I"), 0, 0, a);
    (*env)->DeleteLocalRef(env, a);
}

static void corners_at(JNIEnv *env, jlong addr, Box b) {
    jobject mat = wrap(env, addr);
    put_corners(env, mat, b);
    unwrap(env, mat);
}

/* Copies the box (grown by margin pixels, kept in the image) of src into dst; scale 1 or smaller. */
static void crop_into(JNIEnv *env, jobject src, jlong dst_addr, Box b, int margin, double scale) {
    if (!dst_addr) return;
    jclass c = mat_class(env);
    int w = mat_int(env, src, "cols"), h = mat_int(env, src, "rows");
    int x0 = b.x0 - margin < 0 ? 0 : b.x0 - margin, y0 = b.y0 - margin < 0 ? 0 : b.y0 - margin;
    int x1 = b.x1 + margin > w ? w : b.x1 + margin, y1 = b.y1 + margin > h ? h : b.y1 + margin;
    jobject sub = (*env)->CallObjectMethod(env, src, (*env)->GetMethodID(env, c, "submat", "(IIII)Lorg/opencv/core/Mat;"), y0, y1, x0, x1);
    jobject dst = wrap(env, dst_addr);
    if (scale >= 1) {
        (*env)->CallVoidMethod(env, sub, (*env)->GetMethodID(env, c, "copyTo", "(Lorg/opencv/core/Mat;)V"), dst);
    } else {
        jclass sizeClass = (*env)->FindClass(env, "org/opencv/core/Size");
        jobject size = (*env)->NewObject(env, sizeClass, (*env)->GetMethodID(env, sizeClass, "<init>", "(DD)V"),
                                         fmax(1, (x1 - x0) * scale), fmax(1, (y1 - y0) * scale));
        jclass imgproc = (*env)->FindClass(env, "org/opencv/imgproc/Imgproc");
        (*env)->CallStaticVoidMethod(env, imgproc, (*env)->GetStaticMethodID(env, imgproc, "resize",
            "(Lorg/opencv/core/Mat;Lorg/opencv/core/Mat;Lorg/opencv/core/Size;)V"), sub, dst, size);
    }
    unwrap(env, dst);
}

/* Crops the document/check/card of the input Mat into the three outputs (the third at a quarter
 * size); probabilities[0] = 1 when one was found, rotation probabilities say upright. */
static jint crop_three(JNIEnv *env, jlong in, jlong o1, jlong o2, jlong o3, jfloatArray probs, jfloatArray rot, int margin) {
    jobject src = wrap(env, in);
    Gray g = gray_of(env, src);
    Box b = g.gray ? find_box(g.gray, g.w, g.h, NULL) : (Box) {0};
    free(g.gray);
    if (b.found) {
        crop_into(env, src, o1, b, margin, 1);
        crop_into(env, src, o2, b, margin, 1);
        crop_into(env, src, o3, b, margin, 0.25);
    }
    unwrap(env, src);
    jfloat found = b.found ? 1 : 0, upright = 1;
    if (probs && (*env)->GetArrayLength(env, probs) > 0) (*env)->SetFloatArrayRegion(env, probs, 0, 1, &found);
    if (rot && (*env)->GetArrayLength(env, rot) > 0) (*env)->SetFloatArrayRegion(env, rot, 0, 1, &upright);
    return b.found;
}

/* ---- detection and auto capture ---- */

static Detector *new_detector(int frames_to_finish) {
    Detector *d = calloc(1, sizeof(Detector));
    d->frames_to_finish = frames_to_finish > 0 ? frames_to_finish : 1;
    return d;
}

static int inside(Detector *d, Box b) {
    int mx = (int) (d->margin * d->frame_w), my = (int) (d->margin * d->frame_h);
    return b.x0 >= mx && b.y0 >= my && b.x1 <= d->frame_w - mx && b.y1 <= d->frame_h - my;
}

static int similar(Detector *d, Box a, Box b) {
    int tx = d->frame_w * 3 / 100 + 1, ty = d->frame_h * 3 / 100 + 1;
    return abs(a.x0 - b.x0) <= tx && abs(a.x1 - b.x1) <= tx && abs(a.y0 - b.y0) <= ty && abs(a.y1 - b.y1) <= ty;
}

static jint auto_capture(Detector *d, Box b, int force_inside) {
    if (!b.found) { d->stable = 0; return AC_ERROR_NOT_DETECTED; }
    if (force_inside && d->margin > 0 && !inside(d, b)) { d->stable = 0; return AC_WAITING; }
    d->stable = d->stable > 0 && similar(d, d->prev, b) ? d->stable + 1 : 1;
    d->prev = b;
    return d->stable >= d->frames_to_finish ? AC_DONE : AC_WAITING;
}

static jfloat progress(Detector *d) {
    return d->stable >= d->frames_to_finish ? 1.0f : (jfloat) d->stable / d->frames_to_finish;
}

static int check_shape(Box b) {
    if (!b.found || check_min_aspect <= 0) return b.found;
    double w = b.x1 - b.x0, h = b.y1 - b.y0;
    double aspect = w > h ? w / h : h / w;
    return aspect >= check_min_aspect && aspect <= check_max_aspect;
}

#define DET(h) ((Detector *) (intptr_t) (h))

/* ---- documents ---- */

jlong FN(documents_DocumentDetectorContractImpl, initDocumentDetectorCpp)(JNIEnv *env, jobject self, jobject model, jlong size, jboolean gpu, jint frames) {
    return (jlong) (intptr_t) new_detector(frames);
}
void FN(documents_DocumentDetectorContractImpl, initTextModelCpp)(JNIEnv *env, jobject self, jobject model, jlong size, jlong det) {}
void FN(documents_DocumentDetectorContractImpl, setDocumentFastModelCpp)(JNIEnv *env, jobject self, jobject model, jlong size, jlong det) {}
void FN(documents_DocumentDetectorContractImpl, setInsideCheckerCpp)(JNIEnv *env, jobject self, jdouble margin, jlong det) {
    DET(det)->margin = margin;
}
jint FN(documents_DocumentDetectorContractImpl, processFrameDocumentDetectorCpp)(JNIEnv *env, jobject self, jobject buf, jint w, jint h, jlong det) {
    return frame_box(env, DET(det), buf, w, h).found ? R_OPENCV_TRUE : R_NOT_DETECTED;
}
jint FN(documents_DocumentDetectorContractImpl, processFrameDocumentAutoCaptureCpp)(JNIEnv *env, jobject self, jobject buf, jint w, jint h, jboolean forceInside, jlong det) {
    return auto_capture(DET(det), frame_box(env, DET(det), buf, w, h), forceInside);
}
jfloat FN(documents_DocumentDetectorContractImpl, getDocumentAutoCaptureProgress)(JNIEnv *env, jobject self, jlong det) {
    return progress(DET(det));
}
void FN(documents_DocumentDetectorContractImpl, getDocumentRectCpp)(JNIEnv *env, jobject self, jlong mat, jlong det) {
    corners_at(env, mat, DET(det)->box);
}
void FN(documents_DocumentDetectorContractImpl, deleteDocumentDetectorCpp)(JNIEnv *env, jobject self, jlong det) {
    free(DET(det));
}
jint FN(documents_DocumentDetectorContractImpl, cropDocumentImageCpp)(JNIEnv *env, jobject self, jlong in, jlong o1, jlong o2, jlong o3,
        jfloatArray probs, jfloatArray rot, jboolean cleanBorders, jboolean autoRotate, jboolean autoCapture, jboolean detected,
        jboolean skew, jboolean dewarp, jlong det) {
    return crop_three(env, in, o1, o2, o3, probs, rot, 0);
}

static void whiten(JNIEnv *env, jobject mat) {
    int w, h, ch;
    unsigned char *bytes = mat_bytes(env, mat, &w, &h, &ch);
    if (!bytes) return;
    long n = (long) w * h, total = 0;
    int colours = ch >= 3 ? 3 : ch;
    for (long i = 0; i < n; i++) for (int c = 0; c < colours; c++) total += bytes[i * ch + c];
    long mean = total / (n * colours);
    for (long i = 0; i < n; i++) {
        long sum = 0;
        for (int c = 0; c < colours; c++) sum += bytes[i * ch + c];
        if (sum / colours > mean) for (int c = 0; c < colours; c++) bytes[i * ch + c] = 255;
    }
    mat_put(env, mat, bytes, (jsize) (n * ch));
    free(bytes);
}

void FN(documents_DocumentDetectorContractImpl, softBinarizationItself)(JNIEnv *env, jobject self, jlong addr) {
    jobject mat = wrap(env, addr);
    whiten(env, mat);
    unwrap(env, mat);
}
jobject FN(documents_DocumentDetectorContractImpl, softBinarization)(JNIEnv *env, jobject self, jlong addr) {
    jobject mat = wrap(env, addr);
    jobject copy = (*env)->CallObjectMethod(env, mat, (*env)->GetMethodID(env, mat_class(env), "clone", "()Lorg/opencv/core/Mat;"));
    unwrap(env, mat);
    whiten(env, copy);
    return copy;
}

/* ---- fraud ---- */

jlong FN(documents_FraudDetector, initFraudDetector)(JNIEnv *env, jobject self, jobject objModel, jlong objSize, jobject lcdModel, jlong lcdSize,
        jlong rateLCD, jlong rateObject, jlong queue) {
    return (jlong) (intptr_t) calloc(1, sizeof(Fraud));
}
void FN(documents_FraudDetector, attachFraudDetector)(JNIEnv *env, jobject self, jlong fraud, jlong det) {
    ((Fraud *) (intptr_t) fraud)->attached = DET(det);
}
void FN(documents_FraudDetector, attachFraudCardDetector)(JNIEnv *env, jobject self, jlong fraud, jlong det) {
    ((Fraud *) (intptr_t) fraud)->attached = DET(det);
}
/* Finding objects needs the object model: none are found. */
jobjectArray FN(documents_FraudDetector, findObjects)(JNIEnv *env, jobject self, jintArray labels, jlong fraud) {
    return (*env)->NewObjectArray(env, 0, (*env)->FindClass(env, "[L" PKG "documents/ObjectResult;"), NULL);
}

static jobjectArray float_objects(JNIEnv *env, jfloat value) {
    jclass c = (*env)->FindClass(env, "java/lang/Float");
    jobject boxed = (*env)->CallStaticObjectMethod(env, c, (*env)->GetStaticMethodID(env, c, "valueOf", "(F)Ljava/lang/Float;"), value);
    jobjectArray a = (*env)->NewObjectArray(env, 1, c, boxed);
    return a;
}

/* (LCD, not LCD) from the share of saturated pixels of the attached detector's last frame. */
jobject FN(documents_FraudDetector, findLCDProbabilities)(JNIEnv *env, jobject self, jlong fraud) {
    Detector *d = ((Fraud *) (intptr_t) fraud)->attached;
    jfloat lcd = d ? d->saturated : 0;
    jclass pair = (*env)->FindClass(env, "kotlin/Pair");
    return (*env)->NewObject(env, pair, (*env)->GetMethodID(env, pair, "<init>", "(Ljava/lang/Object;Ljava/lang/Object;)V"),
                             float_objects(env, lcd), float_objects(env, 1 - lcd));
}
void FN(documents_FraudDetector, closeFraudDetector)(JNIEnv *env, jobject self, jlong fraud) {
    free((void *) (intptr_t) fraud);
}

/* ---- blur ---- */

jlong FN(blur_BlurDetector, initBlurDetector)(JNIEnv *env, jobject self, jobject model, jlong size, jdouble threshold) {
    return (jlong) (intptr_t) new_detector(1);
}
/* The blur model can't run here: -1 sends the lens to its classical measure. */
jdouble FN(blur_BlurDetector, detectBlur)(JNIEnv *env, jobject self, jlong mat, jlong det) {
    return -1.0;
}
void FN(blur_BlurDetector, closeBlurDetector)(JNIEnv *env, jobject self, jlong det) {
    free(DET(det));
}
/* Variance of the Laplacian of the luminance. */
jdouble FN(blur_BlurDetector, blurDetectionCpp)(JNIEnv *env, jobject self, jlong mat) {
    Gray g = gray_at(env, mat);
    if (!g.gray || g.w < 3 || g.h < 3) { free(g.gray); return 0; }
    double sum = 0, squares = 0;
    long n = 0;
    for (int y = 1; y < g.h - 1; y++)
        for (int x = 1; x < g.w - 1; x++) {
            long i = (long) y * g.w + x;
            double l = g.gray[i - 1] + g.gray[i + 1] + g.gray[i - g.w] + g.gray[i + g.w] - 4.0 * g.gray[i];
            sum += l;
            squares += l * l;
            n++;
        }
    free(g.gray);
    double mean = sum / n;
    return squares / n - mean * mean;
}

/* ---- screenshot ---- */

jlong FN(screenshot_ScreenshotDetector, initScreenshotDetector)(JNIEnv *env, jobject self, jobject model, jlong size) {
    return (jlong) (intptr_t) new_detector(1);
}
/* (not screenshot, mobile screenshot, other screenshot) from the share of pixels equal to their
 * right neighbour: rendered screens are flat, camera frames are noisy. Tall images are mobile. */
jfloatArray FN(screenshot_ScreenshotDetector, detectScreenshot)(JNIEnv *env, jobject self, jlong addr, jlong det) {
    jobject mat = wrap(env, addr);
    int w, h, ch;
    unsigned char *bytes = mat_bytes(env, mat, &w, &h, &ch);
    unwrap(env, mat);
    jfloat p[3] = {-1, -1, -1};
    if (bytes && w > 1) {
        long same = 0, pairs = 0;
        for (int y = 0; y < h; y++)
            for (int x = 0; x + 1 < w; x++, pairs++) {
                long i = ((long) y * w + x) * ch;
                same += memcmp(bytes + i, bytes + i + ch, ch) == 0;
            }
        float flat = (float) same / pairs;
        int tall = h > w * 1.6;
        p[0] = 1 - flat;
        p[1] = tall ? flat : 0;
        p[2] = tall ? 0 : flat;
    }
    free(bytes);
    jfloatArray a = (*env)->NewFloatArray(env, 3);
    (*env)->SetFloatArrayRegion(env, a, 0, 3, p);
    return a;
}
void FN(screenshot_ScreenshotDetector, closeScreenshotDetector)(JNIEnv *env, jobject self, jlong det) {
    free(DET(det));
}

/* ---- check side ---- */

jlong FN(checkside_CheckSideDetector, initCheckSideDetector)(JNIEnv *env, jobject self, jobject model, jlong size) {
    return (jlong) (intptr_t) new_detector(1);
}
/* (front, back, other): a check's front carries much more ink (pixels under 60% of the mean) than
 * its mostly blank back; an image without contrast is "other". */
jfloatArray FN(checkside_CheckSideDetector, detectCheckSide)(JNIEnv *env, jobject self, jlong addr, jlong det) {
    Gray g = gray_at(env, addr);
    jfloat p[3] = {-1, -1, -1};
    if (g.gray) {
        long n = (long) g.w * g.h, total = 0, ink = 0;
        int lo = 255, hi = 0;
        for (long i = 0; i < n; i++) {
            total += g.gray[i];
            if (g.gray[i] < lo) lo = g.gray[i];
            if (g.gray[i] > hi) hi = g.gray[i];
        }
        for (long i = 0; i < n; i++) ink += g.gray[i] * 10 < total / n * 6;
        float front = fminf(1, 10.0f * ink / n);
        int flat = hi - lo < 32;
        p[0] = flat ? 0 : front;
        p[1] = flat ? 0 : 1 - front;
        p[2] = flat ? 1 : 0;
    }
    free(g.gray);
    jfloatArray a = (*env)->NewFloatArray(env, 3);
    (*env)->SetFloatArrayRegion(env, a, 0, 3, p);
    return a;
}
void FN(checkside_CheckSideDetector, closeCheckSideDetector)(JNIEnv *env, jobject self, jlong det) {
    free(DET(det));
}

/* ---- checks ---- */

jlong FN(checks_CheckDetectorContractImpl, initCheckDetectorCpp)(JNIEnv *env, jobject self, jobject model, jlong size, jboolean gpu, jint frames) {
    return (jlong) (intptr_t) new_detector(frames);
}
void FN(checks_CheckDetectorContractImpl, setFastCheckModelCpp)(JNIEnv *env, jobject self, jobject model, jlong size, jlong det) {}
void FN(checks_CheckDetectorContractImpl, setCheckBackCpp)(JNIEnv *env, jobject self, jlong det) {
    DET(det)->back = 1;
    DET(det)->stable = 0;
}
void FN(checks_CheckDetectorContractImpl, setCheckFrontCpp)(JNIEnv *env, jobject self, jlong det) {
    DET(det)->back = 0;
    DET(det)->stable = 0;
}
void FN(checks_CheckDetectorContractImpl, setInsideCheckerCpp)(JNIEnv *env, jobject self, jdouble margin, jlong det) {
    DET(det)->margin = margin;
}
void FN(checks_CheckDetectorContractImpl, setCheckAspectRatioCpp)(JNIEnv *env, jobject self, jdouble min, jdouble max) {
    check_min_aspect = min;
    check_max_aspect = max;
}
jint FN(checks_CheckDetectorContractImpl, processFrameCheckDetectorCpp)(JNIEnv *env, jobject self, jobject buf, jint w, jint h, jint orientation, jlong det) {
    Box b = frame_box(env, DET(det), buf, w, h);
    DET(det)->box.found = check_shape(b);
    return DET(det)->box.found ? R_OPENCV_TRUE : R_NOT_DETECTED;
}
jint FN(checks_CheckDetectorContractImpl, processFrameCheckAutoCaptureCpp)(JNIEnv *env, jobject self, jobject buf, jint w, jint h, jint orientation,
        jboolean inside, jlong det) {
    Box b = frame_box(env, DET(det), buf, w, h);
    b.found = DET(det)->box.found = check_shape(b);
    return auto_capture(DET(det), b, inside);
}
void FN(checks_CheckDetectorContractImpl, getCheckRectCpp)(JNIEnv *env, jobject self, jlong mat, jint w, jint h, jint orientation, jlong det) {
    corners_at(env, mat, DET(det)->box);
}
jfloat FN(checks_CheckDetectorContractImpl, getCheckAutoCaptureProgress)(JNIEnv *env, jobject self, jlong det) {
    return progress(DET(det));
}
jint FN(checks_CheckDetectorContractImpl, cropCheckImageCpp)(JNIEnv *env, jobject self, jlong in, jlong o1, jlong o2, jlong o3,
        jfloatArray probs, jfloatArray rot, jboolean autoCapture, jboolean detected, jint orientation, jint margin, jlong det) {
    return crop_three(env, in, o1, o2, o3, probs, rot, margin);
}
/* Four corners inside the image enclosing at least a tenth of it. */
jboolean FN(checks_CheckDetectorContractImpl, validateCheckCorners)(JNIEnv *env, jobject self, jlong addr, jdoubleArray xs, jdoubleArray ys, jlong det) {
    jobject mat = wrap(env, addr);
    int w = mat_int(env, mat, "cols"), h = mat_int(env, mat, "rows");
    unwrap(env, mat);
    if ((*env)->GetArrayLength(env, xs) != 4 || (*env)->GetArrayLength(env, ys) != 4) return JNI_FALSE;
    jdouble x[4], y[4];
    (*env)->GetDoubleArrayRegion(env, xs, 0, 4, x);
    (*env)->GetDoubleArrayRegion(env, ys, 0, 4, y);
    double area = 0;
    for (int i = 0; i < 4; i++) {
        if (x[i] < 0 || y[i] < 0 || x[i] > w || y[i] > h) return JNI_FALSE;
        area += x[i] * y[(i + 1) % 4] - x[(i + 1) % 4] * y[i];
    }
    return fabs(area) / 2 * 10 >= (double) w * h;
}
void FN(checks_CheckDetectorContractImpl, deleteCheckDetectorCpp)(JNIEnv *env, jobject self, jlong det) {
    free(DET(det));
}

/* ---- cards ---- */

static jobjectArray no_card_text(JNIEnv *env) {
    jclass s = (*env)->FindClass(env, "java/lang/String");
    return (*env)->NewObjectArray(env, CARD_FIELDS, s, (*env)->NewStringUTF(env, ""));
}

jlong FN(cards_CardDetectorContractImpl, initCardDetectorCpp)(JNIEnv *env, jobject self, jobject model, jlong size, jboolean gpu) {
    return (jlong) (intptr_t) new_detector(CARD_FRAMES_TO_FINISH);
}
void FN(cards_CardDetectorContractImpl, setCardFastModelCpp)(JNIEnv *env, jobject self, jobject model, jlong size, jlong det) {}
/* The card readers can't run without their models. */
jboolean FN(cards_CardDetectorContractImpl, initCardAutoCaptureCpp)(JNIEnv *env, jobject self, jobject m1, jlong s1, jobject m2, jlong s2,
        jobject m3, jlong s3, jobject m4, jlong s4, jobject m5, jlong s5, jboolean gpu, jint top, jint bottom, jint mode, jlong det) {
    return JNI_FALSE;
}
jint FN(cards_CardDetectorContractImpl, processFrameCardDetectorCpp)(JNIEnv *env, jobject self, jobject buf, jint w, jint h, jlong det) {
    return frame_box(env, DET(det), buf, w, h).found ? R_OPENCV_TRUE : R_NOT_DETECTED;
}
jint FN(cards_CardDetectorContractImpl, processFrameWithAutoCaptureBusinessCardDetectorCpp)(JNIEnv *env, jobject self, jobject buf, jint w, jint h, jlong det) {
    return auto_capture(DET(det), frame_box(env, DET(det), buf, w, h), 0);
}
jint FN(cards_CardDetectorContractImpl, processFrameWithAutoCaptureCardDetectorCpp)(JNIEnv *env, jobject self, jobject buf, jint w, jint h, jlong det) {
    return auto_capture(DET(det), frame_box(env, DET(det), buf, w, h), 0);
}
void FN(cards_CardDetectorContractImpl, getCardRectCpp)(JNIEnv *env, jobject self, jlong mat, jlong det) {
    corners_at(env, mat, DET(det)->box);
}
jint FN(cards_CardDetectorContractImpl, cropCardImageCpp)(JNIEnv *env, jobject self, jlong in, jlong o1, jlong o2, jlong o3,
        jfloatArray probs, jfloatArray rot, jboolean detected, jboolean autoRotation, jlong det) {
    return crop_three(env, in, o1, o2, o3, probs, rot, 0);
}
void FN(cards_CardDetectorContractImpl, deleteCardDetectorCpp)(JNIEnv *env, jobject self, jlong det) {
    free(DET(det));
}
void FN(cards_CardDetectorContractImpl, setFieldsCardDetectorCpp)(JNIEnv *env, jobject self, jboolean number, jboolean name, jboolean date,
        jboolean cvc, jlong det) {}
jobjectArray FN(cards_CardDetectorContractImpl, getPartialCardText)(JNIEnv *env, jobject self, jlong det) {
    return no_card_text(env);
}
jobjectArray FN(cards_CardDetectorContractImpl, getCardText)(JNIEnv *env, jobject self, jlong det) {
    return no_card_text(env);
}
void FN(cards_CardDetectorContractImpl, resetCardDetectorAutoCaptureCpp)(JNIEnv *env, jobject self, jlong det) {
    DET(det)->stable = 0;
}
jobjectArray FN(cards_CardDetectorContractImpl, getCardTextFrame)(JNIEnv *env, jobject self, jlong out, jlong det) {
    corners_at(env, out, DET(det)->box);
    return no_card_text(env);
}
jobjectArray FN(cards_CardDetectorContractImpl, getCardTextExtraction)(JNIEnv *env, jobject self, jobject m1, jlong s1, jobject m2, jlong s2,
        jobject m3, jlong s3, jobject m4, jlong s4, jobject m5, jlong s5, jlong mat) {
    return no_card_text(env);
}

/* ---- OCR ---- */

typedef struct { int x0, y0, x1, y1; } Rect;

static Rect rect_of(jint v0x, jint v0y, jint v1x, jint v1y, jint v2x, jint v2y, jint v3x, jint v3y, int w, int h) {
    Rect r = {v0x, v0y, v0x, v0y};
    jint xs[3] = {v1x, v2x, v3x}, ys[3] = {v1y, v2y, v3y};
    for (int i = 0; i < 3; i++) {
        if (xs[i] < r.x0) r.x0 = xs[i];
        if (xs[i] > r.x1) r.x1 = xs[i];
        if (ys[i] < r.y0) r.y0 = ys[i];
        if (ys[i] > r.y1) r.y1 = ys[i];
    }
    if (r.x0 < 0) r.x0 = 0;
    if (r.y0 < 0) r.y0 = 0;
    if (r.x1 > w) r.x1 = w;
    if (r.y1 > h) r.y1 = h;
    if (r.x1 < r.x0) r.x1 = r.x0;
    if (r.y1 < r.y0) r.y1 = r.y0;
    return r;
}

static jobject new_mat(JNIEnv *env) {
    jclass c = mat_class(env);
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
}

/* The box's luminance as a CV_8UC1 Mat. */
static jobject luma_mat(JNIEnv *env, const unsigned char *y, int w, Rect r) {
    jobject mat = new_mat(env);
    int rw = r.x1 - r.x0, rh = r.y1 - r.y0;
    if (rw <= 0 || rh <= 0) return mat;
    (*env)->CallVoidMethod(env, mat, (*env)->GetMethodID(env, mat_class(env), "create", "(III)V"), rh, rw, CV_8UC1);
    unsigned char *bytes = malloc((size_t) rw * rh);
    for (int row = 0; row < rh; row++) memcpy(bytes + (long) row * rw, y + (long) (r.y0 + row) * w + r.x0, rw);
    mat_put(env, mat, bytes, rw * rh);
    free(bytes);
    return mat;
}

static int has_contrast(const unsigned char *y, int w, Rect r) {
    int lo = 255, hi = 0;
    for (int row = r.y0; row < r.y1; row++)
        for (int x = r.x0; x < r.x1; x++) {
            int v = y[(long) row * w + x];
            if (v < lo) lo = v;
            if (v > hi) hi = v;
        }
    return hi - lo >= 32;
}

static jobject text_result(JNIEnv *env, jobject mat) {
    jclass c = (*env)->FindClass(env, PKG "ocr/TextReaderResult");
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(DLjava/lang/String;Lorg/opencv/core/Mat;D)V"),
                             0.0, (*env)->NewStringUTF(env, ""), mat, 0.0);
}

jlong FN(ocr_OCRDetectorContractImpl, initLocalizedOCRCpp)(JNIEnv *env, jobject self, jobject m1, jlong s1, jobject m2, jlong s2,
        jstring regex, jboolean isPepsi, jboolean isCap) {
    Ocr *o = calloc(1, sizeof(Ocr));
    o->has_readers = s1 > 0 && s2 > 0;
    return (jlong) (intptr_t) o;
}
/* Nothing is read without the reader model: a box with contrast is "in progress", else "empty";
 * after OCR_FRAMES_TO_FINISH such frames in a row it is "done", with the box's image. */
jobject FN(ocr_OCRDetectorContractImpl, processFrameWithAutoCaptureOCRCpp)(JNIEnv *env, jobject self, jobject buf, jint w, jint h,
        jint v0x, jint v0y, jint v1x, jint v1y, jint v2x, jint v2y, jint v3x, jint v3y, jlong inst) {
    const unsigned char *y = (*env)->GetDirectBufferAddress(env, buf);
    Rect r = rect_of(v0x, v0y, v1x, v1y, v2x, v2y, v3x, v3y, w, h);
    Ocr *o = (Ocr *) (intptr_t) inst;
    o->steady = y && has_contrast(y, w, r) ? o->steady + 1 : 0;
    int state = o->steady >= OCR_FRAMES_TO_FINISH ? OCR_DONE : o->steady ? OCR_IN_PROGRESS : OCR_EMPTY;
    jclass states = (*env)->FindClass(env, PKG "ocr/AutoCaptureState");
    jobjectArray values = (*env)->CallStaticObjectMethod(env, states,
        (*env)->GetStaticMethodID(env, states, "values", "()[L" PKG "ocr/AutoCaptureState;"));
    jclass c = (*env)->FindClass(env, PKG "ocr/AutoCaptureResult");
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>",
                             "(L" PKG "ocr/AutoCaptureState;DLjava/lang/String;Lorg/opencv/core/Mat;D)V"),
                             (*env)->GetObjectArrayElement(env, values, state), 0.0, (*env)->NewStringUTF(env, ""),
                             state == OCR_DONE ? luma_mat(env, y, w, r) : new_mat(env), 0.0);
}
jobject FN(ocr_OCRDetectorContractImpl, readTextOCRCpp)(JNIEnv *env, jobject self, jobject buf, jint w, jint h,
        jint v0x, jint v0y, jint v1x, jint v1y, jint v2x, jint v2y, jint v3x, jint v3y, jlong inst) {
    const unsigned char *y = (*env)->GetDirectBufferAddress(env, buf);
    Rect r = rect_of(v0x, v0y, v1x, v1y, v2x, v2y, v3x, v3y, w, h);
    return text_result(env, y ? luma_mat(env, y, w, r) : new_mat(env));
}
jobject FN(ocr_OCRDetectorContractImpl, readTextOCRFromMatCpp)(JNIEnv *env, jobject self, jlong addr,
        jint v0x, jint v0y, jint v1x, jint v1y, jint v2x, jint v2y, jint v3x, jint v3y, jlong inst) {
    jobject src = wrap(env, addr);
    Rect r = rect_of(v0x, v0y, v1x, v1y, v2x, v2y, v3x, v3y, mat_int(env, src, "cols"), mat_int(env, src, "rows"));
    jobject out = new_mat(env);
    if (r.x1 > r.x0 && r.y1 > r.y0) {
        jobject sub = (*env)->CallObjectMethod(env, src, (*env)->GetMethodID(env, mat_class(env), "submat", "(IIII)Lorg/opencv/core/Mat;"),
                                               r.y0, r.y1, r.x0, r.x1);
        (*env)->CallVoidMethod(env, sub, (*env)->GetMethodID(env, mat_class(env), "copyTo", "(Lorg/opencv/core/Mat;)V"), out);
    }
    unwrap(env, src);
    return text_result(env, out);
}
void FN(ocr_OCRDetectorContractImpl, cleanAutoCaptureOCRCpp)(JNIEnv *env, jobject self, jlong inst) {}
void FN(ocr_OCRDetectorContractImpl, closeTensorFlowOCRCpp)(JNIEnv *env, jobject self, jlong inst) {
    free((void *) (intptr_t) inst);
}
