/*
 * Drives the question screens under Robolectric and checks what each screen does, not only how it
 * looks. Page1Fragment and Ta1Fragment must start TestActivity with an integer "type" extra.
 * TestActivity turns that type into a fixed run of numbered questions, with Previous and Next
 * stopping at both ends. A checked answer is written to the brainsmodel table that DatabaseHelper
 * opens. The screen's text goes to the clipboard and to a share chooser. RegActivity's buttons
 * must lead to PhotographActivity.
 */
package flower.com.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.com.language.activity.PhotographActivity;
import flower.com.language.activity.RegActivity;
import flower.com.language.activity.TestActivity;
import flower.com.language.ad.AdActivity;
import flower.com.language.fragment.Page1Fragment;
import flower.com.language.fragment.Ta1Fragment;
import flower.com.language.util.DatabaseHelper;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import wonderful.flower.com.language.R;

/** The question pages: Page1Fragment, Ta1Fragment, TestActivity and RegActivity. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {
    /**
     * AdActivity.firstShow and lastShowTime are static, so values left by an earlier test in the
     * same run would carry into this one. Every test starts from firstShow true and lastShowTime
     * 0.
     */
    @Before
    public void reset() {
        Host.reopenClicks();
        AdActivity.firstShow = true;
        AdActivity.lastShowTime = 0;
    }

    /**
     * The "type" extra picks which run of questions TestActivity shows; type 0, for instance,
     * opens on 问题 51.
     */
    private static TestActivity open(int type) {
        return Host.launch(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class).putExtra("type", type));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void page1StartsTheCentredCover() {
        FragmentActivity host = Host.host(new Page1Fragment());
        RecyclerView covers = host.findViewById(R.id.rcf);
        RecyclerView dots = host.findViewById(R.id.rv_indicator);
        // The start button sends the centred cover's index as the type. Once cover 1 is centred,
        // dot 1 is selected, dot 0 is not, and the started TestActivity gets type 1.
        covers.smoothScrollToPosition(1);
        // smoothScrollToPosition animates, so the test waits for both the idle state and the
        // selected dot rather than checking right after the call.
        Host.waitFor(() -> covers.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && dots.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check).isSelected());
        assertFalse(dots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check).isSelected());
        host.findViewById(R.id.qib_start).performClick();
        Intent next = Host.nextStarted(host);
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", -1));
    }

    @Test
    public void ta1ButtonsOpenTheirTypes() {
        FragmentActivity host = Host.host(new Ta1Fragment());
        // Button order gives the type: qib1 starts type 0 and qib4 starts type 3.
        int[] buttons = {R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4};
        for (int type = 0; type < 4; type++) {
            host.findViewById(buttons[type]).performClick();
            Intent next = Host.nextStarted(host);
            assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(type, next.getIntExtra("type", -1));
        }
    }

    @Test
    public void testActivityShowsTheSliceOfItsType() {
        String[] titles = {"超级冷笑话", "无厘头笑话", "幽默笑话", "掉牙笑话"};
        // Index of each type's first question. The screen shows that index plus one: type 0 opens
        // on 问题 51, type 1 on 问题 151, type 2 on 问题 201 and type 3 on 问题 101.
        int[] first = {50, 150, 200, 100};
        for (int type = 0; type < 4; type++) {
            TestActivity activity = open(type);
            QMUITopBarLayout topBar = activity.findViewById(R.id.topBar);
            assertEquals(titles[type], topBar.getTitleView().getText().toString());
            assertEquals("问题 " + (first[type] + 1), text(activity, R.id.tvContent));
        }
    }

    @Test
    public void nextAndPreviousStopAtTheEnds() {
        TestActivity activity = open(0);
        // Previous on the first question only shows a toast and leaves 问题 51 in place.
        activity.findViewById(R.id.btnPrevious).performClick();
        assertEquals("当前是第一题", ShadowToast.getTextOfLatestToast());
        assertEquals("问题 51", text(activity, R.id.tvContent));
        // From 问题 51, 49 steps reach 问题 100, so type 0's run holds the 50 questions 51 to 100. The
        // next Next after that is refused with a toast, and the screen stays put.
        for (int i = 0; i < 49; i++) {
            activity.findViewById(R.id.btnNext).performClick();
        }
        assertEquals("问题 100", text(activity, R.id.tvContent));
        activity.findViewById(R.id.btnNext).performClick();
        assertEquals("已经是最后一题了", ShadowToast.getTextOfLatestToast());
        assertEquals("问题 100", text(activity, R.id.tvContent));
        activity.findViewById(R.id.btnPrevious).performClick();
        assertEquals("问题 99", text(activity, R.id.tvContent));
    }

    @Test
    public void checkRevealsAndStoresTheAnswer() {
        SQLiteDatabase db = new DatabaseHelper().openDatabase(RuntimeEnvironment.getApplication());
        // Row 52 is set back to state 0 first, so the 1 read at the end can only come from the
        // check made in this test.
        db.execSQL("update brainsmodel set state = 0 where id = ?", new Object[]{52});
        TestActivity activity = open(0);
        // One Next from 问题 51 lands on the question with id 52, whose answer text is 答案 52.
        activity.findViewById(R.id.btnNext).performClick();
        View answer = activity.findViewById(R.id.tvAnswer);
        assertEquals(View.GONE, answer.getVisibility());
        activity.findViewById(R.id.btnCheck).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnCheck).getVisibility());
        assertEquals("答案 52", text(activity, R.id.tvAnswer));
        // Moving on hides the answer again and brings the check button back. The state already
        // written for id 52 stays in the table.
        activity.findViewById(R.id.btnNext).performClick();
        assertEquals(View.GONE, answer.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnCheck).getVisibility());
        try (Cursor cursor = db.rawQuery("select state from brainsmodel where id = ?", new String[]{"52"})) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(0));
        }
        db.close();
    }

    @Test
    public void noDatabaseGivesNoQuestions() throws Exception {
        // The databases folder is moved aside and an ordinary file takes its name, so nothing can
        // be opened or created inside it. mkdirs runs first so that renameTo always has a folder
        // to move.
        File dir = new File("/data/data/" + RuntimeEnvironment.getApplication().getPackageName() + "/databases");
        File saved = new File(dir.getPath() + ".saved");
        dir.mkdirs();
        assertTrue(dir.renameTo(saved));
        try {
            assertTrue(dir.createNewFile());
            // With no usable database, loadBrainsModels gives an empty list rather than throwing.
            assertTrue(DatabaseHelper.loadBrainsModels().isEmpty());
        } finally {
            // Runs even when an assertion fails. The blocking file is deleted before the folder is
            // renamed back, because the rename needs the name free.
            dir.delete();
            saved.renameTo(dir);
        }
    }

    @Test
    public void copyAndShareTheQuestion() {
        // Type 3's first question is 问题 101, the text that both the clipboard and the share intent
        // must carry.
        TestActivity activity = open(3);
        activity.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("问题 101", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功~", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btnShare).performClick();
        // Share starts a chooser; the SEND intent with the question text travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("问题 101", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void regBackClosesAndButtonsOpenPhotograph() {
        RegActivity activity = Host.launch(new Intent(RuntimeEnvironment.getApplication(), RegActivity.class));
        // All six buttons, start included, lead to PhotographActivity, and none of them finishes
        // the activity; only qib_back does.
        for (int id : new int[]{R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5, R.id.qib_start}) {
            activity.findViewById(id).performClick();
            assertEquals(PhotographActivity.class.getName(), Host.nextStarted(activity).getComponent().getClassName());
        }
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.qib_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
