package flower.com.language.util;

import android.app.Application;

import h.f.b.b;
import h.f.i.r;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInitializer {
    static {
        new OkHttpClient.Builder().build();
    }
    public static void initNetwork(Application application) {
        // Cookies persist under the external cache directory, which can be null when external
        // storage is unavailable.
        File cacheCookie = new File(application.getExternalCacheDir(), "RxHttpCookie");
        // Connect, read and write timeouts are all 10 seconds.
        OkHttpClient httpClient = new OkHttpClient.Builder()    //Builder模式
                .cookieJar(new h.f.e.a(cacheCookie))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        r.o(httpClient);
        r.r(true, true);
        // 10_0000 equals 100000.
        h.e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 10_0000, b.REQUEST_NETWORK_FAILED_READ_CACHE);
        h.e_2.j("time");
    }
}
