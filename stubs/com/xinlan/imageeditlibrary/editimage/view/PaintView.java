// Stand-in for the image editor's PaintView: draws the finger's path on its own bitmap, or erases it in eraser mode.
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PaintView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PorterDuffXfermode clear = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private Bitmap paintBit;
    private Canvas paintCanvas;
    private float paintWidth = 15f;
    private float eraserWidth = 30f;
    private int color = Color.RED;
    private boolean eraser;
    private float lastX;
    private float lastY;

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public Bitmap getPaintBit() {
        return paintBit;
    }

    public float getPaintWidth() {
        return paintWidth;
    }

    public void setPaintWidth(float width) {
        paintWidth = width;
    }

    public float getEraserWidth() {
        return eraserWidth;
    }

    public void setEraserWidth(float width) {
        eraserWidth = width;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    /** True in eraser mode. */
    public boolean isEraser() {
        return eraser;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding the panel (applied or cancelled) starts the next session on a clean sheet.
        if (visibility != VISIBLE) {
            paintBit = null;
            paintCanvas = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (paintBit == null) {
                    paintBit = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    paintCanvas = new Canvas(paintBit);
                }
                setupPaint();
                paintCanvas.drawPoint(x, y, paint);
                break;
            case MotionEvent.ACTION_MOVE:
                setupPaint();
                paintCanvas.drawLine(lastX, lastY, x, y, paint);
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void setupPaint() {
        paint.setXfermode(eraser ? clear : null);
        paint.setColor(color);
        paint.setStrokeWidth(eraser ? eraserWidth : paintWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paintBit != null) {
            canvas.drawBitmap(paintBit, 0, 0, null);
        }
    }
}
