// Stands in for RxHttp's form POST request (parameters sent as an application/x-www-form-urlencoded body).
package rxhttp.wrapper.param;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class RxHttpFormParam extends RxHttp {
    RxHttpFormParam(String url) {
        super(url);
    }

    @Override
    Request request(HttpUrl url) {
        FormBody.Builder body = new FormBody.Builder();
        for (String[] param : params) {
            body.add(param[0], param[1]);
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }
}
