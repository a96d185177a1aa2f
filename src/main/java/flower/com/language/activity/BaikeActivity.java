/*
 * Shows a plain text passage passed in the intent under "Content", with a back button and banner
 * ads; callers open it through Companion.start. Views come from a per-activity id cache instead of
 * bound fields.
 */
package flower.com.language.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import flower.com.language.ad.AdActivity;

import java.util.HashMap;

import wonderful.flower.com.language.R;

public final class BaikeActivity extends AdActivity {
    public static final Companion Companion;
    /**
     * Created lazily in _$_findCachedViewById; maps view ids to views already found.
     */
    private HashMap _$_findViewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baike;
    }

    /**
     * A hit returns the cached view; a miss calls findViewById and stores the result. A null
     * result is stored too, but since a stored null reads as a miss, an absent id is looked up
     * again on each call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void init() {
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaikeActivity.this.finish();
            }
        });
        String content = getIntent().getStringExtra("Content");
        // Checked before any view is touched, so an empty extra closes the screen without setting
        // text or loading ads.
        if (content == null || content.length() == 0) {
            finish();
            return;
        }
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_content);
        // Throws if the layout has no tv_content view, instead of failing later at setText.
        Intrinsics.checkNotNullExpressionValue(textView, "tv_content");
        textView.setText(content);
        showBannerAd((FrameLayout) _$_findCachedViewById(R.id.bannerView), (FrameLayout) _$_findCachedViewById(R.id.bannerView2));

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Does nothing on a null context. A null or empty content reaches init(), which then closes
         * the screen.
         */
        public final void start(Context context, String content) {
            if (context != null) {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, BaikeActivity.class, new Pair[]{TuplesKt.to("Content", content)});
            }
        }
    }

    static {
        // The single Companion instance is created when the class loads; the marker argument only
        // selects the delegating constructor.
        Companion = new Companion(null);
    }
}
