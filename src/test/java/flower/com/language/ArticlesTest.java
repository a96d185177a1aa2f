/*
 * Robolectric tests that tap through the main screen's tabs, article lists and detail screens,
 * checking which screens open and the titles they carry. They also check that article HTML reaches
 * the WebView with its paragraphs intact and markup stripped. Articles come from app assets or
 * from a local StubServer whose address reaches the HTTP layer through a system property. Each
 * test resets the ad flags and builds a fresh MainActivity, and the server is stopped afterwards.
 */
package flower.com.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.com.language.activity.ArticleDetailActivity;
import flower.com.language.activity.DetailActivity;
import flower.com.language.activity.MoreArticle1Activity;
import flower.com.language.activity.MoreArticle2Activity;
import flower.com.language.activity.MoreArticleActivity;
import flower.com.language.ad.AdActivity;
import flower.com.language.ad.AdConfig;
import flower.com.language.entity.Article1Model;
import flower.com.language.entity.DataModel;
import flower.com.language.fragment.Dz1Fragment;
import flower.com.language.fragment.Dz2Fragment;
import flower.com.language.fragment.Dz3Fragment;
import flower.com.language.fragment.MineFragment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import wonderful.flower.com.language.R;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server.
     */
    private final StubServer server = new StubServer();
    private String base;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Host.reopenClicks();
        base = server.start();
        // Set before MainActivity is built, so requests made during setup already use the stub
        // address.
        System.setProperty(rxhttp.wrapper.param.RxHttp.SERVER_PROPERTY, base);
        // These static ad fields outlive any single activity, so they are reset here to keep one
        // test's state out of the next.
        AdConfig.closeAd = false;
        AdActivity.firstShow = true;
        AdActivity.lastShowTime = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the main screen's tab and returns the fragment shown. */
    private Fragment tab(int index) {
        // The tab layout's first child is the strip holding one view per tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        View tab = strip.getChildAt(index);
        // Waits for layout, since a tap at the centre of a zero-sized view would miss.
        Host.waitFor(() -> tab.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        // A DOWN then an UP at the tab's centre, with the same timestamps, counts as a tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            tab.dispatchTouchEvent(MotionEvent.obtain(now, now, action, tab.getWidth() / 2f, tab.getHeight() / 2f, 0));
        }
        ViewPager pager = main.findViewById(R.id.pager);
        Host.waitFor(() -> pager.getCurrentItem() == index);
        // FragmentPagerAdapter tags its pages as android:switcher:<pager id>:<position>.
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + index);
        // The page must be both the visible one and actually on screen, not merely created by the
        // pager.
        assertTrue(shown.getUserVisibleHint() && shown.getView().isShown());
        return shown;
    }

    /** Taps a row and returns the DetailActivity intent it leads to. */
    private static Intent click(Activity from, RecyclerView list, int row) {
        // Rows bind lazily, so the holder may not exist until after a layout pass.
        Host.waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent next = Host.nextStarted(from);
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String title(Intent detail) {
        // DetailActivity receives the row's Article1Model as the serializable extra "model".
        return ((Article1Model) detail.getSerializableExtra("model")).title;
    }

    private static String barTitle(Activity activity, int id) {
        return ((QMUITopBarLayout) activity.findViewById(id)).getTitleView().getText().toString();
    }

    private static Intent click(Activity from, View button) {
        button.performClick();
        return Host.nextStarted(from);
    }

    private static String asset(String path) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String loaded(Activity activity) {
        WebView web = activity.findViewById(R.id.webView);
        Host.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static void assertCleaned(String html) {
        // Needs at least one img tag, and every img tag must carry width="100%"; the negative
        // lookahead matches any img tag that lacks it.
        assertTrue(html.contains("<img") && !html.matches("(?s).*<img(?![^>]*width=\"100%\")[^>]*>.*"));
        // Links, inline styles and reply-read markup must all be gone.
        assertFalse(html.contains("href") || html.contains("style=") || html.contains("reply-read"));
    }

    @Test
    public void mainTabsShowTheirFragments() {
        assertEquals(Arrays.asList("首页", "百科", "识别", "个人"), Host.texts(main.findViewById(R.id.tabs)));
        Class<?>[] pages = {Dz1Fragment.class, Dz2Fragment.class, Dz3Fragment.class, MineFragment.class};
        // Visits the tabs from last to first, so each tap really changes the page rather than
        // landing on the one already shown.
        for (int i = pages.length - 1; i >= 0; i--) {
            assertEquals(pages[i], tab(i).getClass());
        }
    }

    @Test
    public void homeRowsShowAssetTextAndOpenCleanedArticle() throws Exception {
        View page = tab(0).getView();
        RecyclerView rv = page.findViewById(R.id.rv);
        RecyclerView rv1 = page.findViewById(R.id.rv1);
        // Both home lists hold 15 rows; rv takes getData2 from item 0 and rv1 from item 15,
        // matching the url lookup below.
        assertEquals(15, rv.getAdapter().getItemCount());
        assertEquals(15, rv1.getAdapter().getItemCount());
        List<Article1Model> data = Article1Model.getData2();
        for (RecyclerView list : new RecyclerView[]{rv, rv1}) {
            String url = data.get(list == rv ? 0 : 15).url;
            // The expected row text is every p paragraph of the asset, joined with no separator.
            String description = String.join("", Jsoup.parse(asset(url)).getElementsByTag("p").eachText());
            Host.waitFor(() -> list.getChildCount() > 0 && Host.texts(list.getChildAt(0)).contains(description));
        }
        // Row 1 of rv1 is item 16 of getData2 (15 + 1).
        Intent open = click(main, rv1, 1);
        assertEquals(data.get(16).title, title(open));
        Activity detail = Host.launch(open);
        assertEquals(data.get(16).title, barTitle(detail, R.id.topBar));
        String html = loaded(detail);
        // The loaded HTML must keep the asset's paragraph texts, in the same order.
        assertEquals(Jsoup.parse(asset(data.get(16).url)).getElementsByTag("p").eachText(),
                Jsoup.parse(html).getElementsByTag("p").eachText());
        assertCleaned(html);
    }

    @Test
    public void listsAndMoreScreensOpenArticles() {
        // Each entry holds the screen class, its expected bar title and the ten models it lists.
        Object[][] screens = {
                {MoreArticleActivity.class, "拍照技巧", Article1Model.getData3().subList(0, 10)},
                {MoreArticle1Activity.class, "花类百科", Article1Model.getData3().subList(10, 20)},
                {MoreArticle2Activity.class, "养花技巧", Article1Model.getData4().subList(10, 20)}};
        View dz2 = tab(1).getView();
        assertEquals(10, ((RecyclerView) dz2.findViewById(R.id.rv)).getAdapter().getItemCount());
        // Row 2 of the second tab's list is item 22 of getData3, so that list starts at item 20.
        assertEquals(Article1Model.getData3().get(22).title, title(click(main, dz2.findViewById(R.id.rv), 2)));
        // The third slot is filled after switching to the third tab.
        Intent[] more = {click(main, dz2.findViewById(R.id.qib1)), click(main, dz2.findViewById(R.id.qib2)), null};
        View dz3 = tab(2).getView();
        assertEquals(10, ((RecyclerView) dz3.findViewById(R.id.rv)).getAdapter().getItemCount());
        // The third tab's list starts at item 0 of getData4.
        assertEquals(Article1Model.getData4().get(1).title, title(click(main, dz3.findViewById(R.id.rv), 1)));
        more[2] = click(main, dz3.findViewById(R.id.qib1));
        for (int i = 0; i < 3; i++) {
            assertEquals(((Class<?>) screens[i][0]).getName(), more[i].getComponent().getClassName());
            Activity screen = Host.launch(more[i]);
            assertEquals(screens[i][1], barTitle(screen, R.id.topBar));
            RecyclerView list = screen.findViewById(R.id.list1);
            assertEquals(10, list.getAdapter().getItemCount());
            // Row 1 of each list must open the second model of that screen's slice.
            assertEquals(((List<Article1Model>) screens[i][2]).get(1).title, title(click(screen, list, 1)));
        }
    }

    @Test
    public void webArticleShowsOnlyItsSingleContent() throws Exception {
        DataModel model = new DataModel();
        model.title = "薰衣草";
        // The content field is a URL on the stub server, so this article is fetched over HTTP
        // rather than read from assets.
        model.content = base + "/article/a1/t13.txt";
        Activity article = Host.launch(new Intent(main, ArticleDetailActivity.class).putExtra("model", model));
        assertEquals("薰衣草", barTitle(article, R.id.topbar));
        String html = loaded(article);
        // Only paragraphs inside .single-content count; paragraphs elsewhere in the page must not
        // appear.
        assertEquals(Jsoup.parse(asset("a1/t13.txt")).select(".single-content p").eachText(), Jsoup.parse(html).getElementsByTag("p").eachText());
        assertFalse(html.contains("<header") || html.contains("single-content"));
        assertCleaned(html);

        // With the server stopped, the same launch must fail: an error dialog appears and nothing
        // is loaded into the WebView.
        server.stop();
        Activity failed = Host.launch(new Intent(main, ArticleDetailActivity.class).putExtra("model", model));
        Host.waitFor(() -> Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("加载失败，请重试！"));
        assertNull(shadowOf((WebView) failed.findViewById(R.id.webView)).getLastLoadDataWithBaseURL());
        // Started again, so tearDown stops a running server.
        server.start();
    }
}
