/*
 * Writes bitmaps as PNG files named IMG_<timestamp>_<random>.png, then asks the media scanner to
 * index them. saveBitmapToPictures puts them in the app's folder under the public Pictures
 * directory.
 */
package flower.com.language.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.quexin.pickmedialib.MediaScanHelper;

import flower.com.language.App;

import java.io.File;
import java.io.FileOutputStream;

public class ImageSaver {
    public static String generateImageName() {
        return "IMG_" + FileUtils.getTimestampName() +
                ".png";
    }
    public static String saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format, String dir, String fileName, int quality) {
        File file = new File(dir, fileName);

        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
            out.flush();
        } catch (Exception e) {
            // Write errors are only printed. The path is still scanned and returned afterwards.
            e.printStackTrace();
        }
        String path = file.getAbsolutePath();
        MediaScanHelper.scanFile(context, path);
        System.out.println("saveBitmap(context, bitmap, format, fileName, quality): " + path);
        return path;
    }
    public static String saveBitmapToPictures(Context context, Bitmap bitmap) {
        App instance = App.getInstance();
        String savePath = instance.getSavePath();
        return saveBitmapToDir(context, bitmap, savePath);
    }
    public static String saveBitmapToDir(Context context, Bitmap bitmap, String savePath) {
        // Android ignores the quality value for lossless PNG, so 100 is only there to fill the
        // parameter.
        return saveBitmap(context, bitmap, Bitmap.CompressFormat.PNG, savePath, generateImageName(), 100);
    }
}
