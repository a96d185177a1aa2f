// Stand-in for the image editor's TextStickerView: text drawn at its position, scale and rotation; drag moves it, two fingers scale and rotate it.
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class TextStickerView extends View {
    /** Centre of the text in view coordinates. */
    public float layout_x;
    public float layout_y;
    /** Rotation in degrees. */
    public float mRotateAngle;
    /** Scale. */
    public float mScale = 1f;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private EditText editText;
    private float lastX;
    private float lastY;
    private float lastDistance;
    private float lastAngle;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    /** The field that edits this sticker's text; a tap on the sticker focuses it. */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /** Clears the text. */
    public void clearTextContent() {
        setText("");
    }

    /** Puts the sticker back in the middle, unscaled and unrotated. */
    public void resetView() {
        layout_x = getWidth() / 2f;
        layout_y = getHeight() / 2f;
        mScale = 1f;
        mRotateAngle = 0f;
        invalidate();
    }

    /** Draws the text centred on (x, y), scaled and rotated about that point. */
    public void drawText(Canvas canvas, float x, float y, float scale, float rotate) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        String[] lines = text.split("\n");
        float lineHeight = fm.descent - fm.ascent;
        float top = -lineHeight * lines.length / 2f - fm.ascent;
        canvas.save();
        canvas.translate(x, y);
        canvas.rotate(rotate);
        canvas.scale(scale, scale);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 0, top + i * lineHeight, paint);
        }
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldw == 0 && oldh == 0) {
            resetView();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas, layout_x, layout_y, mScale, mRotateAngle);
    }

    /**
     * In this stub, one finger drags the sticker and two fingers scale and rotate it. The
     * library's TextStickerView instead draws a frame with delete and rotate buttons around the
     * text, and scales and rotates it when the rotate button is dragged. This stub has none of
     * that.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = 0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (editText != null) {
                    editText.requestFocus();
                    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .showSoftInput(editText, 0);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastDistance = distance(event);
                lastAngle = angle(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float distance = distance(event);
                    float angle = angle(event);
                    if (lastDistance > 0) {
                        mScale *= distance / lastDistance;
                    }
                    mRotateAngle += angle - lastAngle;
                    lastDistance = distance;
                    lastAngle = angle;
                } else {
                    layout_x += event.getX() - lastX;
                    layout_y += event.getY() - lastY;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                index = event.getActionIndex() == 0 ? 1 : 0;
                break;
        }
        lastX = event.getX(index);
        lastY = event.getY(index);
        invalidate();
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
