/*
 * Drives the DrawImage1Activity image editor under Robolectric the way a user would. Each test
 * writes a solid-colour 1000x1000 PNG to the cache directory with png and opens the editor on that
 * path through open. It then clicks tabs, list items and buttons and checks the bitmap held by the
 * image_edit view. Points touched on the paint panel are mapped into picture coordinates with at,
 * which inverts the view's current image matrix, so a pixel check finds the same spot after the
 * editor swaps in a merged bitmap. setUp resets static ad fields and calls Host.reopenClicks
 * before every test.
 */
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
import android.graphics.drawable.Drawable;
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

/**
 * NATIVE graphics mode makes bitmaps really draw and compress. The fixed 360x640dp xxhdpi screen
 * keeps view sizes, and so the touch coordinates derived from them, the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DrawTest {
    @Before
    public void setUp() {
        // Static fields keep their values across tests in one JVM, so each test begins with the
        // same ad state: firstShow true and a lastShowTime of 0.
        Host.reopenClicks();
        AdConfig.closeAd = false;
        AdActivity.firstShow = true;
        AdActivity.lastShowTime = 0;
    }

    /**
     * Fills the whole bitmap with one colour and writes it as lossless PNG at quality 100, so any
     * pixel read back, such as the centre (500, 500), has exactly that colour. A second call with
     * the same name overwrites the earlier file.
     */
    private static File png(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The file_path extra is added only for a non-null path, which lets a test open the editor
     * with no picture at all. setup() drives the activity through create, start and resume.
     */
    private static DrawImage1Activity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawImage1Activity.class);
        if (path != null) {
            intent.putExtra("file_path", path);
        }
        DrawImage1Activity activity = Robolectric.buildActivity(DrawImage1Activity.class, intent).setup().get();
        // With a path, this returns only after the image view holds a drawable, so callers can
        // read pixels at once.
        if (path != null) {
            Host.waitFor(() -> image(activity) != null);
        }
        return activity;
    }

    /**
     * Returns null while the view has no drawable. Otherwise it casts to BitmapDrawable, which
     * every caller here relies on.
     */
    private static Bitmap image(Activity activity) {
        Drawable drawable = activity.<ImageViewTouch>findViewById(R.id.image_edit).getDrawable();
        return drawable == null ? null : ((BitmapDrawable) drawable).getBitmap();
    }

    /** The picture point under the view point (x, y) as now shown. */
    private static int[] at(Activity activity, float x, float y) {
        // The view matrix maps picture to view, so its inverse maps view to picture. For example,
        // with the picture scaled by 0.5 and shifted 40 px right, view x 290 maps to (290 - 40) /
        // 0.5 = 500.
        Matrix inverse = new Matrix();
        activity.<ImageViewTouch>findViewById(R.id.image_edit).getImageViewMatrix().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Truncates to int without clamping, so a view point outside the picture gives indices
        // that getPixel would reject.
        return new int[]{(int) point[0], (int) point[1]};
    }

    private static int pixel(Activity activity, int[] point) {
        return image(activity).getPixel(point[0], point[1]);
    }

    /**
     * All three events share one timestamp and meta state 0. The single MOVE jumps straight to the
     * end point, so the gesture has no points in between.
     */
    private static void drag(View view, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private static void clickItem(Activity activity, int recycler, int position) {
        RecyclerView rv = activity.findViewById(recycler);
        // Waits until the holder for that adapter position is bound before clicking it. A holder
        // that was never laid out would otherwise be null.
        Host.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.waitFor(() -> true);
    }

    private static void confirm(Activity activity, int button) {
        // Compares Bitmap references, not pixels: the wait ends only when the editor puts a
        // different Bitmap object into the view after the button is pressed.
        Bitmap before = image(activity);
        activity.findViewById(button).performClick();
        Host.waitFor(() -> image(activity) != before);
    }

    /**
     * Searches depth first and clicks the first TextView whose whole text matches exactly. Callers
     * ignore the result, so a label that is not found only shows up in later assertions.
     */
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
        // The path passed to the editor must be the list entry at the same index, here entry 2 of
        // IconModel.getData().
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = Host.nextStarted(host);
        assertEquals(DrawImage1Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(IconModel.getData().get(2), intent.getStringExtra("file_path"));
        host.findViewById(R.id.qib1).performClick();
        intent = Host.nextStarted(host);
        assertEquals(DrawImage1Activity.class.getName(), intent.getComponent().getClassName());
        // The qib1 button opens the editor on a remote image address; only its prefix is checked.
        assertTrue(intent.getStringExtra("file_path").startsWith("https://gimg2.baidu.com/"));
    }

    @Test
    public void noPathClosesAndBackWithoutStepsLeaves() throws Exception {
        // With no path the editor finishes at once. With a picture but no edits, back closes it
        // without asking.
        assertTrue(open(null).isFinishing());
        DrawImage1Activity editor = open(png("white.png", Color.WHITE).getAbsolutePath());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void graffitiDrawsErasesAndMerges() throws Exception {
        DrawImage1Activity editor = open(png("white.png", Color.WHITE).getAbsolutePath());
        View undo = editor.findViewById(R.id.undo_btn);
        View redo = editor.findViewById(R.id.redo_btn);
        // The undo button stays hidden until at least one edit step exists.
        assertEquals(View.INVISIBLE, undo.getVisibility());
        clickItem(editor, R.id.recycler_edit_image_tab, 0);
        PaintView paint = editor.findViewById(R.id.paint_panel);
        assertEquals(View.VISIBLE, paint.getVisibility());
        // Colour index 6 of the highlight list is expected to match item 6 of the graffiti colour
        // list.
        int blue = ThemeResources.getHighlightColors().get(6);
        clickItem(editor, R.id.recycler_graffiti_color, 6);
        SeekBar seek = editor.findViewById(R.id.seekbar_graffiti);
        seek.setProgress(30);
        // setProgress alone does not call onStopTrackingTouch, so the listener is invoked by hand
        // to apply the new width.
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        float cx = paint.getWidth() / 2f;
        float cy = paint.getHeight() / 2f;
        // Draws a 400 px horizontal line through the panel centre.
        drag(paint, cx - 200, cy, cx + 200, cy);
        Bitmap sheet = paint.getPaintBit();
        // These picture points are computed before any merge. kept lies on the left half of the
        // line and erased on the right half; cancelled lies 100 px above the centre and is later
        // covered by a stroke that gets cancelled.
        int[] kept = at(editor, cx - 100, cy);
        int[] erased = at(editor, cx + 100, cy);
        int[] cancelled = at(editor, cx, cy - 100);
        // The sheet is indexed with the panel's own coordinates. A blue pixel 15 px below the line
        // and a transparent one 25 px below show that progress 30 gives a half-width between 15
        // and 25 px.
        assertEquals(blue, sheet.getPixel((int) cx, (int) cy + 15));
        assertEquals(0, sheet.getPixel((int) cx, (int) cy + 25));
        // Switches to the eraser. A vertical 100 px stroke at cx + 100 clears only that part of
        // the line, and the left half keeps its colour.
        editor.findViewById(R.id.qib_graffiti_e).performClick();
        drag(paint, cx + 100, cy - 50, cx + 100, cy + 50);
        assertEquals(0, sheet.getPixel((int) cx + 100, (int) cy));
        assertEquals(blue, sheet.getPixel((int) cx - 100, (int) cy));

        // Confirming merges the sheet into the picture and hides the panel. The first edit step
        // makes undo visible.
        confirm(editor, R.id.qib_graffiti_sure);
        assertEquals(View.GONE, paint.getVisibility());
        assertEquals(blue, pixel(editor, kept));
        assertEquals(Color.WHITE, pixel(editor, erased));
        assertEquals(View.VISIBLE, undo.getVisibility());

        clickItem(editor, R.id.recycler_edit_image_tab, 0);
        Bitmap merged = image(editor);
        // A vertical line through the centre crosses the cancelled point. Cancelling must leave
        // the very same Bitmap object in the view and that point white.
        drag(paint, cx, cy - 200, cx, cy + 200);
        editor.findViewById(R.id.qib_graffiti_cancel).performClick();
        assertEquals(View.GONE, paint.getVisibility());
        assertEquals(merged, image(editor));
        assertEquals(Color.WHITE, pixel(editor, cancelled));

        // With one step, undo brings the white picture back, then hides itself and shows redo.
        // Redo restores the blue line and hides itself again.
        undo.performClick();
        assertEquals(Color.WHITE, pixel(editor, kept));
        assertEquals(View.VISIBLE, redo.getVisibility());
        assertEquals(View.INVISIBLE, undo.getVisibility());
        redo.performClick();
        assertEquals(blue, pixel(editor, kept));
        assertEquals(View.INVISIBLE, redo.getVisibility());

        // Once edits exist, back opens a QMUIDialog, and the editor only finishes after the button
        // labelled 确定 is clicked.
        editor.onBackPressed();
        QMUIDialog dialog = (QMUIDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(editor.isFinishing());
        clickText(dialog.getWindow().getDecorView(), "确定");
        assertTrue(editor.isFinishing());
    }

    @Test
    public void textIsMergedInTheChosenColour() throws Exception {
        DrawImage1Activity editor = open(png("white.png", Color.WHITE).getAbsolutePath());
        clickItem(editor, R.id.recycler_edit_image_tab, 1);
        editor.findViewById(R.id.qtv_text_color).performClick();
        // Palette index 9 is expected to match item 9 of the text colour list.
        int pink = ThemeResources.getPalette().get(9);
        clickItem(editor, R.id.recycler_text_color, 9);
        editor.<EditText>findViewById(R.id.et_content).setText("WWW");
        confirm(editor, R.id.qib_text_sure);
        Bitmap merged = image(editor);
        // Counts pixels that exactly equal the chosen colour over the whole 1000x1000 picture.
        // Blended edge pixels do not count, so more than 500 needs solid glyph interiors.
        int pinkPixels = 0;
        for (int x = 0; x < merged.getWidth(); x++) {
            for (int y = 0; y < merged.getHeight(); y++) {
                pinkPixels += merged.getPixel(x, y) == pink ? 1 : 0;
            }
        }
        assertTrue(pinkPixels > 500);
        assertEquals(View.GONE, editor.findViewById(R.id.text_sticker_panel).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.undo_btn).getVisibility());
    }

    @Test
    public void pickReplacesThePicture() throws Exception {
        DrawImage1Activity editor = open(png("white.png", Color.WHITE).getAbsolutePath());
        editor.findViewById(R.id.qib_pick_image).performClick();
        // Picking starts a GET_CONTENT request for a result. The test answers it with a file URI
        // of a red PNG.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Bitmap before = image(editor);
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("red.png", Color.RED))));
        Host.waitFor(() -> image(editor) != before);
        // The red centre pixel shows the picture was replaced, and the visible undo button shows
        // the replacement counts as an edit step.
        assertEquals(Color.RED, image(editor).getPixel(500, 500));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.undo_btn).getVisibility());
    }

    @Test
    public void saveWritesPngAndRecordsIt() throws Exception {
        DrawImage1Activity editor = open(png("red.png", Color.RED).getAbsolutePath());
        // Without storage permission, saving first shows an explanation dialog. Only its button
        // labelled 授权 requests WRITE_EXTERNAL_STORAGE, and the editor stays open.
        editor.findViewById(R.id.top_bar_right_image).performClick();
        QMUIDialog ask = (QMUIDialog) ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(ask.getWindow().getDecorView()).contains("存储权限/照片权限说明:用于在保存绘画作品场景中读取和写入相册和文件内容"));
        clickText(ask.getWindow().getDecorView(), "授权");
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(editor).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(editor.isFinishing());

        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "花语");
        // Lists the folder before saving so that earlier files are ignored. The diff below must
        // then hold exactly one new file.
        List<String> before = dir.exists() ? Arrays.asList(dir.list()) : Collections.emptyList();
        editor.findViewById(R.id.top_bar_right_image).performClick();
        // With permission granted, saving finishes the editor and shows the success toast.
        Host.waitFor(editor::isFinishing);
        assertEquals("保存成功！可在系统相册查看~", ShadowToast.getTextOfLatestToast());
        List<String> added = new ArrayList<>(Arrays.asList(dir.list()));
        added.removeAll(before);
        assertEquals(1, added.size());
        File saved = new File(dir, added.get(0));
        assertTrue(saved.getName().endsWith(".png"));
        SQLiteDatabase db = LitePal.getDatabase();
        // Exactly one row of the LitePal table mymodel must have img equal to the saved file's
        // path.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "mymodel", "img = ?", new String[]{saved.getPath()}));
        db.close();
        // The saved PNG must decode to the same red at its centre, so the picture was written
        // without changes.
        assertEquals(Color.RED, BitmapFactory.decodeStream(new FileInputStream(saved)).getPixel(500, 500));
    }
}
