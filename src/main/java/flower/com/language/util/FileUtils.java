/*
 * Utility methods that build unique-ish file names from the current time plus a random number, and
 * read a whole file into memory.
 */
package flower.com.language.util;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class FileUtils {
    /**
     * Produces names like yyyyMMdd_HHmmss_NNNNN, where NNNNN is the random suffix.
     */
    public static String getTimestampName() {
        return formatTimestamp("yyyyMMdd_HHmmss");
    }

    /**
     * A null or empty pattern falls back to yyyyMMdd. A random five-digit suffix is appended,
     * so names created in the same second almost always differ.
     */
    public static String formatTimestamp(String format) {
        String pattern = "yyyyMMdd";
        if (!TextUtils.isEmpty(format)) pattern = format;
        // Locale.CHINA fixes the digit format whatever the device locale is.
        String timestamp = new SimpleDateFormat(pattern, Locale.CHINA).format(Calendar.getInstance().getTime());
        Random random = new Random();
        // nextDouble is in the range [0,1), so this gives 10000 to 99999, always five digits. For
        // example, 0.5 gives 45000 + 10000 = 55000.
        int n = (int) (random.nextDouble() * 90000.0) + 10000;
        return timestamp + "_" +n;
    }
    /**
     * Returns null if the file cannot be read. The file length is only used to size the buffer in
     * advance.
     */
    public static byte[] readFileBytes(String path) {
        byte[] buffer = null;
        try {
            File file = new File(path);
            ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
            try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file))) {
                byte[] b = new byte[1024];
                int n;
                while ((n = bis.read(b, 0, b.length)) != -1) {
                    bos.write(b, 0, n);
                }
            }
            buffer = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer;
    }
}
