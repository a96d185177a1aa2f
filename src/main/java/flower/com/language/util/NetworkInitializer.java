/*
 * Sets up RxHttp on one OkHttpClient that stores cookies on disk and times out after 10 seconds.
 * Responses are cached so that a failed request can be answered from the cache.
 */
package flower.com.language.util;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInitializer {
    static {
        new OkHttpClient.Builder().build();
    }
    public static void initNetwork(Application application) {
        // Cookies are stored in the external cache folder, so they last between launches.
        File cacheCookie = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient httpClient = new OkHttpClient.Builder()    //Builder模式
                .cookieJar(new CookieStore(cacheCookie))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        RxHttp.init(httpClient);
        RxHttp.setDebug(true, true);
        // The cache holds up to 100,000 bytes and is only read when the network request fails.
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100_000, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // The time parameter is left out of cache keys, so requests that differ only in time share
        // one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
