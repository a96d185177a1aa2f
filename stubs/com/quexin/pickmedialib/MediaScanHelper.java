// Stand-in for pickmedialib's media helper: scanFile has the media scanner index a saved file so it shows in the gallery.
package com.quexin.pickmedialib;

import android.content.Context;
import android.media.MediaScannerConnection;

public final class MediaScanHelper {
    private MediaScanHelper() {
    }

    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
