// Stands in for RxHttp's request builder: client setup (o), debug (r), form POST (p), GET (l), add (f), parsed (b) and string (e) Observables.
package h.f.i;

import android.util.Log;

import com.google.gson.Gson;

import flower.com.language.entity.ApiConfig;

import h.e_2;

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

public abstract class r {
    /** System property holding a base such as http://127.0.0.1:8080; its scheme, host and port replace those of every request URL. */
    public static final String SERVER_PROPERTY = "flower.server";
    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;
    private final String path;
    protected final List<String[]> params = new ArrayList<>();

    r(String path) {
        this.path = path;
    }

    public static void o(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void r(boolean debugLog, boolean segmentPrint) {
        debug = debugLog;
    }

    public static t p(String url) {
        return new t(url);
    }

    public static u l(String url) {
        return new u(url);
    }

    public r f(String key, Object value) {
        params.add(new String[]{key, String.valueOf(value)});
        return this;
    }

    public <T> Observable<T> b(Class<T> type) {
        return e().map(body -> new Gson().fromJson(body, type));
    }

    public Observable<String> e() {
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

    private String execute() throws IOException {
        Request request = request(url());
        File cached = e_2.file(request.method() + " " + path, params);
        try (Response response = client.newCall(request).execute()) {
            String body = response.body().string();
            if (debug) {
                Log.d("RxHttp", request.method() + " " + request.url() + " -> " + response.code());
            }
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + ": " + body);
            }
            e_2.write(cached, body);
            return body;
        } catch (IOException failure) {
            String body = e_2.read(cached);
            if (body == null) {
                throw failure;
            }
            return body;
        }
    }
}
