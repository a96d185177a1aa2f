/*
 * Helpers shared by the Robolectric tests, most built on waitFor, which steps the paused main
 * looper in 100 ms slices until a condition holds or 15 seconds of real time pass. nextStarted and
 * host use it to let posted work run before results are read. launch then turns an intent caught
 * by nextStarted into a real, resumed activity, since Robolectric only records the activities that
 * get started. texts and screenshot read what a screen shows, and reopenClicks resets a static
 * ButterKnife flag that would otherwise carry over from one test to the next.
 */
package flower.com.language;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** The host's part for the tests and the start: waits, follows started activities, reads and saves screens. */
public final class Host {
    private Host() {
    }

    /** Runs the main looper until the condition holds (background requests post back to it). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is checked only after an idle step and a condition check, so a condition
        // that holds at once still passes on a slow machine.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // idleFor moves the looper's fake clock ahead by 100 ms and runs every task due by
            // then, so delayed posts such as timers and retries fire; the real 20 ms sleep below
            // gives background threads time to post their replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity that the given one starts, once it has started it. */
    public static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        // A one-element array carries the value out of the lambda; getNextStartedActivity removes
        // the intent it returns, so the one found here is not seen again.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Reopens ButterKnife's static one-tap-per-frame guard, which a test that ends right after a tap leaves shut. */
    public static void reopenClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so no instance is passed.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A plain FragmentActivity hosting the fragment, as any screen of the app would, shown and idle. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // A condition that is always true gives exactly one idle step, running the work the
        // transaction posted.
        waitFor(() -> true);
        return host;
    }

    /** Creates, starts and shows the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            // The intent must name an explicit component; an implicit intent has none and fails
            // here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Every text shown under the view, tab labels included. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their text is collected; the list is in
        // pre-order, a parent before its children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof QMUITabSegment) {
            QMUITabSegment tabs = (QMUITabSegment) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                out.add(tabs.getTab(i).getText().toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file (real pixels under native graphics). */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since Bitmap.createBitmap rejects a zero width
        // or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
