/*
 * Exercises Tab3Fragment and SetingActivity through the "Seting" preferences they share. The
 * "type" key picks an icon style and "pos" an icon within it, and setUp clears both so each test
 * starts from the defaults, style 1 and position 0. Tab3Fragment reads the pair to draw its xl3
 * icon and writes it back when reset. SetingActivity shows a grid of one style's icons and marks
 * the stored pick.
 */
package flower.com.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import flower.com.language.activity.SetingActivity;
import flower.com.language.fragment.Tab3Fragment;
import flower.com.language.util.IconCatalog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wonderful.flower.com.language.R;

@RunWith(RobolectricTestRunner.class)
public class Tab3Test {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Host.reopenClicks();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Seting", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();
    }

    /**
     * Returns the resource id the ImageView's drawable was built from, so an icon can be compared
     * with R.mipmap ids and IconCatalog lists.
     */
    private static int icon(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /**
     * Depth-first search for the first TextView whose text is exactly the given string, in child
     * order. It returns null if none matches; the dialog's 确定 button is found this way because the
     * test has no id for it.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void incensePage() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Tab3Fragment()).commitNow();
        TextView tv = activity.findViewById(R.id.tv);
        // With cleared preferences, the page shows the text 升官发财 and the xl_01 icon.
        assertEquals("升官发财", tv.getText().toString());
        assertEquals(R.mipmap.xl_01, icon(activity.findViewById(R.id.xl3)));

        // Tapping iv2 shows y2 and hides y1; tapping dx afterwards shows y1 and y3.
        MineTest.tap(activity.findViewById(R.id.iv2));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.y2).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.y1).getVisibility());
        MineTest.tap(activity.findViewById(R.id.dx));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.y1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.y3).getVisibility());

        // qib1 opens a text dialog. The test pauses and resumes the host, then waits until that
        // dialog is showing before looking inside it.
        activity.findViewById(R.id.qib1).performClick();
        host.pause().resume();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View ok = find(dialog.getWindow().getDecorView(), "确定");
        ok.performClick();
        // An empty input only toasts 请填入文字 and keeps the dialog open. A filled one closes it and
        // puts the text on tv.
        assertEquals("请填入文字", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.qmui_dialog_edit_input)).setText("平安喜乐");
        ok.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("平安喜乐", tv.getText().toString());

        MineTest.tap(activity.findViewById(R.id.qib2));
        assertEquals(SetingActivity.class.getName(), Host.nextStarted(activity).getComponent().getClassName());
        // Writing type 3, pos 2 stands in for a pick made in SetingActivity. After a resume, xl3
        // shows the third icon of style 3 while the custom text stays.
        prefs.edit().putInt("type", 3).putInt("pos", 2).commit();
        host.pause().resume();
        assertEquals(IconCatalog.getXlIcons3().get(2).intValue(), icon(activity.findViewById(R.id.xl3)));
        assertEquals("平安喜乐", tv.getText().toString());

        // qib3 restores the default text and icon and writes type 1, pos 0 back.
        MineTest.tap(activity.findViewById(R.id.qib3));
        Host.waitFor(() -> tv.getText().toString().equals("升官发财"));
        assertEquals(R.mipmap.xl_01, icon(activity.findViewById(R.id.xl3)));
        assertEquals(1, prefs.getInt("type", 0));
        assertEquals(0, prefs.getInt("pos", -1));
    }

    /** Icons of the grid, and the positions showing the check mark. */
    private static List<Integer> grid(RecyclerView rv, boolean checks) {
        Host.waitFor(() -> true);
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // RecyclerView binds only items near the screen, so each position is scrolled to
            // before its view holder is looked up. Without the scroll,
            // findViewHolderForAdapterPosition gives null for items far away.
            rv.scrollToPosition(i);
            Host.waitFor(() -> true);
            View item = rv.findViewHolderForAdapterPosition(i).itemView;
            if (!checks) {
                out.add(icon(item.findViewById(R.id.iv_item)));
            } else if (item.findViewById(R.id.iv).getVisibility() == View.VISIBLE) {
                out.add(i);
            }
        }
        return out;
    }

    @Test
    public void iconStyles() throws Exception {
        SetingActivity seting = Robolectric.buildActivity(SetingActivity.class).setup().get();
        RecyclerView rv = seting.findViewById(R.id.rv);
        // With cleared preferences, the grid opens on style 1 with the check on position 0.
        assertEquals(IconCatalog.getXlicIcons1(), grid(rv, false));
        assertEquals(List.of(0), grid(rv, true));
        MineTest.tap(seting.findViewById(R.id.ys3));
        assertEquals(IconCatalog.getXlicIcons3(), grid(rv, false));
        MineTest.tap(seting.findViewById(R.id.ys2));
        assertEquals(IconCatalog.getXlicIcons2(), grid(rv, false));
        // Style 2 shows no check until something in it is picked, because the stored pick is still
        // style 1, position 0.
        assertEquals(List.of(), grid(rv, true));

        rv.scrollToPosition(4);
        Host.waitFor(() -> true);
        // Tapping position 4 in style 2 stores type 2, pos 4 and moves the check there.
        MineTest.tap(rv.findViewHolderForAdapterPosition(4).itemView);
        assertEquals(2, prefs.getInt("type", 0));
        assertEquals(4, prefs.getInt("pos", -1));
        assertEquals(List.of(4), grid(rv, true));
        // The check appears only under the style the pick was made in: none under style 1, and
        // position 4 again once style 2 is back.
        MineTest.tap(seting.findViewById(R.id.ys1));
        assertEquals(List.of(), grid(rv, true));
        MineTest.tap(seting.findViewById(R.id.ys2));
        assertEquals(List.of(4), grid(rv, true));
    }
}
