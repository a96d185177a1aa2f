/*
 * Shows one web article whose URL arrives in the intent: loadArticle fetches and parses the page
 * with Jsoup off the main thread, rewrites images, links and "reply-read" blocks, then posts the
 * "single-content" markup back through topBar to the web view. The loading indicator is hidden on
 * both success and I/O failure.
 */
package flower.com.language.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.com.language.ad.AdActivity;
import flower.com.language.entity.DataModel;
import flower.com.language.view.ProgressWebView;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import wonderful.flower.com.language.R;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void loadArticle(String url) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    org.jsoup.nodes.Document doc = Jsoup.connect(url).get();
                    //移除样式文件
                    Elements articleElements = doc.getElementsByClass("single-content");
                    Elements eleImages = doc.getElementsByTag("img");
                    // Image and link edits run over the whole document, not only the article
                    // block.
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

                    // Elements.html() joins the inner HTML of every matched block; with no
                    // "single-content" element the web view gets an empty page.
                    final String html = articleElements.html();
                    // Views may only be touched on the main thread, so the result is posted
                    // through topBar.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException e) {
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
        return R.layout.web_ui;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // The intent must carry a DataModel under "model"; its content field is used as the page
        // URL, not as HTML.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);
        loadArticle(model.content);
    }
}
