// Stands in for RxHttp's GET request (parameters sent in the query string).
package rxhttp.wrapper.param;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class RxHttpNoBodyParam extends RxHttp {
    RxHttpNoBodyParam(String url) {
        super(url);
    }

    @Override
    Request request(HttpUrl url) {
        HttpUrl.Builder query = url.newBuilder();
        for (String[] param : params) {
            query.addQueryParameter(param[0], param[1]);
        }
        return new Request.Builder().url(query.build()).get().build();
    }
}
