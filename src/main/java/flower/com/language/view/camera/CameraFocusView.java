/*
 * Draws a white corner-bracket focus marker on top of an image view. setFocusArea stores a
 * 100-pixel square centred on a point, and clearFocusRect removes it. Both request a redraw
 * through postInvalidate, and onDraw paints the brackets while a square is stored.
 */
package flower.com.language.view.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CameraFocusView extends AppCompatImageView {

    private Paint paint;
    private Rect focusRect;

    public CameraFocusView(Context context) {
        this(context, null, 0);
    }

    public CameraFocusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraFocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void drawFocusFrame(Canvas canvas) {
        if (focusRect != null) {
            // Each corner is two thin rectangles, 22 pixels long, forming an L just outside the
            // square. This pair is bottom-left, and the next three pairs go clockwise through
            // top-left, top-right and bottom-right.
            canvas.drawRect(focusRect.left - 2, focusRect.bottom, focusRect.left + 20, focusRect.bottom + 2, paint);
            canvas.drawRect(focusRect.left - 2, focusRect.bottom - 20, focusRect.left, focusRect.bottom, paint);

            canvas.drawRect(focusRect.left - 2, focusRect.top - 2, focusRect.left + 20, focusRect.top, paint);
            canvas.drawRect(focusRect.left - 2, focusRect.top, focusRect.left, focusRect.top + 20, paint);

            canvas.drawRect(focusRect.right - 20, focusRect.top - 2, focusRect.right + 2, focusRect.top, paint);
            canvas.drawRect(focusRect.right, focusRect.top, focusRect.right + 2, focusRect.top + 20, paint);

            canvas.drawRect(focusRect.right - 20, focusRect.bottom, focusRect.right + 2, focusRect.bottom + 2, paint);
            canvas.drawRect(focusRect.right, focusRect.bottom - 20, focusRect.right + 2, focusRect.bottom, paint);
        }
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // In STROKE style each thin rectangle is outlined with a 3-pixel line around its edges.
        paint.setStrokeWidth(3);
    }

    public void clearFocusRect() {
        focusRect = null;
        postInvalidate();
    }

    public void setFocusArea(float x, float y) {
        // For a touch at (200, 300) the square is left 150, top 250, right 250, bottom 350.
        focusRect = new Rect(
                (int) (x - 50),
                (int) (y - 50),
                (int) (x + 50),
                (int) (y + 50)
        );
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The brackets are drawn before super.onDraw, so the image's drawable paints over them
        // where they overlap.
        drawFocusFrame(canvas);
        super.onDraw(canvas);
    }
}
