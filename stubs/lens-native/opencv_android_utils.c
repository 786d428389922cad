/*
 * Stand-in for the Android-only part of OpenCV's Java bindings: org.opencv.android.Utils'
 * bitmap <-> Mat copies (the desktop OpenCV build has no Android bitmaps). Built into the lens
 * stand-in library, so it serves once the lens's detectors have loaded it. It copies pixels through
 * Bitmap.getPixels/setPixels: a bitmap becomes an RGBA Mat (CV_8UC4); a gray, RGB or RGBA Mat of
 * the bitmap's size becomes its pixels.
 */
#include <jni.h>
#include <stdlib.h>

#define CV_8UC4 24

static jint call_int(JNIEnv *env, jobject o, const char *name) {
    return (*env)->CallIntMethod(env, o, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), name, "()I"));
}

static jobject mat_at(JNIEnv *env, jlong addr) {
    jclass c = (*env)->FindClass(env, "org/opencv/core/Mat");
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(J)V"), addr);
}

static void release(JNIEnv *env, jobject mat) {
    jclass c = (*env)->GetObjectClass(env, mat);
    (*env)->SetLongField(env, mat, (*env)->GetFieldID(env, c, "nativeObj", "J"), 0);
}

JNIEXPORT void JNICALL Java_org_opencv_android_Utils_nBitmapToMat2(JNIEnv *env, jclass cls, jobject bitmap, jlong addr, jboolean unPremultiply) {
    jint w = call_int(env, bitmap, "getWidth"), h = call_int(env, bitmap, "getHeight");
    jintArray argb = (*env)->NewIntArray(env, w * h);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, bitmap), "getPixels", "([IIIIIII)V"),
                           argb, 0, w, 0, 0, w, h);
    jint *p = (*env)->GetIntArrayElements(env, argb, NULL);
    jbyte *rgba = malloc((size_t) w * h * 4);
    for (long i = 0; i < (long) w * h; i++) {
        rgba[4 * i] = (jbyte) (p[i] >> 16);
        rgba[4 * i + 1] = (jbyte) (p[i] >> 8);
        rgba[4 * i + 2] = (jbyte) p[i];
        rgba[4 * i + 3] = (jbyte) ((unsigned) p[i] >> 24);
    }
    (*env)->ReleaseIntArrayElements(env, argb, p, JNI_ABORT);
    jobject mat = mat_at(env, addr);
    jclass c = (*env)->GetObjectClass(env, mat);
    (*env)->CallVoidMethod(env, mat, (*env)->GetMethodID(env, c, "create", "(III)V"), h, w, CV_8UC4);
    jbyteArray bytes = (*env)->NewByteArray(env, w * h * 4);
    (*env)->SetByteArrayRegion(env, bytes, 0, w * h * 4, rgba);
    (*env)->CallIntMethod(env, mat, (*env)->GetMethodID(env, c, "put", "(II[B)I"), 0, 0, bytes);
    free(rgba);
    release(env, mat);
}

JNIEXPORT void JNICALL Java_org_opencv_android_Utils_nMatToBitmap2(JNIEnv *env, jclass cls, jlong addr, jobject bitmap, jboolean premultiply) {
    jobject mat = mat_at(env, addr);
    jint w = call_int(env, mat, "cols"), h = call_int(env, mat, "rows"), ch = call_int(env, mat, "channels");
    if (w != call_int(env, bitmap, "getWidth") || h != call_int(env, bitmap, "getHeight") || call_int(env, mat, "depth") != 0) {
        release(env, mat);
        (*env)->ThrowNew(env, (*env)->FindClass(env, "org/opencv/core/CvException"), "Mat and Bitmap differ in size or depth");
        return;
    }
    jbyteArray bytes = (*env)->NewByteArray(env, w * h * ch);
    (*env)->CallIntMethod(env, mat, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, mat), "get", "(II[B)I"), 0, 0, bytes);
    release(env, mat);
    unsigned char *b = (unsigned char *) (*env)->GetByteArrayElements(env, bytes, NULL);
    jint *argb = malloc((size_t) w * h * sizeof(jint));
    for (long i = 0; i < (long) w * h; i++) {
        unsigned char *px = b + i * ch;
        unsigned r = px[0], g = ch >= 3 ? px[1] : r, bl = ch >= 3 ? px[2] : r, a = ch == 4 ? px[3] : 255;
        argb[i] = (jint) (a << 24 | r << 16 | g << 8 | bl);
    }
    (*env)->ReleaseByteArrayElements(env, bytes, (jbyte *) b, JNI_ABORT);
    jintArray pixels = (*env)->NewIntArray(env, w * h);
    (*env)->SetIntArrayRegion(env, pixels, 0, w * h, argb);
    free(argb);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, bitmap), "setPixels", "([IIIIIII)V"),
                           pixels, 0, w, 0, 0, w, h);
}
