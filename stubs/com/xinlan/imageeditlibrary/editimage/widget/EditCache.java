// Stand-in for the image editor's undo/redo bitmap history: push adds, getPreCurrentBit undoes, getNextCurrentBit redoes, checkPreBitExist/checkNextBitExist tell what is possible.
package com.xinlan.imageeditlibrary.editimage.widget;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class EditCache {
    public interface ListModify {
        void onCacheListChange(EditCache cache);
    }

    private final List<Bitmap> history = new ArrayList<>();
    private final List<ListModify> listeners = new ArrayList<>();
    private int index = -1;

    public void addObserver(ListModify listener) {
        listeners.add(listener);
    }

    public void removeObserver(ListModify listener) {
        listeners.remove(listener);
    }

    public boolean checkPreBitExist() {
        return index > 0;
    }

    public boolean checkNextBitExist() {
        return index < history.size() - 1;
    }

    public Bitmap getPreCurrentBit() {
        if (!checkPreBitExist()) {
            return null;
        }
        index--;
        changed();
        return history.get(index);
    }

    public Bitmap getNextCurrentBit() {
        if (!checkNextBitExist()) {
            return null;
        }
        index++;
        changed();
        return history.get(index);
    }

    public void push(Bitmap bitmap) {
        while (history.size() > index + 1) {
            history.remove(history.size() - 1);
        }
        history.add(bitmap);
        index++;
        changed();
    }

    public void removeAll() {
        history.clear();
        index = -1;
        changed();
    }

    private void changed() {
        for (ListModify listener : new ArrayList<>(listeners)) {
            listener.onCacheListChange(this);
        }
    }
}
