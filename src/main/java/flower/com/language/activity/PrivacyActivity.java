/*
 * Shows either the privacy policy or the user agreement in a WebView. The int extra type picks
 * which: 0 for the policy, anything else for the agreement. A form POST asks the server for that
 * document's page, and the bundled HTML asset loads instead when the reply is not code 200 or the
 * request fails. After every page load, JavaScript calls push the company name and app name from
 * string resources into the page.
 */
package flower.com.language.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;

import io.reactivex.observers.DefaultObserver;

import flower.com.language.base.BaseActivity;
import flower.com.language.entity.ChannelIdConfig;
import flower.com.language.entity.PolicyInfoModel;

import rxhttp.wrapper.param.RxHttp;

import wonderful.flower.com.language.R;

public class PrivacyActivity extends BaseActivity{
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    /**
     * Callers pass 0 for the privacy policy and any other value for the user agreement.
     */
    public static void start(Context context,int type){
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void init() {
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each page finishes, remote or local, so both versions get the names;
                // the page must define setCompany and textModify, and their return values are
                // ignored.
                webView.evaluateJavascript("setCompany('"+getString(R.string.companyname)+"')",new ValueCallback<String>(){

                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.evaluateJavascript("textModify('"+getString(R.string.app_name)+"')",new ValueCallback<String>(){

                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
        // Any non-zero type, not only 1, selects the user agreement.
        if (type==0){
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        }else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }
    private void loadUserAgreement() {
        // The loading indicator is hidden on every callback path, so it is cleared after success,
        // a non-200 code or an error.
        showLoading("加载中...");
        RxHttp postRequest = RxHttp.postForm("api/getPolicyInfo");
        // Only the umengid value sets this request apart from the privacy-policy one; the endpoint
        // and channel id are the same.
        postRequest.add("umengid", "wonderful.flower.com.language.UserRule");
        postRequest.add("channelId", ChannelIdConfig.getValue());
        // RxLife delivers the parsed PolicyInfoModel on the main thread and ties the subscription
        // to this activity's lifecycle, so the WebView is touched only from the UI thread.
        ObservableLife<PolicyInfoModel> rxLife = postRequest.asClass(PolicyInfoModel.class).as(RxLife.asOnMain(this));
        rxLife.subscribe(new DefaultObserver<PolicyInfoModel>() {
            @Override
            public void onNext(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                hideLoading();
                // Only code 200 uses the server's page path; any other code falls back to the
                // bundled agreement.
                if (policyInfoModel.getCode() == 200){
                    webView.loadUrl("http://advert.example/m/"+policyInfoModel.getObj().getPageUrl());
                }else {
                    webView.loadUrl("file:///android_asset/user_agreement.html");
                }
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                System.out.println("onError: " + e.getMessage());
                // Network and parse failures also fall back to the local asset, so the screen
                // always shows some text.
                webView.loadUrl("file:///android_asset/user_agreement.html");
            }
        });
    }

    /**
     * Same flow as loadUserAgreement; only the umengid value and the fallback asset differ.
     */
    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        RxHttp postRequest = RxHttp.postForm("api/getPolicyInfo");
        postRequest.add("umengid", "wonderful.flower.com.language");
        postRequest.add("channelId", ChannelIdConfig.getValue());
        ObservableLife<PolicyInfoModel> rxLife = postRequest.asClass(PolicyInfoModel.class).as(RxLife.asOnMain(this));
        rxLife.subscribe(new DefaultObserver<PolicyInfoModel>() {
            @Override
            public void onNext(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                hideLoading();
                if (policyInfoModel.getCode() == 200){
                    webView.loadUrl("http://advert.example/m/"+policyInfoModel.getObj().getPageUrl());
                }else {
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                }
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                System.out.println("onError: " + e.getMessage());
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }
        });
    }

    private void onBackClicked(View view){
        finish();
    }

}
