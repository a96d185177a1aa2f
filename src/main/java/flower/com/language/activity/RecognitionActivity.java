/*
 * Shows the picture whose path arrives in the "PicturePath" extra, sends it for image recognition
 * and lists what comes back. init checks the path, builds the top bar, picture and result list,
 * shows banner ads, and stops early if a stored use count has reached its limit. Otherwise it
 * shows a loading indicator and reads and Base64-encodes the file on a worker thread. It then
 * returns to the UI thread to call ImageClassifier, whose callback clears the indicator and either
 * shows an error tip or hands the JSON to parseResult to fill the adapter. The static bridge
 * methods let the nested listener classes reach the activity's members.
 */
package flower.com.language.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.google.gson.Gson;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import flower.com.language.R;
import flower.com.language.ad.AdActivity;
import flower.com.language.ad.AdConfig;
import flower.com.language.adapter.RecognitionResultAdapter;
import flower.com.language.entity.BaikeInfo;
import flower.com.language.entity.RecognitionResult;
import flower.com.language.util.FileUtils;
import flower.com.language.util.PreferencesHelper;
import flower.com.language.ocr.Base64Encoder;
import flower.com.language.ocr.ImageClassifier;
import flower.com.language.ocr.RecognizeCallback;

import java.util.Collection;
import java.util.HashMap;

public final class RecognitionActivity extends AdActivity {

    /**
     * Shared entry point; callers use companion.startWithPicture to open this screen with a
     * picture path.
     */
    public static final Launcher companion = new Launcher(null);
    /**
     * Set in init before any listener or callback can run; getAdapter throws if it is read before
     * then.
     */
    private RecognitionResultAdapter adapter;
    /**
     * Created on first use by getViewById and maps a view id to the view found for it.
     */
    private HashMap viewCache;

    /**
     * Bridge so the recognition callback can call the private parseResult.
     */
    public static final void showResult(RecognitionActivity recognitionActivity, String str) {
        recognitionActivity.parseResult(str);
    }

    /**
     * Returns the adapter, or throws Kotlin's uninitialized-property exception if init has not
     * assigned it yet.
     */
    public static final RecognitionResultAdapter getAdapter(RecognitionActivity recognitionActivity) {
        RecognitionResultAdapter recognitionResultAdapter = recognitionActivity.adapter;
        if (recognitionResultAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return recognitionResultAdapter;
    }

    public static final void dismissLoading(RecognitionActivity recognitionActivity) {
        recognitionActivity.hideLoading();
    }

    public static final void showError(RecognitionActivity recognitionActivity, View anchor, String str) {
        recognitionActivity.showErrorTip(anchor, str);
    }

    /**
     * Parses the recognition JSON into a RecognitionResult and either shows a tip (null or empty
     * result list) or replaces the adapter's rows with the results. Any exception is caught and
     * printed, so bad input leaves the list as it was. That includes malformed JSON, and also
     * empty input, for which Gson returns null and data.getResult() then throws.
     */
    private final void parseResult(String json) {
        try {
            RecognitionResult data = new Gson().fromJson(json, RecognitionResult.class);
            Collection results = data.getResult();
            if (results == null || results.isEmpty()) {
                showNormalTip((QMUITopBarLayout) getViewById(R.id.topbar), "未识别到相关结果");
            } else {
                RecognitionResultAdapter recognitionResultAdapter = this.adapter;
                if (recognitionResultAdapter != null) {
                    recognitionResultAdapter.setList(data.getResult());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return wonderful.flower.com.language.R.layout.activity_recognition;
    }

    /**
     * Looks each id up once with findViewById and caches the view. A null lookup is stored as
     * well, but get then returns null, so that id is searched again on the next call.
     */
    public View getViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    protected void init() {
        // Without a path there is nothing to show or recognize, so the screen closes at once.
        String picturePath = getIntent().getStringExtra("PicturePath");
        if (picturePath == null || picturePath.length() == 0) {
            finish();
            return;
        }
        ((QMUITopBarLayout) getViewById(R.id.topbar)).setTitle("识别结果");
        ((QMUITopBarLayout) getViewById(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                RecognitionActivity.this.finish();
            }
        });
        Glide.with(this).load(picturePath).into((ImageView) getViewById(R.id.iv_picture));
        this.adapter = new RecognitionResultAdapter();
        RecognitionResultAdapter recognitionResultAdapter = this.adapter;
        if (recognitionResultAdapter != null) {
            // A tapped row opens BaikeActivity only when its baike_info exists and has a non-empty
            // description; other taps do nothing.
            recognitionResultAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override // com.chad.library.adapter.base.listener.OnItemClickListener
                public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    BaikeInfo baikeInfo = RecognitionActivity.getAdapter(RecognitionActivity.this).getItem(position).getBaike_info();
                    if (baikeInfo != null) {
                        CharSequence description = baikeInfo.getDescription();
                        if (!(description == null || description.length() == 0)) {
                            BaikeActivity.Companion.start(RecognitionActivity.this, baikeInfo.getDescription());
                        }
                    }
                }
            });
            RecyclerView recyclerView = (RecyclerView) getViewById(R.id.recycler_recognition);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler_recognition");
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            RecyclerView recyclerView2 = (RecyclerView) getViewById(R.id.recycler_recognition);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "recycler_recognition");
            RecognitionResultAdapter recognitionResultAdapter2 = this.adapter;
            if (recognitionResultAdapter2 != null) {
                recyclerView2.setAdapter(recognitionResultAdapter2);
                showBannerAd((FrameLayout) getViewById(R.id.ad_container1), (FrameLayout) getViewById(R.id.ad_container2));
                String timesLimit = AdConfig.getTimesLimit();
                PreferencesHelper prefs = new PreferencesHelper(mContext, "sp");
                // The limit comes from AdConfig, or is 20 when that string is empty. A missing
                // "times" value counts as 1. For example, with limit "5" and a stored 5, the check
                // 5 >= 5 is true, so the busy toast shows and recognition never starts.
                boolean isTimesExceeded = TextUtils.isEmpty(timesLimit)
                        ? prefs.getInt("times", 1) >= 20
                        : prefs.getInt("times", 1) >= Integer.parseInt(timesLimit);

                if (isTimesExceeded) {
                    prefs.showBusyToast();
                    return;
                }

                // The read error and both recognition callbacks below dismiss this indicator before
                // showing their outcome.
                showLoading("正在识别...");

                // Reads and encodes the picture off the main thread, then starts the recognition request
                final class ImageRecognitionTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    ImageRecognitionTask() {
                        super(0);
                    }

                    /**
                     * Runs on the worker thread. Reading and encoding stay off the UI thread, but
                     * each UI step, including the classifier call, is posted back with
                     * runOnUiThread. If the file cannot be read (null bytes), the indicator is
                     * cleared and a file-error tip is shown instead.
                     */
                    public final void recognize() {
                        byte[] imageData = FileUtils.readFileBytes(picturePath);
                        if (imageData == null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    dismissLoading(RecognitionActivity.this);
                                    showError(RecognitionActivity.this, (QMUITopBarLayout) getViewById(R.id.topbar), "文件错误");
                                }
                            });
                        } else {
                            final String base64Image = Base64Encoder.encode(imageData);
                            runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    ImageClassifier.recognizeImage(RecognitionActivity.this, base64Image, new RecognizeCallback() {
                                        @Override
                                        public void onFailure(String errorMessage) {
                                            Intrinsics.checkNotNullParameter(errorMessage, "msg");
                                            dismissLoading(RecognitionActivity.this);
                                            showError(RecognitionActivity.this, (QMUITopBarLayout) getViewById(R.id.topbar), errorMessage);
                                        }

                                        @Override
                                        public void onSuccess(String recognitionResult) {
                                            Intrinsics.checkNotNullParameter(recognitionResult, "result");
                                            dismissLoading(RecognitionActivity.this);
                                            showResult(RecognitionActivity.this, recognitionResult);
                                        }
                                    });
                                }
                            });
                        }
                    }

                    @Override
                    public Object invoke() {
                        recognize();
                        return Unit.INSTANCE;
                    }
                }

                // Kotlin's thread helper: starts at once as a non-daemon thread with no custom
                // class loader or name; priority -1 leaves the priority unset.
                kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, new ImageRecognitionTask());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

    }

    /**
     * Static-style holder of the launcher; the DefaultConstructorMarker constructor exists only to
     * create the companion instance.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Does nothing for a null context. Otherwise it starts RecognitionActivity with the path
         * under "PicturePath", the key init reads and requires to be non-empty.
         */
        public final void startWithPicture(Context context, String picturePath) {
            if (context != null) {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, RecognitionActivity.class, new Pair[]{TuplesKt.to("PicturePath", picturePath)});
            }
        }
    }
}
