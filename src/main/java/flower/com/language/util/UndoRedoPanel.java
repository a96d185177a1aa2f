/*
 * Drives the undo and redo buttons of DrawImage1Activity over an EditCache history of bitmaps.
 * setBitmap pushes each new state onto the cache. The cache's observer then calls updateButtons,
 * so each button is shown only when a step exists in its direction. Undo and redo read the
 * previous or next bitmap and hand it back through setBitmapWithHistory. release must be called
 * when the screen closes to detach the observer and empty the cache.
 */
package flower.com.language.util;

import android.graphics.Bitmap;
import android.view.View;

import com.xinlan.imageeditlibrary.editimage.widget.EditCache;

import flower.com.language.activity.DrawImage1Activity;

import wonderful.flower.com.language.R;

public class UndoRedoPanel implements View.OnClickListener {
    private final EditCache editor = new EditCache();
    /**
     * Kept in a field so that release can remove this same listener instance.
     */
    private final EditCache.ListModify editorListener = source -> onEditorChanged(source);

    private final DrawImage1Activity activity;
    private final View undoButton;
    private final View redoButton;

    public UndoRedoPanel(DrawImage1Activity activity, View rootView) {
        this.activity = activity;

        undoButton = rootView.findViewById(R.id.undo_btn);
        redoButton = rootView.findViewById(R.id.redo_btn);

        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        // Sets the starting visibility before any history exists. Later updates come from the
        // observer.
        updateButtons();

        editor.addObserver(editorListener);
    }

    private void onEditorChanged(EditCache source) {
        updateButtons();
    }

    public void release() {
        editor.removeObserver(editorListener);
        editor.removeAll();
    }

    protected void redo() {
        Bitmap bitmap = editor.getNextCurrentBit();
        if (bitmap != null && !bitmap.isRecycled()) {
            activity.setBitmapWithHistory(bitmap, false);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        // Null or recycled bitmaps are not added to the history.
        if (bitmap != null && !bitmap.isRecycled()) {
            editor.push(bitmap);
        }
    }

    protected void undo() {
        Bitmap bitmap = editor.getPreCurrentBit();
        if (bitmap != null && !bitmap.isRecycled()) {
            activity.setBitmapWithHistory(bitmap, false);
        }
    }

    public void updateButtons() {
        // INVISIBLE hides a button but keeps its space, so the layout does not shift.
        undoButton.setVisibility(editor.checkPreBitExist() ? View.VISIBLE : View.INVISIBLE);
        redoButton.setVisibility(editor.checkNextBitExist() ? View.VISIBLE : View.INVISIBLE);
    }

    public void setButtonsEnabled(boolean enabled) {
        undoButton.setEnabled(enabled);
        redoButton.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        // Compares by identity against the two views found in the constructor.
        if (v == undoButton) {
            undo();
        } else if (v == redoButton) {
            redo();
        }
    }
}
