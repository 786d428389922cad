// Stand-in for ML Kit's barcode scanner (its detector runs in an Android-only native library, so
// com.google.mlkit:barcode-scanning is left out of the build). It hands the picture on to ZXing
// (com.google.zxing:core): every barcode of any format that ZXing reads in the image, each with its
// text and the corners of the box around ZXing's result points (top-left, top-right, bottom-right,
// bottom-left; a one-dimensional code's box is its scan line). The image is read as it is: the
// lens passes rotation 0. Only the members the lens calls.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Point;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarcodeScanner {
    BarcodeScanner() {
    }

    public Task<List<Barcode>> process(InputImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        LuminanceSource source;
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            int[] argb = new int[width * height];
            bitmap.getPixels(argb, 0, width, 0, 0, width, height);
            source = new RGBLuminanceSource(width, height, argb);
        } else {
            // NV21 and YV12 start with the luminance plane
            ByteBuffer buffer = image.getByteBuffer().duplicate();
            buffer.rewind();
            byte[] yuv = new byte[buffer.remaining()];
            buffer.get(yuv);
            source = new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false);
        }
        List<Barcode> barcodes = new ArrayList<>();
        try {
            Result[] results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(
                    new BinaryBitmap(new HybridBinarizer(source)), Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
            for (Result result : results) {
                barcodes.add(new Barcode(result.getText(), corners(result.getResultPoints())));
            }
        } catch (NotFoundException e) {
            // no barcode in the image
        }
        // The task is already complete when returned, while ML Kit finishes it later.
        return Tasks.forResult(barcodes);
    }

    private static Point[] corners(ResultPoint[] points) {
        if (points == null || points.length == 0) return null;
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (ResultPoint p : points) {
            left = Math.min(left, p.getX());
            top = Math.min(top, p.getY());
            right = Math.max(right, p.getX());
            bottom = Math.max(bottom, p.getY());
        }
        int l = Math.round(left), t = Math.round(top), r = Math.round(right), b = Math.round(bottom);
        return new Point[] {new Point(l, t), new Point(r, t), new Point(r, b), new Point(l, b)};
    }

    public void close() {
    }
}
