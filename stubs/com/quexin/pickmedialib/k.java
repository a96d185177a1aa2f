// Stand-in for pickmedialib's file helper: b makes the folder and tells whether it is there.
package com.quexin.pickmedialib;

import java.io.File;

public final class k {
    private k() {
    }

    public static boolean b(String path) {
        File dir = new File(path);
        return dir.mkdirs() || dir.isDirectory();
    }
}
