/*
 * Classifies an image through a two-step HTTP exchange with RxHttp: recognizeImage first gets an
 * OAuth access token, then posts the image with that token to the classification endpoint. Each
 * step reports through a RecognizeCallback, and the outer callback receives either the raw
 * response string or a short failure message from whichever step failed. Both requests go through
 * RxLife.asOnMain(owner), so results arrive on the main thread and are tied to that lifecycle. A
 * fresh token is requested on every call; none is kept between calls.
 */
package flower.com.language.ocr;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

import org.json.JSONObject;

public class ImageClassifier {
    /**
     * A null callback is allowed; requests still run but their outcomes are dropped. The
     * classification request starts only after a token arrives, so a token failure ends the call
     * without posting the image.
     */
    public static void recognizeImage(final LifecycleOwner owner, final String image, final RecognizeCallback callback) {
        fetchAccessToken(owner, "YOUR_API_KEY", "YOUR_SECRET_KEY", new RecognizeCallback() {
            @Override
            public void onSuccess(String accessToken) {
                classifyImage(owner, new RecognizeCallback() {
                    @Override
                    public void onSuccess(String content) {
                        if (callback != null) {
                            callback.onSuccess(content);
                        }
                    }

                    @Override
                    public void onFailure(String debug) {
                        if (callback != null) {
                            callback.onFailure(debug);
                        }
                    }
                }, accessToken, image);
            }

            @Override
            public void onFailure(String debug) {
                if (callback != null) {
                    callback.onFailure(debug);
                }
            }
        });
    }

    //使用 Oauth 授权
    private static void fetchAccessToken(final LifecycleOwner owner, String id, String secret, final RecognizeCallback callback) {
        // Client id, secret and grant_type client_credentials go as query parameters. The token is
        // read from the JSON "access_token" field.
        RxHttpNoBodyParam request = RxHttp.get("https://aip.baidubce.com/oauth/2.0/token");
        request.add("grant_type", "client_credentials");
        request.add("client_id", id);
        request.add("client_secret", secret);
        // The request is bound to owner through RxLife.asOnMain(owner), the same way as in classifyImage.
        request.asString()
                .as(RxLife.asOnMain(owner))
                .subscribe(new io.reactivex.observers.DefaultObserver<String>() {
                    @Override
                    public void onNext(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            // getString throws when "access_token" is missing, so a valid JSON
                            // error reply lands in the catch and reports the same failure as
                            // unparsable text.
                            String accessToken = obj.getString("access_token");
                            if (callback != null) {
                                callback.onSuccess(accessToken);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onFailure("accessToken is null");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onFailure("accessToken request error");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The callback comes before token and image here, unlike fetchAccessToken. The reply is passed
     * on unparsed, so callers must read the JSON themselves.
     */
    private static void classifyImage(final LifecycleOwner owner, final RecognizeCallback callback, String accessToken, String image) {
        try {
            String url = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
            RxHttpFormParam post = RxHttp.postForm(url);
            post.add("access_token", accessToken);
            post.add("image", image);
            post.add("baike_num", 10);
            post.asString()
                    .as(RxLife.asOnMain(owner))
                    .subscribe(new io.reactivex.observers.DefaultObserver<String>() {
                        @Override
                        public void onNext(String s) {
                            if (callback != null) {
                                callback.onSuccess(s);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onFailure("请求错误");
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure("异常错误");
            }
        }
    }
}
