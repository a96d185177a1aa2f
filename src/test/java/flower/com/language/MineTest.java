/*
 * Tests of the fourth tab of MainActivity: the filing-number query, the feedback form and the two
 * policy pages. setUp builds MainActivity, selects that tab and waits for its views. open then
 * taps a button, waits for the activity it starts and builds that activity from the intent with
 * Host.launch. The RxHttp disk cache is emptied before and after each test, because a failed
 * request would otherwise be answered from it.
 */
package flower.com.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import wonderful.flower.com.language.R;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private final StubServer server = new StubServer();
    private Activity main;

    @Before
    public void setUp() throws Exception {
        Host.reopenClicks();
        System.setProperty(rxhttp.wrapper.param.RxHttp.SERVER_PROPERTY, server.start());
        clearCache();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(3);
        Host.waitFor(() -> main.findViewById(R.id.tv_provider) != null);
    }

    @After
    public void tearDown() {
        server.stop();
        clearCache();
    }

    /** RxHttp's stand-in answers from its cache when the network fails. */
    private static void clearCache() {
        // listFiles returns null when the cache directory does not exist yet, which is treated as
        // nothing to delete.
        File[] cached = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "RxHttpCache").listFiles();
        for (File file : cached == null ? new File[0] : cached) {
            file.delete();
        }
    }

    /** Taps with the one-tap guard reopened, then idles. */
    static void tap(View view) throws Exception {
        // The guard is reopened before every tap, because a second tap within the same frame would
        // otherwise be dropped.
        Host.reopenClicks();
        view.performClick();
        Host.waitFor(() -> true);
    }

    private <T extends Activity> T open(int button) throws Exception {
        tap(main.findViewById(button));
        // Host.nextStarted waits for the start; launch then creates and resumes that activity so
        // the test can drive it.
        return Host.launch(Host.nextStarted(main));
    }

    @Test
    public void filingNumberOpensItsQuery() throws Exception {
        TextView provider = main.findViewById(R.id.tv_provider);
        assertEquals(main.getString(R.string.provider), provider.getText().toString());
        Activity query = open(R.id.tv_provider);
        TextView result = query.findViewById(R.id.result);
        // The query result is filled in asynchronously from the stub server's reply.
        Host.waitFor(() -> result.getText().length() > 0);
        assertEquals("App名称: 花语\n\n网站备案/许可证号:京ICP备12345678号-1\n\n主办单位名称:示例花语科技有限公司"
                + "\n\n审核日期:2024-03-18 10:24:00\n\n主办单位性质:企业", result.getText().toString());

        EditText search = query.findViewById(R.id.search);
        // The surrounding spaces are part of the input; this search is expected to end in the
        // not-filed message.
        search.setText(" 京ICP备00000000号 ");
        tap(query.findViewById(R.id.qib_search));
        Host.waitFor(() -> result.getText().toString().equals("App未备案/备案号填写错误"));
        search.setText("浙ICP备00000002号-2A");
        tap(query.findViewById(R.id.qib_search));
        // Only the head of the second record is compared, which is enough to show that the new
        // search replaced the first result.
        Host.waitFor(() -> result.getText().toString().startsWith("App名称: 示例相机\n\n网站备案/许可证号:浙ICP备00000002号-2A"));
    }

    @Test
    public void feedbackNeedsOneField() throws Exception {
        Activity advice = open(R.id.qib_advice);
        EditText description = advice.findViewById(R.id.edit_des);
        EditText phone = advice.findViewById(R.id.edit_phone);
        // Whitespace-only text counts as empty: with both fields blank a toast appears and the
        // screen stays open.
        description.setText("  ");
        phone.setText(" ");
        tap(advice.findViewById(R.id.btnSubmit));
        assertEquals("未输入反馈建议及联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(advice.isFinishing());
        // One filled field is enough for the submission to go through and the screen to finish.
        phone.setText("13800000000");
        tap(advice.findViewById(R.id.btnSubmit));
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(advice.isFinishing());
    }

    private String page(int button, String title) throws Exception {
        Activity policy = open(button);
        assertEquals(title, ((QMUITopBarLayout) policy.findViewById(R.id.topBar)).getTitleView().getText().toString());
        WebView web = policy.findViewById(R.id.webView);
        // The page URL may be chosen after an async request, so the test waits until the WebView
        // shadow records a load.
        Host.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void policyPagesFromServerElseBundled() throws Exception {
        assertEquals("http://advert.example/m/policy/privacy_policy_huawei.html", page(R.id.qib_private, "隐私政策"));
        assertEquals("http://advert.example/m/policy/user_agreement.html", page(R.id.qib_user, "用户协议"));
        // With the server stopped and the cache emptied, both pages fall back to the HTML bundled
        // in the app's assets.
        server.stop();
        clearCache();
        assertEquals("file:///android_asset/privacy_policy.html", page(R.id.qib_private, "隐私政策"));
        assertEquals("file:///android_asset/user_agreement.html", page(R.id.qib_user, "用户协议"));
        // Restarted so that tearDown has a running server to stop.
        server.start();
    }
}
