/*
 * Tests FoZhuFragment, whose ViewPager holds two bead pages, FoZhuFragmentItem1 and
 * FoZhuFragmentItem2, each counting swipes on its view_touch area. The count is shown in tv_count
 * and stored under "count" in the "record" preferences. setUp seeds that record before attaching
 * the fragment, then waits until the FoZhuFragmentItem2 image has a width, because swipes on that
 * page start from the image's position. page fetches a page fragment from the fragment's child
 * manager by class, and swipe returns the stored count after a gesture. FoZhuSettingActivity is
 * launched from the settings button to change the page style and skin.
 */
package flower.com.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import flower.com.language.activity.FoZhuSettingActivity;
import flower.com.language.ad.AdActivity;
import flower.com.language.ad.AdConfig;
import flower.com.language.fragment.FoZhuFragment;
import flower.com.language.fragment.FoZhuFragmentItem1;
import flower.com.language.fragment.FoZhuFragmentItem2;
import flower.com.language.util.ThemeResources;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import wonderful.flower.com.language.R;

/** The bead counter: FoZhuFragment with its two pages in a plain host, and FoZhuSettingActivity. */
@RunWith(RobolectricTestRunner.class)
public class FoZhuTest {
    private ActivityController<FragmentActivity> host;
    private FragmentActivity activity;
    private FoZhuFragment fozhu;
    /**
     * The same preferences the fragment writes; tests read the count and settings from here rather
     * than from the label.
     */
    private SharedPreferences record;

    @Before
    public void setUp() {
        Host.reopenClicks();
        AdConfig.closeAd = false;
        AdActivity.firstShow = true;
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = host.get();
        record = activity.getSharedPreferences("record", Context.MODE_PRIVATE);
        // stylefozhu 1 should open the pager on item 1, and a count of 5 gives a known starting
        // value.
        record.edit().clear().putInt("stylefozhu", 1).putInt("count", 5).commit();
        fozhu = new FoZhuFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fozhu).commitNow();
        Host.waitFor(() -> page(FoZhuFragmentItem2.class).requireView().findViewById(R.id.img).getWidth() > 0);
    }

    @After
    public void tearDown() {
        host.destroy();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : fozhu.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError(type);
    }

    private String count() {
        return ((TextView) activity.findViewById(R.id.tv_count)).getText().toString();
    }

    private int swipe(Fragment page, float x, float y, float dx, float dy) {
        View touch = page.requireView().findViewById(R.id.view_touch);
        long t = SystemClock.uptimeMillis();
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A zero offset sends no MOVE, giving a plain tap.
        if (dx != 0 || dy != 0) {
            touch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        }
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Runs 300 ms of main-looper time so delayed work from the gesture completes before the
        // count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return record.getInt("count", 0);
    }

    @Test
    public void swipesPastThresholdCount() {
        assertEquals("5", count());
        FoZhuFragmentItem1 beads = page(FoZhuFragmentItem1.class);
        // Vertical moves of 40 px in either direction count on the bead page, while a tap or a 20
        // px move does not. The threshold therefore lies between 20 and 40 px.
        assertEquals(6, swipe(beads, 100, 100, 0, 40));
        assertEquals(7, swipe(beads, 100, 200, 0, -40));
        assertEquals(7, swipe(beads, 100, 100, 0, 0));
        assertEquals(7, swipe(beads, 100, 100, 0, 20));
        assertEquals("7", count());
        FoZhuFragmentItem2 ring = page(FoZhuFragmentItem2.class);
        View img = ring.requireView().findViewById(R.id.img);
        // Starts 10 px inside the ring image's top-left corner, as positioned in its parent.
        float x = img.getX() + 10;
        float y = img.getY() + 10;
        // On the ring page, 60 px horizontally or vertically counts and 40 px does not, so the
        // threshold there lies between 40 and 60 px.
        assertEquals(8, swipe(ring, x, y, 60, 0));
        assertEquals(8, swipe(ring, x, y, 40, 0));
        assertEquals(9, swipe(ring, x, y, 0, 60));
        assertEquals(9, swipe(ring, x, y, 0, 0));
        assertEquals("9", count());
    }

    @Test
    public void clearAsksFirst() {
        // The dialog may appear only after pending work runs, so the test waits for it before
        // clicking.
        activity.findViewById(R.id.qib_clear).performClick();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        FishTest.click(dialog.getWindow().getDecorView(), "确定");
        // Confirming must reset both the label and the stored value and close the dialog.
        assertEquals("0", count());
        assertEquals(0, record.getInt("count", -1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pagerShowsSavedStyleAndSettingsFollow() {
        ViewPager pager = activity.findViewById(R.id.pager);
        // The saved style 1 selects pager item 1, and item 1 of the adapter is a
        // FoZhuFragmentItem1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(FoZhuFragmentItem1.class, ((FragmentPagerAdapter) pager.getAdapter())
                .getItem(1).getClass());

        activity.findViewById(R.id.qib_setting).performClick();
        Intent next = Host.nextStarted(activity);
        assertEquals(FoZhuSettingActivity.class.getName(), next.getComponent().getClassName());
        FoZhuSettingActivity setting = Host.launch(next);
        RecyclerView styles = setting.findViewById(R.id.list1);
        RecyclerView skins = setting.findViewById(R.id.list2);
        // More than three skin rows must be laid out so that the holder at position 3 exists to
        // click.
        Host.waitFor(() -> styles.getChildCount() > 0 && skins.getChildCount() > 3);
        // The style list offers exactly one entry per pager page.
        assertEquals(pager.getAdapter().getCount(), styles.getAdapter().getItemCount());

        // Choosing style 0 in the settings screen moves the open pager to item 0 and stores 0.
        styles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.waitFor(() -> pager.getCurrentItem() == 0);
        assertEquals(0, record.getInt("stylefozhu", -1));

        skins.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Skin 3 is stored under "skinfozhu". Both pages must then show icon 3 from their own icon
        // lists.
        Host.waitFor(() -> record.getInt("skinfozhu", 0) == 3);
        ImageView ring = page(FoZhuFragmentItem2.class).requireView().findViewById(R.id.img);
        ImageView bead = page(FoZhuFragmentItem1.class).requireView().findViewById(R.id.iv4);
        assertEquals((int) ThemeResources.getFozhuBIcons().get(3), shadowOf(ring.getDrawable()).getCreatedFromResId());
        assertEquals((int) ThemeResources.getFozhuIcons().get(3), shadowOf(bead.getDrawable()).getCreatedFromResId());
    }
}
