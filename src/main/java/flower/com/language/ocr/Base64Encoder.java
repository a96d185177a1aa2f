/*
 * Encodes bytes with Android's Base64; NO_WRAP leaves out the line breaks the default flags would
 * insert.
 */
package flower.com.language.ocr;

import android.util.Base64;

/**
 * Base64 of a picture for the recognition request, on one line.
 */
public class Base64Encoder {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
