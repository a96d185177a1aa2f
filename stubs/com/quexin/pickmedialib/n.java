// Stand-in for pickmedialib's media helper: l has the media scanner index a saved file so it shows in the gallery.
package com.quexin.pickmedialib;

import android.content.Context;
import android.media.MediaScannerConnection;

public final class n {
    private n() {
    }

    public static void l(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
