package flower.com.language.util;

import android.graphics.Bitmap;
import android.view.View;

import com.xinlan.imageeditlibrary.a.b.a;

import flower.com.language.activity.DrawImage1Activity;

import wonderful.flower.com.language.R;

/**
 * Links the undo and redo buttons under rootView to an editor history and pushes restored bitmaps
 * back into the activity.
 */
public class UndoRedoPanel implements View.OnClickListener {
    private final a editor = new a();
    private final a.a_2 editorListener = source -> onEditorChanged(source);

    private final DrawImage1Activity activity;
    private final View undoButton;
    private final View redoButton;

    public UndoRedoPanel(DrawImage1Activity activity, View rootView) {
        this.activity = activity;

        undoButton = rootView.findViewById(R.id.undo_btn);
        redoButton = rootView.findViewById(R.id.redo_btn);

        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        // Sets the initial visibility before any editor change event arrives.
        updateButtons();

        editor.a(editorListener);
    }

    private void onEditorChanged(a source) {
        updateButtons();
    }

    /**
     * Detaches the listener that was registered in the constructor.
     */
    public void release() {
        editor.l(editorListener);
        editor.k();
    }

    protected void redo() {
        Bitmap bitmap = editor.g();
        if (bitmap != null && !bitmap.isRecycled()) {
            // A null or recycled result is skipped, which leaves the activity's image unchanged.
            activity.setBitmapWithHistory(bitmap, false);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        // Null or recycled bitmaps are never handed to the editor.
        if (bitmap != null && !bitmap.isRecycled()) {
            editor.j(bitmap);
        }
    }

    protected void undo() {
        Bitmap bitmap = editor.f();
        if (bitmap != null && !bitmap.isRecycled()) {
            activity.setBitmapWithHistory(bitmap, false);
        }
    }

    public void updateButtons() {
        // INVISIBLE rather than GONE keeps the layout space, so the other button does not move.
        undoButton.setVisibility(editor.b() ? View.VISIBLE : View.INVISIBLE);
        redoButton.setVisibility(editor.c() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Changes only the enabled state; visibility still follows updateButtons.
     */
    public void setButtonsEnabled(boolean enabled) {
        undoButton.setEnabled(enabled);
        redoButton.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        // Matches by identity against the two stored views; clicks on any other view are ignored.
        if (v == undoButton) {
            undo();
        } else if (v == redoButton) {
            redo();
        }
    }
}
