// Stand-in for ML Kit face detection (com.google.mlkit:face-detection is not served). It finds at
// most one face: the bounding box of the skin-tone pixels (the RGB rule R>95, G>40, B>20, R>G, R>B,
// |R-G|>15, max-min>15) when they cover at least 5% of the image. The head angles come from where
// the skin's centre lies in that box (off-centre = turned, up to 45 degrees). With tracking on, the
// face keeps tracking id 1. Only the members the lens calls.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector {
    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] argb = new int[width * height];
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        } else if (image.getMediaImage() != null) {
            // An image given only as a byte buffer leaves every pixel black, so no face is found,
            // while ML Kit reads such images.
            yuvToArgb(image.getMediaImage(), argb, width, height);
        }
        List<Face> faces = new ArrayList<>();
        int left = width, top = height, right = -1, bottom = -1;
        long count = 0, sumX = 0, sumY = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = argb[y * width + x];
                int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
                if (r > 95 && g > 40 && b > 20 && r > g && r > b && Math.abs(r - g) > 15 && max - min > 15) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                    count++;
                    sumX += x;
                    sumY += y;
                }
            }
        }
        if (count > 0 && count * 20 >= (long) width * height) {
            Rect box = new Rect(left, top, right + 1, bottom + 1);
            float angleY = 45f * ((float) sumX / count - box.exactCenterX()) / (box.width() / 2f);
            float angleX = 45f * ((float) sumY / count - box.exactCenterY()) / (box.height() / 2f);
            faces.add(new Face(box, options.trackingEnabled ? 1 : null, angleX, angleY));
        }
        // The task is already complete when returned, while ML Kit finishes detection
        // asynchronously.
        return Tasks.forResult(faces);
    }

    /** YUV_420_888 planes to ARGB pixels. */
    private static void yuvToArgb(Image image, int[] argb, int width, int height) {
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer(), uBuffer = planes[1].getBuffer(), vBuffer = planes[2].getBuffer();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = yBuffer.get(y * planes[0].getRowStride() + x * planes[0].getPixelStride()) & 0xff;
                int chroma = (y / 2) * planes[1].getRowStride() + (x / 2) * planes[1].getPixelStride();
                int u = (uBuffer.get(chroma) & 0xff) - 128;
                int v = (vBuffer.get((y / 2) * planes[2].getRowStride() + (x / 2) * planes[2].getPixelStride()) & 0xff) - 128;
                int r = clamp(luma + 1.402f * v), g = clamp(luma - 0.344f * u - 0.714f * v), b = clamp(luma + 1.772f * u);
                argb[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
