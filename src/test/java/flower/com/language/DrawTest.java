package flower.com.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.xinlan.imageeditlibrary.editimage.view.PaintView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

import flower.com.language.activity.DrawImage1Activity;
import flower.com.language.ad.AdActivity;
import flower.com.language.ad.AdConfig;
import flower.com.language.entity.IconModel;
import flower.com.language.fragment.Ta3Fragment;
import flower.com.language.util.ThemeResources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wonderful.flower.com.language.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DrawTest {
    @Before
    public void setUp() {
        Host.reopenClicks();
        AdConfig.closeAd = false;
        AdActivity.firstShow = true;
        AdActivity.lastShowTime = 0;
    }

    private static File png(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static DrawImage1Activity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawImage1Activity.class);
        if (path != null) {
            intent.putExtra("file_path", path);
        }
        DrawImage1Activity activity = Robolectric.buildActivity(DrawImage1Activity.class, intent).setup().get();
        if (path != null) {
            Host.waitFor(() -> image(activity) != null);
        }
        return activity;
    }

    private static Bitmap image(Activity activity) {
        Object d = activity.<ImageViewTouch>findViewById(R.id.image_edit).getDrawable();
        return d == null ? null : ((BitmapDrawable) d).getBitmap();
    }

    /** The picture point under the view point (x, y) as now shown. */
    private static int[] at(Activity activity, float x, float y) {
        Matrix inverse = new Matrix();
        activity.<ImageViewTouch>findViewById(R.id.image_edit).getImageViewMatrix().invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return new int[]{(int) p[0], (int) p[1]};
    }

    private static int pixel(Activity activity, int[] p) {
        return image(activity).getPixel(p[0], p[1]);
    }

    private static void drag(View view, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private static void clickItem(Activity activity, int recycler, int position) {
        RecyclerView rv = activity.findViewById(recycler);
        Host.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.waitFor(() -> true);
    }

    private static void confirm(Activity activity, int button) {
        Bitmap before = image(activity);
        activity.findViewById(button).performClick();
        Host.waitFor(() -> image(activity) != before);
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void ta3OpensTheEditor() {
        FragmentActivity host = Host.host(new Ta3Fragment());
        RecyclerView rv = host.findViewById(R.id.rv);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = Host.nextStarted(host);
        assertEquals(DrawImage1Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(IconModel.getData().get(2), intent.getStringExtra("file_path"));
        host.findViewById(R.id.qib1).performClick();
        intent = Host.nextStarted(host);
        assertEquals(DrawImage1Activity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("file_path").startsWith("https://gimg2.baidu.com/"));
    }

    @Test
    public void noPathClosesAndBackWithoutStepsLeaves() throws Exception {
        assertTrue(open(null).isFinishing());
        DrawImage1Activity a = open(png("white.png", Color.WHITE).getAbsolutePath());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void graffitiDrawsErasesAndMerges() throws Exception {
        DrawImage1Activity a = open(png("white.png", Color.WHITE).getAbsolutePath());
        View undo = a.findViewById(R.id.undo_btn);
        View redo = a.findViewById(R.id.redo_btn);
        assertEquals(View.INVISIBLE, undo.getVisibility());
        clickItem(a, R.id.recycler_edit_image_tab, 0);
        PaintView paint = a.findViewById(R.id.paint_panel);
        assertEquals(View.VISIBLE, paint.getVisibility());
        int blue = ThemeResources.getHighlightColors().get(6);
        clickItem(a, R.id.recycler_graffiti_color, 6);
        SeekBar seek = a.findViewById(R.id.seekbar_graffiti);
        seek.setProgress(30);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        float cx = paint.getWidth() / 2f;
        float cy = paint.getHeight() / 2f;
        drag(paint, cx - 200, cy, cx + 200, cy);
        Bitmap sheet = paint.getPaintBit();
        int[] kept = at(a, cx - 100, cy);
        int[] erased = at(a, cx + 100, cy);
        int[] cancelled = at(a, cx, cy - 100);
        assertEquals(blue, sheet.getPixel((int) cx, (int) cy + 15));
        assertEquals(0, sheet.getPixel((int) cx, (int) cy + 25));
        a.findViewById(R.id.qib_graffiti_e).performClick();
        drag(paint, cx + 100, cy - 50, cx + 100, cy + 50);
        assertEquals(0, sheet.getPixel((int) cx + 100, (int) cy));
        assertEquals(blue, sheet.getPixel((int) cx - 100, (int) cy));

        confirm(a, R.id.qib_graffiti_sure);
        assertEquals(View.GONE, paint.getVisibility());
        assertEquals(blue, pixel(a, kept));
        assertEquals(Color.WHITE, pixel(a, erased));
        assertEquals(View.VISIBLE, undo.getVisibility());

        clickItem(a, R.id.recycler_edit_image_tab, 0);
        Bitmap merged = image(a);
        drag(paint, cx, cy - 200, cx, cy + 200);
        a.findViewById(R.id.qib_graffiti_cancel).performClick();
        assertEquals(View.GONE, paint.getVisibility());
        assertEquals(merged, image(a));
        assertEquals(Color.WHITE, pixel(a, cancelled));

        undo.performClick();
        assertEquals(Color.WHITE, pixel(a, kept));
        assertEquals(View.VISIBLE, redo.getVisibility());
        assertEquals(View.INVISIBLE, undo.getVisibility());
        redo.performClick();
        assertEquals(blue, pixel(a, kept));
        assertEquals(View.INVISIBLE, redo.getVisibility());

        a.onBackPressed();
        QMUIDialog dialog = (QMUIDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(a.isFinishing());
        clickText(dialog.getWindow().getDecorView(), "确定");
        assertTrue(a.isFinishing());
    }

    @Test
    public void textIsMergedInTheChosenColour() throws Exception {
        DrawImage1Activity a = open(png("white.png", Color.WHITE).getAbsolutePath());
        clickItem(a, R.id.recycler_edit_image_tab, 1);
        a.findViewById(R.id.qtv_text_color).performClick();
        int pink = ThemeResources.getPalette().get(9);
        clickItem(a, R.id.recycler_text_color, 9);
        a.<EditText>findViewById(R.id.et_content).setText("WWW");
        confirm(a, R.id.qib_text_sure);
        Bitmap merged = image(a);
        int n = 0;
        for (int x = 0; x < merged.getWidth(); x++) {
            for (int y = 0; y < merged.getHeight(); y++) {
                n += merged.getPixel(x, y) == pink ? 1 : 0;
            }
        }
        assertTrue(n > 500);
        assertEquals(View.GONE, a.findViewById(R.id.text_sticker_panel).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.undo_btn).getVisibility());
    }

    @Test
    public void pickReplacesThePicture() throws Exception {
        DrawImage1Activity a = open(png("white.png", Color.WHITE).getAbsolutePath());
        a.findViewById(R.id.qib_pick_image).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Bitmap before = image(a);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("red.png", Color.RED))));
        Host.waitFor(() -> image(a) != before);
        assertEquals(Color.RED, image(a).getPixel(500, 500));
        assertEquals(View.VISIBLE, a.findViewById(R.id.undo_btn).getVisibility());
    }

    @Test
    public void saveWritesPngAndRecordsIt() throws Exception {
        DrawImage1Activity a = open(png("red.png", Color.RED).getAbsolutePath());
        a.findViewById(R.id.top_bar_right_image).performClick();
        QMUIDialog ask = (QMUIDialog) ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(ask.getWindow().getDecorView()).contains("存储权限/照片权限说明:用于在保存绘画作品场景中读取和写入相册和文件内容"));
        clickText(ask.getWindow().getDecorView(), "授权");
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(a.isFinishing());

        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "花语");
        List<String> before = dir.exists() ? Arrays.asList(dir.list()) : Collections.emptyList();
        a.findViewById(R.id.top_bar_right_image).performClick();
        Host.waitFor(a::isFinishing);
        assertEquals("保存成功！可在系统相册查看~", ShadowToast.getTextOfLatestToast());
        List<String> added = new ArrayList<>(Arrays.asList(dir.list()));
        added.removeAll(before);
        assertEquals(1, added.size());
        File saved = new File(dir, added.get(0));
        assertTrue(saved.getName().endsWith(".png"));
        SQLiteDatabase db = LitePal.getDatabase();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "mymodel", "img = ?", new String[]{saved.getPath()}));
        db.close();
        assertEquals(Color.RED, BitmapFactory.decodeStream(new FileInputStream(saved)).getPixel(500, 500));
    }
}
