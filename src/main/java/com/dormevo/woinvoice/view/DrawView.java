/*
 * Lets the user draw a signature by finger into an off-screen bitmap that can be loaded from and
 * saved to PNG files. Layout calls initDrawing, which creates the bitmap once and then rebuilds
 * the path, canvas and paint, so touch handling and drawing need the view to have been laid out
 * first. Each stroke builds up in the path and is painted into the bitmap when the finger lifts.
 */
package com.dormevo.woinvoice.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dormevo.woinvoice.App;
import com.dormevo.woinvoice.R;
import com.dormevo.woinvoice.util.AppPaths;
import com.dormevo.woinvoice.util.FileUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DrawView extends View {
    public static final String TAG = DrawView.class.getSimpleName();

    private Paint paint;
    /**
     * Holds every finished stroke; it survives relayouts and is replaced only by loadSignature.
     */
    private Bitmap bitmap;
    private Canvas canvas;
    /**
     * Stroke in progress; emptied after each lift, so finished strokes live only in the bitmap.
     */
    private Path path;
    private float lastX, lastY;
    private final Context context;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        paint = null;
        bitmap = null;
        canvas = null;
    }

    public DrawView(Context context) {
        super(context);
        this.context = context;
        paint = null;
        bitmap = null;
        canvas = null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        initDrawing();
        super.onLayout(changed, left, top, right, bottom);
    }

    private void initDrawing() {
        int width = getWidth();
        int height = getHeight();
        // Sized from the first layout and kept afterwards, so earlier strokes survive a relayout
        // even if the view changes size.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        path = new Path();
        // A fresh canvas is bound to the current bitmap each time, which is how a bitmap swapped
        // in by loadSignature becomes the drawing target.
        canvas = new Canvas();
        canvas.setBitmap(bitmap);
        paint = new Paint(Paint.DITHER_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The control point equals the path's current point, so each segment runs straight
                // from the previous sample to the new one.
                path.quadTo(lastX, lastY, x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // Only on lift is the stroke burned into the bitmap; until then onDraw paints it
                // separately on top.
                canvas.drawPath(path, paint);
                path.reset();
                break;
        }
        invalidate();
        return true;
    }

    /**
     * 裁剪四周的背景色
     *
     * @param bitmap 要裁剪的圖片
     * @param color  背景顏色
     * @return 裁剪後的圖片
     */
    private static Bitmap autoCrop(Bitmap bitmap, int color) {
        long dtEllapsed = System.currentTimeMillis();

        //wrap all pixel in array{x,y}
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the row-major pixel array into a column-major grid indexed as temp[x][y].
        int[][] temp = new int[bitmap.getWidth()][bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int x = 0, y = 0;
        for (int pixel : pixels) {
            temp[x][y] = pixel;
            if (++x >= bitmap.getWidth()) {
                x = 0;
                if (++y >= bitmap.getHeight()) {
                    break;
                }
            }
        }

        //get margin->trim(temp)
        boolean isBreak = false;
        int marginTrim = 0;
        // Each of the four scans stops at the first pixel that differs from color; if no pixel
        // differs, all margins stay 0 and the whole bitmap is returned.
        for (int index_y = 0; index_y < temp[0].length && !isBreak; ++index_y) {
            for (int index_x = 0; index_x < temp.length && !isBreak; ++index_x) {
                if (temp[index_x][index_y] != color) {
                    isBreak = true;
                    marginTrim = index_y;
                }
            }
        }

        isBreak = false;
        int marginBottom = 0;
        for (int index_y = temp[0].length - 1; index_y >= 0 && !isBreak; --index_y) {
            for (int index_x = 0; index_x < temp.length && !isBreak; ++index_x) {
                if (temp[index_x][index_y] != color) {
                    isBreak = true;
                    // Stored as a count from the far edge, so the crop keeps the ink row. For
                    // example, height 100 with ink last in row 89 gives a margin of 10.
                    marginBottom = bitmap.getHeight() - index_y - 1;
                }
            }
        }

        isBreak = false;
        int marginLeft = 0;
        for (int index_x = 0; index_x < temp.length && !isBreak; ++index_x) {
            for (int index_y = 0; index_y < temp[0].length && !isBreak; ++index_y) {
                if (temp[index_x][index_y] != color) {
                    isBreak = true;
                    marginLeft = index_x;
                }
            }
        }

        isBreak = false;
        int marginRight = 0;
        for (int index_x = temp.length - 1; index_x >= 0 && !isBreak; --index_x) {
            for (int index_y = 0; index_y < temp[0].length && !isBreak; ++index_y) {
                if (temp[index_x][index_y] != color) {
                    isBreak = true;
                    // Counted from the far edge: width 200 with ink last in column 149 gives 50,
                    // and with a left margin of 30 the crop width is 200 - 50 - 30 = 120.
                    marginRight = bitmap.getWidth() - index_x - 1;
                }
            }
        }

        int h = bitmap.getHeight() - marginBottom - marginTrim;
        int w = bitmap.getWidth() - marginRight - marginLeft;
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, marginLeft, marginTrim, w, h);

        dtEllapsed = System.currentTimeMillis() - dtEllapsed;
        Log.e("Margin   2",
                "Time needed " + dtEllapsed + "mSec" +
                        "\n" +
                        "h:" + bitmap.getWidth() + "w:" + bitmap.getHeight() +
                        "\n" +
                        "array x:" + temp.length + "y:" + temp[0].length);
        return croppedBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint bitmapPaint = new Paint();
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, paint);
    }

    public void clearDrawing() {
        // Erases the stored bitmap to full transparency; a stroke still being drawn is not
        // touched.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        invalidate();
    }

    public void loadSignature(String customerName) {
        // The name is the pdfSignature string, an underscore, the customer name and .png; if no
        // such file exists the current drawing is left unchanged.
        String fileName = context.getString(R.string.pdfSignature) + "_" + customerName + ".png";
        String filePathW = AppPaths.signatureDir + "/" + fileName;
        File file = new File(filePathW);
        if (file.exists()) {
            Bitmap bmpSignature = BitmapFactory.decodeFile(filePathW);
            if (bmpSignature != null) {
                // The decoded image is copied into a mutable ARGB_8888 bitmap because the canvas
                // draws into it; if decoding fails, the old bitmap stays.
                bitmap = bmpSignature.copy(Bitmap.Config.ARGB_8888, true);
            }
            // Rebinds the canvas to the new bitmap and discards any stroke in progress.
            initDrawing();
        }
    }

    /**
     * Both names are used as complete file names inside the signature folder, with no extension
     * added; the dialog is dismissed in finally even if writing throws.
     */
    public void saveSignature(Context context, String customerName, String customerNameTrim) {
        // show a progress dialog
        final ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage(context.getString(R.string.progressPreparing));
        progress.setCancelable(false);
        progress.show();

        try {
            // auto trim
            Bitmap bitmapTrim = null;
            try {
                // Transparent is the background because new ARGB_8888 bitmaps and clearDrawing
                // leave untouched pixels at zero alpha.
                bitmapTrim = autoCrop(bitmap, Color.TRANSPARENT);
            } catch (Exception e) {
                // A failed crop is only logged; the full-size image is still written and the
                // cropped one is skipped.
                App.logError(context, "Failed to auto crop signature", e);
            }

            // create path
            FileUtil.createDir(AppPaths.signatureDir);

            // full size
            File file = new File(AppPaths.signatureDir + "/" + customerName);
            writePng(bitmap, file);

            // Trim
            if (bitmapTrim != null) {
                file = new File(AppPaths.signatureDir + "/" + customerNameTrim);
                writePng(bitmapTrim, file);
            }
        } finally {
            // dismiss dialog
            if (progress.isShowing()) {
                progress.dismiss();
            }
        }
    }

    private void writePng(Bitmap bitmapSignature, File file) {
        try {
            OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
            bitmapSignature.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            // Write failures are only printed, so the caller is not told that the file may be
            // missing.
            e.printStackTrace();
        }
    }
}
