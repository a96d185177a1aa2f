/*
 * Tests the pair-matching game. RemoveFragment and Ta2Fragment choose a game type and start
 * RemoveGameActivity with it. GameBoard rules are checked on a fresh instance, and the game screen
 * is checked for taps, wins, settings and its timer. The board is 9 rows by 8 columns with 1-based
 * indices, and cell views use the id row * 10 + column. Tests read and edit cells through their
 * own GameBoard while a game screen runs, so they rely on its cells being shared with the screen's
 * board. Sounds and music are seen as started or stopped MyIntentService and MyService intents.
 */
package flower.com.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import flower.com.language.activity.RemoveGameActivity;
import flower.com.language.ad.AdActivity;
import flower.com.language.fragment.GameFragment;
import flower.com.language.fragment.GameSetFragment;
import flower.com.language.fragment.RemoveFragment;
import flower.com.language.fragment.Ta2Fragment;
import flower.com.language.view.removegame.GameBoard;
import flower.com.language.view.removegame.MyIntentService;
import flower.com.language.view.removegame.MyService;
import flower.com.language.view.removegame.RankDatabaseHelper;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import wonderful.flower.com.language.R;

/** The pair-matching game: its two entry pages, the board's rules and the game screen. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Cell edits made through this instance show up on a running game screen, as the cell 11
     * visibility checks depend on.
     */
    private Application app;
    private GameBoard board;

    @Before
    public void setUp() {
        Host.reopenClicks();
        app = RuntimeEnvironment.getApplication();
        AdActivity.firstShow = true;
        AdActivity.lastShowTime = 0;
        // Clears switch settings such as "bgm" and removes the "config" file that one test writes,
        // so no test sees another's settings.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        app.deleteFile("config");
        board = new GameBoard();
    }

    private RemoveGameActivity game(int type) {
        Intent intent = new Intent(app, RemoveGameActivity.class).putExtra("type", type);
        RemoveGameActivity activity = Host.launch(intent);
        // Waits on an always-true condition as a settle step after the launch.
        Host.waitFor(() -> true);
        return activity;
    }

    private Intent nextService() {
        return shadowOf(app).getNextStartedService();
    }

    private void drainServices() {
        // Pops every queued started-service intent, so later checks see only services started
        // afterwards.
        while (nextService() != null) {
        }
    }

    private int[] cells() {
        int[] out = new int[72];
        for (int i = 0; i < 72; i++) {
            // Index i maps to row i / 8 + 1 and column i % 8 + 1; for example, i = 9 gives row 2,
            // column 2.
            out[i] = board.getCell(i / 8 + 1, i % 8 + 1);
        }
        return out;
    }

    /**
     * Takes cell ids in row * 10 + column form, so 58 is row 5, column 8, and clears every other
     * cell.
     */
    private void clearAllBut(int... keep) {
        List<Integer> kept = new ArrayList<>();
        for (int k : keep) {
            kept.add(k);
        }
        for (int i = 1; i <= 9; i++) {
            for (int j = 1; j <= 8; j++) {
                if (!kept.contains(i * 10 + j)) {
                    board.clearCell(i, j);
                }
            }
        }
    }

    @Test
    public void removeFragmentKeepsOneTypeAndStartsIt() {
        RemoveFragment fragment = new RemoveFragment();
        FragmentActivity activity = Host.host(fragment);
        View video = activity.findViewById(R.id.qib_video);
        View image = activity.findViewById(R.id.qib_image);
        View audio = activity.findViewById(R.id.qib_audio);
        // The video type starts selected. Picking image must leave it as the only selected type,
        // sent as type 1.
        assertTrue(video.isSelected());
        image.performClick();
        Host.waitFor(() -> true);
        assertTrue(image.isSelected());
        assertFalse(video.isSelected() || audio.isSelected());
        activity.findViewById(R.id.qib_start).performClick();
        Intent intent = Host.nextStarted(activity);
        assertEquals(RemoveGameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("type", -1));
    }

    @Test
    public void ta2ButtonsOpenTypesTwoOneThree() {
        FragmentActivity activity = Host.host(new Ta2Fragment());
        int[] buttons = {R.id.qib1, R.id.qib2, R.id.qib3};
        // The three buttons map to types 2, 1 and 3 in that order.
        int[] types = {2, 1, 3};
        for (int i = 0; i < 3; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent intent = Host.nextStarted(activity);
            assertEquals(RemoveGameActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getIntExtra("type", -1));
        }
    }

    @Test
    public void boardMatchesOnlySameColourPairsWithAFreePath() {
        // With one colour, every pair of tiles matches by colour, so these checks test only the
        // path and cell rules.
        board.setColorCount(1);
        assertTrue(board.canConnect(1, 1, 1, 5));
        assertTrue(board.canConnect(5, 2, 5, 3));
        // (5,3) sits between (5,2) and (5,4) and blocks them until it is cleared. A cell never
        // pairs with itself.
        assertFalse(board.canConnect(5, 2, 5, 4));
        assertFalse(board.canConnect(5, 2, 5, 2));
        board.clearCell(5, 3);
        assertTrue(board.canConnect(5, 2, 5, 4));
        board.setColorCount(2);
        int other = 2;
        // Finds the first cell in row 1 whose colour differs from (1,1); two such cells must never
        // connect.
        while (board.getCell(1, other) == board.getCell(1, 1)) {
            other++;
        }
        assertFalse(board.canConnect(1, 1, 1, other));
    }

    @Test
    public void boardIsClearedOnlyWithNoTileOfAnyColourLeft() {
        board.setColorCount(1);
        clearAllBut(11);
        // With one colour every tile has value 0. The board is not yet cleared with that tile
        // left, so clearing depends on tiles remaining, not on cell values.
        assertEquals(0, board.getCell(1, 1));
        assertFalse(board.isCleared());
        board.clearCell(1, 1);
        assertTrue(board.isCleared());
    }

    @Test
    public void typeResetAndMenuSetTheBoard() {
        RemoveGameActivity activity = game(3);
        int[] before = cells();
        // Type 3 uses values of at least 15, more colours than easy mode.
        assertTrue(Arrays.stream(before).max().getAsInt() >= 15);
        activity.findViewById(R.id.qtv_reset).performClick();
        int[] after = cells();
        assertFalse(Arrays.equals(before, after));
        Arrays.sort(before);
        Arrays.sort(after);
        // Reset changes the order of tiles, but after sorting both arrays are equal, so the same
        // tiles are kept.
        assertTrue(Arrays.equals(before, after));

        board.clearCell(1, 1);
        // A PopupMenu provides a Menu instance for the activity to fill, so menu items can be
        // triggered without an action bar.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.qtv_reset)).getMenu();
        activity.onCreateOptionsMenu(menu);
        menu.performIdentifierAction(R.id.menu_easy, 0);
        // Easy mode refills every cell with values 0 to 9, including the cleared (1,1), whose view
        // becomes visible again. Shuffle then changes the order.
        int[] refilled = cells();
        assertTrue(Arrays.stream(refilled).min().getAsInt() >= 0);
        assertTrue(Arrays.stream(refilled).max().getAsInt() < 10);
        assertEquals(View.VISIBLE, activity.findViewById(11).getVisibility());
        menu.performIdentifierAction(R.id.menu_shuffle, 0);
        assertNotEquals(Arrays.toString(refilled), Arrays.toString(cells()));
    }

    @Test
    public void tapsClearPairsAndAWinIsRanked() throws Exception {
        try (FileOutputStream out = app.openFileOutput("config", Context.MODE_PRIVATE)) {
            // Written as name#number; the rank row below must store "tester" as its name and 3 as
            // its photo.
            out.write("tester#3".getBytes());
        }
        RemoveGameActivity activity = game(1);
        assertEquals(MyService.class.getName(), nextService().getComponent().getClassName());
        // Three seconds of main-looper time set the game timer to 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int colour = board.getCell(1, 1);
        int mate = 12;
        // Scans cells in id order, skipping the nonexistent columns 9 and 0: after 18 the next id
        // is 18 + 3 = 21. This finds the first other cell with the same colour as (1,1).
        while (board.getCell(mate / 10, mate % 10) != colour) {
            mate = mate % 10 == 8 ? mate + 3 : mate + 1;
        }
        int wrong = 12;
        while (board.getCell(wrong / 10, wrong % 10) == colour) {
            wrong = wrong % 10 == 8 ? wrong + 3 : wrong + 1;
        }
        clearAllBut(11, mate, wrong);
        View first = activity.findViewById(11);
        // Each tap starts a sound service with a type extra. Tapping 11 repeatedly gives "cl",
        // tapping the differently coloured cell gives "wa", and 11 stays visible throughout.
        String[] sounds = {"cl", "cl", "cl", "wa", "cl"};
        int[] taps = {11, 11, 11, wrong, 11};
        for (int i = 0; i < taps.length; i++) {
            activity.findViewById(taps[i]).performClick();
            assertEquals(sounds[i], nextService().getStringExtra("type"));
        }
        assertEquals(View.VISIBLE, first.getVisibility());
        // Leaves only (1,1) and its mate, so the next match empties the board.
        board.clearCell(wrong / 10, wrong % 10);

        RankDatabaseHelper helper = new RankDatabaseHelper(app, "demo.db", null, 1);
        SQLiteDatabase db = helper.getReadableDatabase();
        // Counts rank rows before the win, so the check holds even when earlier rows exist.
        long rows = DatabaseUtils.queryNumEntries(db, "rank");
        // The matching tap plays "ac", hides (1,1), shows the win toast and adds one rank row.
        // That row's time of 3 must equal GameFragment.elapsedSeconds.
        activity.findViewById(mate).performClick();
        Intent sound = nextService();
        assertEquals(MyIntentService.class.getName(), sound.getComponent().getClassName());
        assertEquals("ac", sound.getStringExtra("type"));
        assertEquals(View.INVISIBLE, first.getVisibility());
        assertEquals("你赢了", ShadowToast.getTextOfLatestToast());
        assertEquals(rows + 1, DatabaseUtils.queryNumEntries(db, "rank"));
        try (Cursor cursor = db.rawQuery("select name,time,photo from rank order by id desc limit 1", null)) {
            cursor.moveToFirst();
            assertEquals("tester", cursor.getString(0));
            assertEquals(3, cursor.getInt(1));
            assertEquals(GameFragment.elapsedSeconds, cursor.getInt(1));
            assertEquals(3, cursor.getInt(2));
        }
        assertEquals("用时：3", ((TextView) activity.findViewById(R.id.time_show)).getText().toString());
    }

    @Test
    public void settingsSwitchesDriveMusicAndTapSounds() {
        RemoveGameActivity activity = game(1);
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        Host.waitFor(() -> true);
        drainServices();
        View root = activity.getWindow().getDecorView();
        // Turning the switch labelled 背景音乐 off stops MyService, and turning it on again starts it.
        clickText(root, "背景音乐");
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        clickText(root, "背景音乐");
        assertEquals(MyService.class.getName(), nextService().getComponent().getClassName());
        // With the switch labelled 点击音效 off, a tap on cell 11 starts no sound service.
        clickText(root, "点击音效");
        activity.findViewById(11).performClick();
        assertNull(nextService());
    }

    @Test
    public void settingsOnTheBackStackStillDriveMusic() {
        FragmentActivity activity = Host.host(new GameSetFragment());
        // Replaces GameSetFragment and keeps it on the back stack, so it has no view.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        Host.waitFor(() -> true);
        // Changing "bgm" directly in preferences must still stop MyService, so its preference
        // listener stays active while the fragment is on the back stack.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("bgm", false).commit();
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void timerStopsWithTheGameScreen() {
        ActivityController<RemoveGameActivity> controller = Robolectric.buildActivity(RemoveGameActivity.class,
                new Intent(app, RemoveGameActivity.class).putExtra("type", 1)).setup();
        // Two seconds of running time, then the full teardown. The static elapsedSeconds must not
        // change over three more seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.pause().stop().destroy();
        int seconds = GameFragment.elapsedSeconds;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(seconds, GameFragment.elapsedSeconds);
    }

    private static void clickText(View root, String text) {
        View view = find(root, text);
        // Climbs from the matching text to the first clickable ancestor, such as a whole settings
        // row, and clicks that.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Host.waitFor(() -> true);
    }

    /**
     * Searches depth first in child order and returns the first TextView whose whole text matches,
     * or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
