// Stands in for RxHttp's global settings: the response cache (folder, size, mode) and the parameters left out of cache keys.
package rxhttp;

import rxhttp.wrapper.cahce.CacheMode;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okio.ByteString;

public final class RxHttpPlugins {
    private static File dir;
    private static long maxSize;
    private static CacheMode mode;
    private static Set<String> excludedKeys = new HashSet<>();

    private RxHttpPlugins() {
    }

    public static void setCache(File directory, long maxBytes, CacheMode cacheMode) {
        dir = directory;
        maxSize = maxBytes;
        mode = cacheMode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludedKeys = new HashSet<>(Arrays.asList(keys));
    }

    /** The cache file for a request (method and path plus its parameters but the excluded ones), or null without a cache. */
    public static File file(String request, List<String[]> params) {
        // Only REQUEST_NETWORK_FAILED_READ_CACHE gives a cache file here, while RxHttp itself also
        // uses the cache in its other modes, such as ONLY_CACHE or
        // READ_CACHE_FAILED_REQUEST_NETWORK.
        if (dir == null || mode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return null;
        }
        StringBuilder key = new StringBuilder(request);
        for (String[] param : params) {
            if (!excludedKeys.contains(param[0])) {
                key.append('&').append(param[0]).append('=').append(param[1]);
            }
        }
        return new File(dir, ByteString.encodeUtf8(key.toString()).md5().hex());
    }

    /** Stores a body, then drops the oldest entries while the folder is over its size. */
    public static synchronized void write(File file, String body) throws IOException {
        if (file == null) {
            return;
        }
        dir.mkdirs();
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
        File[] files = dir.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File each : files) {
            total += each.length();
        }
        for (int i = 0; total > maxSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    public static synchronized String read(File file) throws IOException {
        if (file == null || !file.exists()) {
            return null;
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
