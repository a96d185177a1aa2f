/*
 * Shows one joke or riddle at a time from a fixed slice of all stored BrainsModel rows, chosen by
 * the int "type" extra. bindQuestion fills the text for currPosition with the answer hidden. The
 * check button reveals the answer and writes state 1 to that row through LitePal. Next and
 * previous move within the slice, and share and copy act on the current content. Companion.start
 * launches the screen with the type.
 */
package flower.com.language.activity;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.com.language.App;
import flower.com.language.ad.AdActivity;
import flower.com.language.base.BaseActivity;
import flower.com.language.entity.BrainsModel;
import flower.com.language.util.DatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.litepal.LitePal;

import wonderful.flower.com.language.R;

public final class TestActivity extends AdActivity {
    /**
     * Raw map from boxed view id to View, filled lazily by findCachedView.
     */
    private HashMap viewCache;
    private int currPosition;
    private BrainsModel currentModel;
    /**
     * Text of the shown item for share and copy. It is empty until bindQuestion runs, and both
     * buttons do nothing while it is empty.
     */
    private String currentContent = "";
    private final List<BrainsModel> dataList = new ArrayList<>();
    public static final TestActivity.Companion Companion = new TestActivity.Companion();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    /**
     * Looks a view up once and serves later calls from viewCache. A null result is stored too, but
     * because get returns null for it, the next call looks it up again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(id);
        if (cached == null) {
            cached = this.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    @Override
    protected void init() {
        // type picks the slice below and defaults to 0 when the extra is absent.
        int type = this.getIntent().getIntExtra("type", 0);
        ((QMUITopBarLayout)this.findCachedView(flower.com.language.R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TestActivity.this.finish();
            }
        });
        // Each case copies a fixed, end-exclusive index range: case 0 takes rows 50–99 (50 items)
        // and case 2 takes rows 200–259 (60). subList throws IndexOutOfBoundsException unless the
        // list reaches the range end, so type 7 needs at least 1300 rows.
        List<BrainsModel> list = DatabaseHelper.loadBrainsModels();
        switch(type) {
            case 0:
                ((QMUITopBarLayout)this.findCachedView(flower.com.language.R.id.topBar)).setTitle("超级冷笑话");
                this.dataList.addAll(list.subList(50, 100));
                break;
            case 1:
                ((QMUITopBarLayout)this.findCachedView(flower.com.language.R.id.topBar)).setTitle("无厘头笑话");
                this.dataList.addAll(list.subList(150, 200));
                break;
            case 2:
                ((QMUITopBarLayout)this.findCachedView(flower.com.language.R.id.topBar)).setTitle("幽默笑话");
                this.dataList.addAll(list.subList(200, 260));
                break;
            case 3:
                ((QMUITopBarLayout)this.findCachedView(flower.com.language.R.id.topBar)).setTitle("掉牙笑话");
                this.dataList.addAll(list.subList(100, 150));
                break;
            // Types 4 to 7 take 100 rows each and set no title.
            case 4:
                this.dataList.addAll(list.subList(900, 1000));
                break;
            case 5:
                this.dataList.addAll(list.subList(1000, 1100));
                break;
            case 6:
                this.dataList.addAll(list.subList(1100, 1200));
                break;
            case 7:
                this.dataList.addAll(list.subList(1200, 1300));
        }

        this.bindQuestion();
        // One ContentValues is reused by every check click and only ever holds state = 1.
        final ContentValues values = new ContentValues();
        ((QMUIAlphaImageButton)this.findCachedView(flower.com.language.R.id.btnCheck)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TextView tvAnswer = (TextView)TestActivity.this.findCachedView(flower.com.language.R.id.tvAnswer);
                tvAnswer.setVisibility(View.VISIBLE);
                TestActivity.this.findCachedView(flower.com.language.R.id.btnCheck).setVisibility(View.GONE);
                // currentModel is set only here, so it holds the last item whose answer was
                // revealed.
                TestActivity.this.setCurrentModel((BrainsModel)TestActivity.this.getDataList().get(TestActivity.this.getCurrPosition()));
                TextView answerText = (TextView)TestActivity.this.findCachedView(flower.com.language.R.id.tvAnswer);
                answerText.setText(TestActivity.this.getCurrentModel().answer);
                values.put("state", 1);
                LitePal.update(BrainsModel.class, values, TestActivity.this.getCurrentModel().id);
            }
        });
        ((QMUIAlphaTextView)this.findCachedView(flower.com.language.R.id.btnNext)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Moves forward only below the last index. With 50 items, a tap at index 49 shows
                // a toast instead.
                if (TestActivity.this.getCurrPosition() < TestActivity.this.getDataList().size() - 1) {
                    TestActivity.this.setCurrPosition(TestActivity.this.getCurrPosition() + 1);
                    TestActivity.this.bindQuestion();
                } else {
                    Toast.makeText(TestActivity.this.getBaseActivity(), "已经是最后一题了", Toast.LENGTH_SHORT).show();
                }

            }
        });
        ((QMUIAlphaTextView)this.findCachedView(flower.com.language.R.id.btnPrevious)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Moves back only above index 0. At the first item a toast is shown instead.
                if (TestActivity.this.getCurrPosition() > 0) {
                    TestActivity.this.setCurrPosition(TestActivity.this.getCurrPosition() - 1);
                    TestActivity.this.bindQuestion();
                } else {
                    Toast.makeText(TestActivity.this.getBaseActivity(), "当前是第一题", Toast.LENGTH_SHORT).show();
                }

            }
        });
        ((QMUIAlphaImageButton)this.findCachedView(flower.com.language.R.id.btnShare)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (!TextUtils.isEmpty(TestActivity.this.getCurrContent())) {
                    App.getInstance().shareText(TestActivity.this.getBaseActivity(), TestActivity.this.getCurrContent());
                }

            }
        });
        ((QMUIAlphaImageButton)this.findCachedView(flower.com.language.R.id.btnCopy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (!TextUtils.isEmpty(TestActivity.this.getCurrContent())) {
                    App.getInstance().copyToClipboard(TestActivity.this.getCurrContent());
                }

            }
        });
    }

    private final int getCurrPosition() {
        return this.currPosition;
    }

    private final void setCurrPosition(int position) {
        this.currPosition = position;
    }

    private final String getCurrContent() {
        return this.currentContent;
    }

    private BaseActivity getBaseActivity() {
        return this.activity;
    }

    /**
     * Returned as a raw List, so the click handlers cast its items to BrainsModel.
     */
    public final List getDataList() {
        return this.dataList;
    }

    public final BrainsModel getCurrentModel() {
        return this.currentModel;
    }

    public final void setCurrentModel(BrainsModel model) {
        this.currentModel = model;
    }

    /**
     * Fills content and answer for currPosition and keeps the content for share and copy. The
     * answer is hidden again and the check button shown, so each question starts unrevealed.
     */
    private final void bindQuestion() {
        TextView tvContent = (TextView)this.findCachedView(flower.com.language.R.id.tvContent);
        tvContent.setText(this.dataList.get(this.currPosition).content);
        TextView tvAnswer = (TextView)this.findCachedView(flower.com.language.R.id.tvAnswer);
        tvAnswer.setText(this.dataList.get(this.currPosition).answer);
        tvAnswer.setVisibility(View.GONE);
        this.findCachedView(flower.com.language.R.id.btnCheck).setVisibility(View.VISIBLE);
        this.currentContent = this.dataList.get(this.currPosition).content;
    }

    /**
     * Static launcher: a null context is ignored. Otherwise it starts TestActivity through Anko
     * with type as an int extra.
     */
    public static final class Companion {
        public final void start(Context context, int type) {
            if (context != null) {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, TestActivity.class, new Pair[]{TuplesKt.to("type", type)});
            }

        }

        private Companion() {
        }
    }
}
