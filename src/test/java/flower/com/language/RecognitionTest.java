/*
 * Feeds generated pictures to RecognitionActivity through its "PicturePath" extra while a
 * StubServer answers its requests. It then checks the result list, the opening of BaikeActivity,
 * and the tip dialogs and toasts of each failure. Each test gets its own server, started before
 * and stopped after. picture() writes two-colour PNGs into the cache folder, and the tests wait
 * for results on the main thread through Host.waitFor.
 */
package flower.com.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flower.com.language.activity.BaikeActivity;
import flower.com.language.activity.RecognitionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import wonderful.flower.com.language.R;

@RunWith(RobolectricTestRunner.class)
public class RecognitionTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The server's address from start() goes into the RxHttp.SERVER_PROPERTY system property
        // before any activity is launched.
        Host.reopenClicks();
        server = new StubServer();
        System.setProperty(rxhttp.wrapper.param.RxHttp.SERVER_PROPERTY, server.start());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsResultsAndOpensBaikeForRowsWithDescription() throws Exception {
        // 70 percent red over green gives two rows: 红玫瑰 with a description, so tv_item3 is
        // visible, and 绿色植物 without one, so tv_item3 is invisible.
        RecognitionActivity roses = recognise(picture("roses.png", 0xFFE53935, 70, 0xFF43A047));
        RecyclerView list = roses.findViewById(R.id.recycler_recognition);
        Host.waitFor(() -> list.getChildCount() == 2);
        List<String> texts = Host.texts(list);
        assertTrue(texts.containsAll(List.of("红玫瑰", "植物-蔷薇科", "绿色植物", "植物-叶片")));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_item3).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.tv_item3).getVisibility());
        // A row without a description starts nothing when clicked; the row with one opens
        // BaikeActivity showing that description.
        list.getChildAt(1).performClick();
        assertNull(shadowOf(roses).getNextStartedActivity());
        list.getChildAt(0).performClick();
        Activity baike = Host.launch(Host.nextStarted(roses));
        assertTrue(baike instanceof BaikeActivity);
        assertTrue(((TextView) baike.findViewById(R.id.tv_content)).getText().toString().startsWith("玫瑰是蔷薇科"));

        // A yellow-over-blue picture yields sunflower and sky rows and no rose, so the list
        // follows the picture sent and nothing carries over from the first activity.
        RecognitionActivity sunflowers = recognise(picture("sunflowers.png", 0xFFFDD835, 60, 0xFF1E88E5));
        RecyclerView other = sunflowers.findViewById(R.id.recycler_recognition);
        Host.waitFor(() -> other.getChildCount() == 2);
        texts = Host.texts(other);
        assertTrue(texts.containsAll(List.of("向日葵", "植物-菊科", "蓝天", "自然风景-天空")));
        assertFalse(texts.contains("红玫瑰"));
    }

    @Test
    public void errorPaths() throws Exception {
        // A path with no file behind it ends in the 文件错误 tip, and the 正在识别... progress dialog must
        // not be left showing.
        recognise(new File("/no/such/picture.png").getPath());
        waitForTip("文件错误");
        assertFalse(ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> dialog.isShowing() && Host.texts(dialog.getWindow().getDecorView()).contains("正在识别...")));
        // A fully transparent picture reaches the server but yields no result rows, giving
        // 未识别到相关结果.
        recognise(picture("clear.png", 0x00000000, 100, 0));
        waitForTip("未识别到相关结果");
        // With the server stopped, the request itself fails, giving 请求错误.
        server.stop();
        recognise(picture("lavender.png", 0xFF8E44AD, 100, 0));
        waitForTip("请求错误");

        // With "times" at 20 in the "sp" preferences, the activity only shows the 网络繁忙 toast.
        // ShadowDialog.reset clears earlier dialogs, so a null latest dialog proves none was
        // opened at all.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putInt("times", 20).commit();
        ShadowDialog.reset();
        recognise(picture("roses.png", 0xFFE53935, 100, 0));
        assertEquals("网络繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Without a PicturePath extra, the activity finishes as soon as it is launched.
        Activity empty = Host.launch(new Intent(RuntimeEnvironment.getApplication(), RecognitionActivity.class));
        assertTrue(empty.isFinishing());
    }

    private static RecognitionActivity recognise(String path) {
        return Host.launch(new Intent(RuntimeEnvironment.getApplication(), RecognitionActivity.class).putExtra("PicturePath", path));
    }

    /**
     * Polls until the most recent dialog holds the text anywhere in its view tree; earlier dialogs
     * are not searched.
     */
    private static void waitForTip(String text) {
        Host.waitFor(() -> {
            Dialog tip = ShadowDialog.getLatestDialog();
            return tip != null && Host.texts(tip.getWindow().getDecorView()).contains(text);
        });
    }

    /** A 40x40 PNG: the first percent of its rows in one colour, the rest in the other. */
    private static String picture(String name, int first, int percent, int second) throws Exception {
        int[] pixels = new int[40 * 40];
        for (int i = 0; i < pixels.length; i++) {
            // Pixels run row by row, so a percentage of pixels is also a percentage of rows. At 70
            // the cut is 1600 * 70 / 100 = 1120 pixels, the first 28 rows. Multiplying before
            // dividing keeps small percentages from rounding to zero. At 100, every pixel is the
            // first colour.
            pixels[i] = i < pixels.length * percent / 100 ? first : second;
        }
        // The same name is overwritten each time, so roses.png always holds the latest colours
        // asked for.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, 40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
