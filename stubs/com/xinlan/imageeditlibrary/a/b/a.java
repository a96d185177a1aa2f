// Stand-in for the image editor's undo/redo bitmap history: j pushes, f undoes, g redoes, b/c tell what is possible.
package com.xinlan.imageeditlibrary.a.b;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class a {
    public interface a_2 {
        void a(a source);
    }

    private final List<Bitmap> history = new ArrayList<>();
    private final List<a_2> listeners = new ArrayList<>();
    private int index = -1;

    public void a(a_2 listener) {
        listeners.add(listener);
    }

    public void l(a_2 listener) {
        listeners.remove(listener);
    }

    public boolean b() {
        return index > 0;
    }

    public boolean c() {
        return index < history.size() - 1;
    }

    public Bitmap f() {
        if (!b()) {
            return null;
        }
        index--;
        changed();
        return history.get(index);
    }

    public Bitmap g() {
        if (!c()) {
            return null;
        }
        index++;
        changed();
        return history.get(index);
    }

    public void j(Bitmap bitmap) {
        while (history.size() > index + 1) {
            history.remove(history.size() - 1);
        }
        history.add(bitmap);
        index++;
        changed();
    }

    public void k() {
        history.clear();
        index = -1;
        changed();
    }

    private void changed() {
        for (a_2 listener : new ArrayList<>(listeners)) {
            listener.a(this);
        }
    }
}
