// Stand-in for the image editor's ImageViewTouch: pinch to zoom and drag to pan while scaling is on.
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ImageViewTouch extends ImageViewTouchBase {
    private final ScaleGestureDetector scaleDetector;
    private boolean scaleEnabled = true;
    private float lastX;
    private float lastY;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float f = detector.getScaleFactor();
                // No zoom limit here, while ImageViewTouch itself keeps the scale between its
                // minimum and maximum zoom.
                suppMatrix.postScale(f, f, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scaleEnabled) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        int index = 0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    suppMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Go on from the finger that stays down.
                index = event.getActionIndex() == 0 ? 1 : 0;
                break;
        }
        lastX = event.getX(index);
        lastY = event.getY(index);
        return true;
    }
}
