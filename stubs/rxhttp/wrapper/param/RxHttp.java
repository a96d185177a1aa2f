// Stands in for RxHttp's request builder: client setup, debug flag, form POST and GET requests, added parameters, parsed and string Observables.
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;

import flower.com.language.entity.ApiConfig;

import rxhttp.RxHttpPlugins;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class RxHttp {
    /** System property holding a base such as http://127.0.0.1:8080; its scheme, host and port replace those of every request URL. */
    public static final String SERVER_PROPERTY = "flower.server";
    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;
    private final String path;
    protected final List<String[]> params = new ArrayList<>();

    RxHttp(String path) {
        this.path = path;
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * segmentPrint is ignored here, and debug logs only one line per call (method, URL, status)
     * under the tag RxHttp; in the library, segmentPrint splits long log output into pieces.
     */
    public static void setDebug(boolean debugLog, boolean segmentPrint) {
        debug = debugLog;
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(url);
    }

    public RxHttp add(String key, Object value) {
        params.add(new String[]{key, String.valueOf(value)});
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return asString().map(body -> new Gson().fromJson(body, type));
    }

    public Observable<String> asString() {
        return Observable.fromCallable(this::execute).subscribeOn(Schedulers.io());
    }

    /** The request for the resolved URL with the added parameters. */
    abstract Request request(HttpUrl url);

    private HttpUrl url() {
        HttpUrl url = HttpUrl.get(path.startsWith("http") ? path : ApiConfig.baseUrl + path);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl base = HttpUrl.get(server);
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /**
     * Every request stores its successful body in the cache file. Any IOException, including the
     * one thrown here for a non-2xx status, falls back to that file whatever cache mode was set,
     * whereas the library reads the cache only when its cache mode asks for it.
     */
    private String execute() throws IOException {
        Request request = request(url());
        File cached = RxHttpPlugins.file(request.method() + " " + path, params);
        try (Response response = client.newCall(request).execute()) {
            String body = response.body().string();
            if (debug) {
                Log.d("RxHttp", request.method() + " " + request.url() + " -> " + response.code());
            }
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + ": " + body);
            }
            RxHttpPlugins.write(cached, body);
            return body;
        } catch (IOException failure) {
            String body = RxHttpPlugins.read(cached);
            if (body == null) {
                throw failure;
            }
            return body;
        }
    }
}
