/*
 * Shows a locally stored article: init reads its HTML through ThemeResources.readAsset using the
 * model's url, and loadArticle parses and rewrites it with Jsoup on a worker thread, then hands
 * the whole document to the web view on the main thread. Images get full-width sizing, links lose
 * their targets and "reply-read" blocks are removed. Banner ads go into two containers, one bound
 * and one looked up directly.
 */
package flower.com.language.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.com.language.util.ThemeResources;
import flower.com.language.ad.AdActivity;
import flower.com.language.entity.Article1Model;
import flower.com.language.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import wonderful.flower.com.language.R;

public class DetailActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * html is the page source itself, not a URL, so nothing is fetched here; unlike
     * ArticleDetailActivity, doc.html() keeps the full document rather than one block.
     */
    private void loadArticle(String html) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Jsoup.parse wraps a fragment in html, head and body, so doc.html() below
                    // yields a full document.
                    Document doc = Jsoup.parse(html);
                    //移除样式文件
                    Elements eleImages = doc.getElementsByTag("img");
                    for (int i = 0; i < eleImages.size(); i++) {
                        eleImages.get(i).removeAttr("style");
                        eleImages.get(i).attr("width", "100%").attr("height", "auto");
                    }
                    Elements elements = doc.getElementsByTag("a");
                    for (Element ele : elements) {
                        ele.removeAttr("href");
                    }

                    //移除无用内容
                    Elements otherElements = doc.getElementsByClass("reply-read");
                    if (otherElements != null) {
                        otherElements.remove();
                    }

                    final String content = doc.html();
                    // Posting through topBar moves the web view update onto the main thread.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showErrorTip(topBar, "加载失败，请重试！");
                        }
                    });
                }

            }
        }.start();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);


        // model must be in the intent under "model", as put there by start.
        Article1Model model = (Article1Model) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);
        // The asset is read here on the main thread before the worker starts; only parsing and
        // rewriting run in the background.
        loadArticle(ThemeResources.readAsset(model.url));

        // bannerView2 has no binding and is found directly. Both containers go to showBannerAd.
        ViewGroup bannerView2 = findViewById(R.id.bannerView2);
        showBannerAd(bannerView, bannerView2);

    }

    /**
     * The article goes in as a Serializable extra, and init reads it back under the same "model"
     * key.
     */
    public static void start(Context context, Article1Model article) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("model", article);
        context.startActivity(intent);
    }

}
