// Stand-in for the image editor's zoomable image view base: a fit-to-screen matrix times the user's zoom matrix.
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {
    public enum DisplayType {
        FIT_TO_SCREEN
    }

    private final Matrix baseMatrix = new Matrix();
    protected final Matrix suppMatrix = new Matrix();

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Drawable size = bitmap pixels, so the view matrix maps bitmap pixels to the screen.
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bm);
        drawable.setTargetDensity(bm.getDensity());
        setImageDrawable(drawable);
        fit();
    }

    /**
     * The argument is ignored, and any user zoom is dropped before the picture is refitted. The
     * imagezoom library's enum also has other types, such as NONE and FIT_IF_BIGGER, which this
     * stub lacks.
     */
    public void setDisplayType(DisplayType type) {
        suppMatrix.reset();
        fit();
    }

    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(suppMatrix);
        return matrix;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fit();
    }

    protected void applyMatrix() {
        setImageMatrix(getImageViewMatrix());
    }

    private void fit() {
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        int w = getWidth();
        int h = getHeight();
        if (drawable != null && w > 0 && h > 0) {
            int dw = drawable.getIntrinsicWidth();
            int dh = drawable.getIntrinsicHeight();
            float scale = Math.min(w / (float) dw, h / (float) dh);
            baseMatrix.setScale(scale, scale);
            baseMatrix.postTranslate((w - dw * scale) / 2f, (h - dh * scale) / 2f);
        }
        applyMatrix();
    }
}
