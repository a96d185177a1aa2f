/*
 * Runs the app's launch sequence. It first resets the static ad timing in AdActivity, then fetches
 * a remote config by key and writes flags such as closeAd, adMode, showSplash and the ad interval
 * into static AdConfig and AdActivity fields. Both config loaders end in proceedAfterConfig, which
 * waits 500 ms and then calls initAdSdk. initAdSdk either opens MainActivity at once or
 * initialises the ad SDK and, when showSplash is set, loads a splash ad into mSplashContainer. The
 * closed-ads path, SDK init failure, load or render failure and the ad's close callback all end in
 * goToMainActivity, which starts MainActivity and finishes this screen.
 */
package flower.com.language.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.observers.DefaultObserver;

import flower.com.language.MainActivity;
import flower.com.language.ad.AdActivity;
import flower.com.language.ad.AdConfig;
import flower.com.language.ad.AdManager2;
import flower.com.language.ad.AdSizeHelper;
import flower.com.language.base.BaseActivity;
import flower.com.language.entity.AdConfigModel;

import rxhttp.wrapper.param.RxHttp;

import java.util.Map;

import wonderful.flower.com.language.R;

/**
 * 功能：启动页
 */
public class SplashActivity extends BaseActivity {

    private static final String TAG = "广告TAG";
    /**
     * Injected by SplashActivity_ViewBinding. The splash ad view is attached here on render
     * success and removed again in goToMainActivity.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * The splash closes with no exit animation, so the switch to MainActivity shows no transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void init() {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means this launch only brought an existing task forward.
        // Closing here keeps the config and ad flow from running again over an app that is already
        // running.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // 广告信息重置
        AdActivity.firstShow = true;
        AdActivity.lastShowTime = 0;
        AdActivity.lastLoadTime = 0;

        // The ad config is fetched by app id only when that id is not "1" and a splash code id
        // exists. Otherwise the config keyed by the package name is loaded, which also stores the
        // app name and per-store entries.
        if (!"1".equals(AdConfig.getAppId())&&!TextUtils.isEmpty(AdConfig.getSplashCodeId())) {

            Log.i(TAG,"开始InitAdConfig");
            loadAdConfig();
        } else {
            loadAppConfig();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before content is added, so it and the fullscreen
        // flag are set ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause and onResume report page sessions to MobclickAgent, and the two calls must stay
        // paired.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Attempt counter shared by loadAdConfig and loadAppConfig. It starts at 1, and errors retry
     * while it is 1 or 2, so a request is tried three times before launch goes on with whatever
     * AdConfig already holds.
     */
    private int retryCount = 1;

    /**
     * 加载广告配置
     */
    private void loadAdConfig() {
        MobclickAgent.onEvent(this, "hou_tai","Appid"+AdConfig.getAppId());
        // The app id is posted as the key. The reply's obj map carries string settings that are
        // copied into AdConfig below.
        RxHttp request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AdConfig.getAppId());
        // RxLife.asOnMain delivers the callbacks on the main thread and binds the request to this
        // activity's lifecycle. Because of that, the Handler created later in proceedAfterConfig
        // runs on the main looper.
        request.asClass(AdConfigModel.class).as(RxLife.asOnMain(this)).subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel model) {
                Log.i(TAG,"http--"+model.toString());
                // Full settings are applied only for code 200 with a non-null obj. Any other reply
                // only sets closeAd from getCloseAd() == 1. Every reply then continues to
                // proceedAfterConfig.
                if (model.getCode() == 200) {
                    Map<String, String> str = model.getObj();
                    if (str != null) {
                        // A status of "0" together with a "1.2" value (case-insensitive) under the
                        // key named by R.string.channel turns ads off.
                        if ("0".equals(str.get("status")) && "1.2".equalsIgnoreCase(str.get(SplashActivity.this.getString(R.string.channel)))) {
                            AdConfig.closeAd = true;
                        }

                        AdConfig.setBaidu(str.get("baidu"));
                        // In this branch closeAd is only ever switched on and never reset, so a
                        // true set by the status check above is kept.
                        if (model.getCloseAd() == 1) {
                           AdConfig.closeAd = true;
                        }
                        // adMode starts from the model's vacation value and is replaced only by an
                        // adMode string of "1" to "5". For example, "7" or a missing key keeps the
                        // vacation value.
                        AdConfig.adMode = model.getVacation();
                        String adModeString = str.get("adMode");
                        if ("1".equals(adModeString)){
                            AdConfig.adMode = 1;
                        }else if ("2".equals(adModeString)){
                            AdConfig.adMode = 2;
                        }else if ("3".equals(adModeString)){
                            AdConfig.adMode = 3;
                        }else if ("4".equals(adModeString)) {
                            AdConfig.adMode = 4;
                        }else if ("5".equals(adModeString)){
                            AdConfig.adMode = 5;
                        }
                        String adDelayString = str.get("adDelay");

                        if (!TextUtils.isEmpty(adDelayString)) {
                            try {
                                // adDelay is read in minutes and stored in milliseconds: "2" gives
                                // 2*60*1000 = 120000. A non-numeric value leaves adInterval
                                // unchanged. Values above 35791 exceed int range in the multiply
                                // and wrap around.
                                AdActivity.adInterval = Integer.parseInt(adDelayString)*60*1000;
                            } catch (NumberFormatException exception) {
                                exception.printStackTrace();
                            }
                        }

                        String zol = str.get("zol");
                        // With a non-empty zol entry or adMode 3, the splash is shown only when
                        // AdConfig.isAdAllowed() returns false. Otherwise showSplash is true.
                        // initAdSdk reads this flag after SDK init.
                        if (!TextUtils.isEmpty(zol)||AdConfig.adMode == 3) {

                            if(AdConfig.isAdAllowed()) {
                                AdConfig.showSplash=false;
                            }else {
                                AdConfig.showSplash=true;
                            }
                        } else {
                            AdConfig.showSplash=true;
                        }


                    }else {
                        if (model.getCloseAd() == 1) {
                            AdConfig.closeAd = true;
                        } else {
                            AdConfig.closeAd = false;
                        }
                    }

                } else {
                    if (model.getCloseAd() == 1) {
                        AdConfig.closeAd = true;
                    } else {
                        AdConfig.closeAd = false;
                    }

                }
                proceedAfterConfig();
            }

            @Override
            public void onError(Throwable e) {
                // On the third error the request gives up and launch proceeds with the current
                // AdConfig values instead of waiting.
                if (retryCount > 2) {
                    proceedAfterConfig();
                } else {
                    retryCount++;
                    loadAdConfig();
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 初始化分析
     */
    private void initAnalytics() {
        // Analytics are started only on the ads-on path of initAdSdk, using the channel string
        // from resources.
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.onEvent(this, "start_app");
    }

    private void initAdSdk() {
        // With ads closed, neither the ad SDK nor analytics is initialised, and MainActivity opens
        // directly.
        if (!AdConfig.closeAd) {
            initAnalytics();
            Log.i(TAG,"开始初始化");
            // Navigation from the init callbacks goes through runOnUiThread, so the activity
            // switch happens on the main thread whichever thread calls back.
            AdManager2.init(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i(TAG,"初始化成功");
                    if (AdConfig.showSplash) {

                        loadSplashAd2();

                    } else {
                        // 进入主页
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMainActivity();
                            }
                        });
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    Log.i(TAG,"初始化失败");
                    // A failed init sets the static closeAd flag, so ads stay off for the rest of
                    // this process.
                    AdConfig.closeAd=true;
                    // 进入主页
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToMainActivity();
                        }
                    });
                }
            });
        } else {
            // 直接进入主页
            goToMainActivity();
        }
    }

    private void goToMainActivity() {
        Log.d(TAG, "goToMainActivity-:");
        // This is the shared exit from the splash. It starts MainActivity, removes the ad view
        // from the container, then finishes without animation (see finish).
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    private void loadSplashAd2() {


        // The shown code reaches this method only from the init success callback. The guard skips
        // the load if the SDK reports that it is not initialised.
        if(!AdManager2.isInitSuccess()) return;
        Log.i(TAG,"开始加载广告"+AdConfig.getSplashCodeId());
        DisplayMetrics dm0 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm0);
        // The image size uses the full screen width and height from AdSizeHelper. The template
        // size uses its own width and a height derived from that screen height.
        int screenWidthDp = AdSizeHelper.getScreenWidth(this);//Image宽
        int screenHeightDp = AdSizeHelper.getScreenHeight(this);//Image高

        float expressViewWidth = AdSizeHelper.getExpressViewWidth(this);//模板宽
        float expressViewHeight=AdSizeHelper.getExpressViewHeight(this, screenHeightDp);//模板高

        Log.d(TAG, "loadSplashAd--" + expressViewWidth + "--" + expressViewHeight+"--"+screenWidthDp+"--"+screenHeightDp);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId()) //广告位id
                .setExpressViewAcceptedSize(expressViewWidth,expressViewHeight)
                .setImageAcceptedSize(screenWidthDp,screenHeightDp )
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        MobclickAgent.onEvent(this, "start_load_splash","广告位:" + AdConfig.getSplashCodeId()+"_模块渲染尺寸："+expressViewWidth+"*"+expressViewHeight+"-Image尺寸"+screenWidthDp+"*"+screenHeightDp);
        // Loading and rendering report separately. Load success only records an event, the ad
        // appears on render success, and a load or render failure goes straight to MainActivity.
        // The trailing 5000 is the load timeout in milliseconds.
        AdManager2.getAdManager().createAdNative(SplashActivity.this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                MobclickAgent.onEvent(SplashActivity.this, "splash_load_success","交互类型：" + ad.getInteractionType());
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                MobclickAgent.onEvent(SplashActivity.this,"splash_load_fail",AdConfig.getSplashCodeId()+"-"+csjAdError.getMsg());
                Log.d(TAG, "onSplashLoadFail--" + csjAdError.getCode() + "--" + csjAdError.getMsg());
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // The container is made visible before the ad view is added. A null ad returns
                // before any listener is set.
                if (ad != null) {

                    mSplashContainer.setVisibility(View.VISIBLE);
                    //添加开屏广告
                    ad.showSplashView(mSplashContainer);
                } else {
                    return;
                }
                //设置SplashView的交互监听器
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        MobclickAgent.onEvent(SplashActivity.this,"render_success");
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        MobclickAgent.onEvent(SplashActivity.this, "render_close", "关闭类型:" +closeType);
                        goToMainActivity();
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        MobclickAgent.onEvent(SplashActivity.this,"render_click");

                        Log.d(TAG, "onAdClicked");
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError csjAdError) {
                MobclickAgent.onEvent(SplashActivity.this,"render_fail",csjAdError.getCode()+":"+csjAdError.getMsg());
                Log.d(TAG, "csjAdError-:" + csjAdError.getCode()+ "---" + csjAdError.getMsg());
                goToMainActivity();
            }
        }, 5000);


    }


    /**
     * 加载App配置
     */
    private void loadAppConfig() {
        // Same flow as loadAdConfig, but keyed by the package name. A returned map also stores the
        // app name and per-store entries. There is no status/channel check here.
        RxHttp request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", "wonderful.flower.com.language");
        request.asClass(AdConfigModel.class).as(RxLife.asOnMain(this)).subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel model) {
                if (model.getCode() == 200) {
                    Map<String, String> str = model.getObj();
                    if (str != null) {
                        AdConfig.setAppName(str.get("appName"));
                        AdConfig.setHuawei(str.get("huawei"));
                        AdConfig.setVivo(str.get("vivo"));
                        AdConfig.setXiaomi(str.get("xiaomi"));
                        AdConfig.setOppo(str.get("oppo"));
                        AdConfig.setThree(str.get("three"));
                        AdConfig.setBaidu(str.get("baidu"));

                        if (model.getCloseAd() == 1) {
                            AdConfig.closeAd = true;
                        }
                        AdConfig.adMode = model.getVacation();
                        String adModeString = str.get("adMode");
                        if ("1".equals(adModeString)){
                            AdConfig.adMode = 1;
                        }else if ("2".equals(adModeString)){
                            AdConfig.adMode = 2;
                        }else if ("3".equals(adModeString)){
                            AdConfig.adMode = 3;
                        }else if ("4".equals(adModeString)) {
                            AdConfig.adMode = 4;
                        }else if ("5".equals(adModeString)){
                            AdConfig.adMode = 5;
                        }
                        String adDelayString = str.get("adDelay");

                        if (!TextUtils.isEmpty(adDelayString)) {
                            try {
                                AdActivity.adInterval = Integer.parseInt(adDelayString)*60*1000;
                            } catch (NumberFormatException exception) {
                                exception.printStackTrace();
                            }
                        }

                        String zol = str.get("zol");
                        if (!TextUtils.isEmpty(zol)||AdConfig.adMode == 3) {

                            if(AdConfig.isAdAllowed()) {
                                AdConfig.showSplash=false;
                            }else {
                                AdConfig.showSplash=true;
                            }
                        } else {
                            AdConfig.showSplash=true;
                        }

                    } else {
                        if (model.getCloseAd() == 1) {
                            AdConfig.closeAd = true;
                        } else {
                            AdConfig.closeAd = false;
                        }

                    }

                } else {
                    if (model.getCloseAd() == 1) {
                        AdConfig.closeAd = true;
                    } else {
                        AdConfig.closeAd = false;
                    }

                }
                proceedAfterConfig();
            }

            @Override
            public void onError(Throwable e) {
                // retryCount is shared with loadAdConfig, but init calls only one of the two
                // loaders, so all three attempts go to this request.
                if (retryCount > 2) {
                    proceedAfterConfig();
                } else {
                    retryCount++;
                    loadAppConfig();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void proceedAfterConfig() {
        Log.i(TAG,"showMain--"+AdConfig.closeAd);
        // Without a splash code id no splash can be requested, so ads are treated as closed.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.closeAd = true;
        }
        // The no-arg Handler binds to the calling thread's looper, which is the main thread
        // because the RxLife callbacks run there. SDK init therefore starts 500 ms later on the
        // main thread.
        new Handler().postDelayed(() -> initAdSdk(), 500);
    }
}
