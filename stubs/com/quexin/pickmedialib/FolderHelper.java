// Stand-in for pickmedialib's file helper: makeFolder makes the folder and tells whether it is there.
package com.quexin.pickmedialib;

import java.io.File;

public final class FolderHelper {
    private FolderHelper() {
    }

    public static boolean makeFolder(String path) {
        File dir = new File(path);
        return dir.mkdirs() || dir.isDirectory();
    }
}
