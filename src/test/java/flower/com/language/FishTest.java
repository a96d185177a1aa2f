/*
 * Tests the tap counter FishFragment, hosted in a bare FragmentActivity. Each tap on the fish or
 * the mallet raises a count that is shown in tv_count and stored under "count" in the "record"
 * preferences. A tap also vibrates and shows a describe label. Switches in FishSettingActivity
 * turn these effects off and set the describe text and volume. setUp empties the preferences
 * before the fragment is attached, so each test starts from a count of 0. The click helper is
 * package-visible and FoZhuTest reuses it.
 */
package flower.com.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import flower.com.language.activity.FishSettingActivity;
import flower.com.language.ad.AdActivity;
import flower.com.language.ad.AdConfig;
import flower.com.language.fragment.FishFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import wonderful.flower.com.language.R;

/** The tap counter: FishFragment in a plain host, and FishSettingActivity through the after-ad path. */
@RunWith(RobolectricTestRunner.class)
public class FishTest {
    /**
     * Kept so tearDown can destroy the host and its fragment after each test.
     */
    private ActivityController<FragmentActivity> host;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        Host.reopenClicks();
        AdConfig.closeAd = false;
        AdActivity.firstShow = true;
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = host.get();
        // commit() writes synchronously, so the fragment added next reads an empty record.
        activity.getSharedPreferences("record", Context.MODE_PRIVATE).edit().clear().commit();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FishFragment()).commitNow();
        // The shadow vibrator's recorded state is static and would otherwise carry over from
        // earlier tests.
        ShadowVibrator.reset();
    }

    @After
    public void tearDown() {
        host.destroy();
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    private long vibrated() {
        // The shadow reports the duration of the most recent vibration, not a running total.
        return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    @Test
    public void tapsCountAndSettingsFollow() {
        assertEquals("0", text(R.id.tv_count).getText().toString());
        activity.findViewById(R.id.iv_fish).performClick();
        activity.findViewById(R.id.iv_mallet).performClick();
        // One fish tap plus one mallet tap give 2, so both views count.
        assertEquals("2", text(R.id.tv_count).getText().toString());
        assertEquals(View.VISIBLE, text(R.id.tv_describe).getVisibility());
        assertEquals("功德+1", text(R.id.tv_describe).getText().toString());
        // 500 is the length of one tap's vibration, not a sum over the two taps.
        assertEquals(500, vibrated());

        activity.findViewById(R.id.btn_fish2).performClick();
        ImageView fish = activity.findViewById(R.id.iv_fish);
        // The second fish button swaps the fish image to the fish_icon02 resource.
        assertEquals(R.mipmap.fish_icon02, shadowOf(fish.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.btn_setting).performClick();
        Intent next = Host.nextStarted(activity);
        assertEquals(FishSettingActivity.class.getName(), next.getComponent().getClassName());
        FishSettingActivity setting = Host.launch(next);
        // Each of the three switches is clicked once. The checks below show their effects:
        // vibration stops, the count is hidden and the describe label is not shown on tap.
        for (int id : new int[] {R.id.qib_vibrate, R.id.qib_tv_describe, R.id.qib_count}) {
            setting.findViewById(id).performClick();
            Host.waitFor(() -> true);
        }
        ((SeekBar) setting.findViewById(R.id.seekbar)).setProgress(5);
        assertEquals("5", ((TextView) setting.findViewById(R.id.tv_volume)).getText().toString());
        ((EditText) setting.findViewById(R.id.et_describe)).setText("善哉");
        // The count view hides while the settings screen is still open, so the fragment follows
        // the setting change at once.
        assertEquals(View.INVISIBLE, text(R.id.tv_count).getVisibility());

        // Hides the label by hand, so staying INVISIBLE after the tap proves the tap did not show
        // it.
        text(R.id.tv_describe).setVisibility(View.INVISIBLE);
        ShadowVibrator.reset();
        activity.findViewById(R.id.iv_fish).performClick();
        assertEquals(0, vibrated());
        assertEquals("善哉", text(R.id.tv_describe).getText().toString());
        assertEquals(View.INVISIBLE, text(R.id.tv_describe).getVisibility());
        // Two earlier taps plus this one give a stored count of 3.
        assertEquals(3, activity.getSharedPreferences("record", Context.MODE_PRIVATE).getInt("count", 0));
        assertEquals(5, activity.getSharedPreferences("record", Context.MODE_PRIVATE).getInt("volume", 0));
    }

    @Test
    public void clearAsksFirst() {
        activity.findViewById(R.id.iv_fish).performClick();
        activity.findViewById(R.id.btn_clear).performClick();
        // Cancelling keeps the count at 1. Only the button labelled 确定 resets it to 0, shows the
        // toast and dismisses the dialog.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals("1", text(R.id.tv_count).getText().toString());
        activity.findViewById(R.id.btn_clear).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("0", text(R.id.tv_count).getText().toString());
        assertEquals("清零成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The label is the assertion message, so a missing button fails naming the text it looked for.
     */
    static void click(View root, String label) {
        View view = find(root, label);
        assertNotNull(label, view);
        view.performClick();
    }

    /**
     * Searches depth first in child order and returns the first TextView whose whole text matches,
     * or null.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
