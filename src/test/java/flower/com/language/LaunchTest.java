/*
 * Tests of the launch path: StartActivity asks for consent and records it under the "first" key of
 * the LuckyPrivacy preferences, then hands over to SplashActivity, which loads ad settings from
 * the stub server before opening MainActivity. setUp points RxHttp at a fresh stub server through
 * a system property. It also resets the static AdConfig and AdActivity fields, because statics
 * outlive a single test and the splash tests read them back. tearDown stops the server.
 */
package flower.com.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import flower.com.language.activity.PrivacyActivity;
import flower.com.language.activity.SplashActivity;
import flower.com.language.activity.StartActivity;
import flower.com.language.ad.AdActivity;
import flower.com.language.ad.AdConfig;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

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
public class LaunchTest {
    private final StubServer server = new StubServer();

    @Before
    public void setUp() throws Exception {
        Host.reopenClicks();
        // server.start() returns the address put into the property; it has to be set before any
        // activity is built so that their requests reach the stub.
        System.setProperty(rxhttp.wrapper.param.RxHttp.SERVER_PROPERTY, server.start());
        // These reset values are also what the down-server test expects to find unchanged after a
        // failed fetch.
        AdConfig.closeAd = false;
        AdConfig.showSplash = false;
        AdConfig.adMode = 0;
        AdActivity.adInterval = 0;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SharedPreferences privacy() {
        // A missing "first" key reads as true, meaning consent has not been given yet.
        return RuntimeEnvironment.getApplication().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
    }

    private static String started(Activity from) {
        // Consumes the next recorded start; returns null when the activity started nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Taps the link over the given words of the dialog text; returns the PrivacyActivity type it opens. */
    private static int link(Activity start, TextView message, String words) {
        Spanned text = (Spanned) message.getText();
        // Each clickable span is matched by the exact text it covers, and its onClick is called
        // directly rather than through a touch.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(words)) {
                span.onClick(message);
                Intent next = shadowOf(start).getNextStartedActivity();
                assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
                // -1 marks a missing "type" extra; the user-agreement link is expected to pass 1
                // and the privacy-policy link 0.
                return next.getIntExtra("type", -1);
            }
        }
        throw new AssertionError("no link " + words);
    }

    @Test
    public void firstLaunchAsksConsentUntilAgreed() {
        // Clearing the preferences makes this a first launch.
        privacy().edit().clear().commit();
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(androidx.preference.R.id.message);
        assertEquals(1, link(start, message, "用户协议"));
        assertEquals(0, link(start, message, "隐私政策"));
        // Declining finishes the activity without starting anything and leaves "first" at its
        // default of true.
        dialog.findViewById(R.id.no).performClick();
        assertTrue(start.isFinishing());
        assertNull(started(start));
        assertTrue(privacy().getBoolean("first", true));

        // Consent was not recorded, so a second launch shows the dialog again.
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(privacy().getBoolean("first", true));
        assertEquals(SplashActivity.class.getName(), started(start));

        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The latest dialog is still the one from the second launch, so the third launch showed
        // none and went straight to the splash.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(SplashActivity.class.getName(), started(start));
        assertTrue(start.isFinishing());
    }

    @Test
    public void splashAppliesServerConfigThenOpensMain() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), Host.nextStarted(splash).getComponent().getClassName());
        assertFalse(AdConfig.closeAd);
        // Mode 2 and two minutes (2 * 60 * 1000 = 120000 ms) come from the stub's reply; both
        // differ from their setUp values of 0, so the splash must have applied the response.
        assertEquals(2, AdConfig.adMode);
        assertEquals(2 * 60 * 1000, AdActivity.adInterval);
        assertTrue(AdConfig.showSplash);
    }

    @Test
    public void splashTriesThreeTimesWhenServerIsDownThenOpensMain() throws Exception {
        server.stop();
        AtomicInteger tries = new AtomicInteger();
        // An application interceptor sees each call the app makes once, so the count equals the
        // number of requests the splash sends to the stopped server.
        rxhttp.wrapper.param.RxHttp.init(new OkHttpClient.Builder().addInterceptor(chain -> {
            tries.incrementAndGet();
            return chain.proceed(chain.request());
        }).build());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), Host.nextStarted(splash).getComponent().getClassName());
        assertEquals(3, tries.get());
        // Both fields keep their setUp values, so a failed fetch changes no settings.
        assertEquals(0, AdConfig.adMode);
        assertEquals(0, AdActivity.adInterval);
        // Restarted so that tearDown has a running server to stop.
        server.start();
    }
}
