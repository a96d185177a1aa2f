/*
 * Tests of PhotographActivity, the camera screen, and of its entry from Dz3Fragment on
 * MainActivity's third tab, all run on Robolectric's shadow camera. The @Before method registers a
 * back camera as id 0 and a front camera as id 1. It gives the back camera's parameters a torch
 * flash mode, auto focus and one focus area, and keeps that Parameters object in backParams so
 * tests can read what the activity set on it. answer() replies to permission requests with the
 * result the system would deliver. The dialog helpers tip and click read or tap texts in the
 * latest dialog's window.
 */
package flower.com.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import flower.com.language.activity.PhotographActivity;
import flower.com.language.activity.RecognitionActivity;
import flower.com.language.fragment.Dz3Fragment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import wonderful.flower.com.language.R;

@RunWith(RobolectricTestRunner.class)
public class PhotographTest {
    /**
     * These are requested in this order, and the test asserts the exact request list.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Extra keys of the permission request intent and of the result it gets back.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    private Camera.Parameters backParams;

    @Before
    public void cameras() {
        Host.reopenClicks();
        Camera.CameraInfo back = new Camera.CameraInfo();
        Camera.CameraInfo front = new Camera.CameraInfo();
        // A new CameraInfo faces back by default, so only the front one needs changing.
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        backParams = Camera.open(0).getParameters();
        ShadowCamera.ShadowParameters shadow = shadowOf(backParams);
        shadow.setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        shadow.setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_AUTO);
        shadow.setMaxNumFocusAreas(1);
    }

    @Test
    public void dz3ButtonOpensPhotographOnlyOnceGranted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(2);
        Host.waitFor(() -> true);
        View button = null;
        // The button stays null if no Dz3Fragment is attached, which fails the test at the click
        // below.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Dz3Fragment) {
                button = f.getView().findViewById(R.id.qib2);
            }
        }
        button.performClick();
        // Confirming the dialog that the button shows leads to the permission request that
        // answer() then replies to.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> true);
        answer(main, PackageManager.PERMISSION_DENIED);
        Host.waitFor(() -> true);
        // answer() has already taken the request intent, so an empty queue here means the denial
        // opened nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        button.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> true);
        // The grant is recorded on the application too, so later permission checks agree with the
        // delivered result.
        shadowOf(main.getApplication()).grantPermissions(PERMISSIONS);
        answer(main, PackageManager.PERMISSION_GRANTED);
        assertEquals(PhotographActivity.class.getName(), Host.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void withoutPermissionAsksThenPreviewAndCaptureWork() {
        PhotographActivity photograph = Robolectric.buildActivity(PhotographActivity.class).setup().get();
        TextView permission = photograph.findViewById(R.id.tv_permission);
        assertEquals(View.VISIBLE, permission.getVisibility());
        photograph.findViewById(R.id.qib_photo).performClick();
        assertTrue(tip().contains("请先授权"));
        // ShadowDialog.reset clears the latest dialog, so each following check fails on a null
        // dialog unless that control shows its own prompt.
        ShadowDialog.reset();
        touch(photograph.findViewById(R.id.camera_focus_view));
        assertTrue(tip().contains("请先授权"));
        for (int button : new int[]{R.id.qib_capture, R.id.qib_switch}) {
            ShadowDialog.reset();
            photograph.findViewById(button).performClick();
            assertTrue(tip().contains("请先授权"));
        }
        assertNull(shadowOf(photograph).getNextStartedActivity());

        permission.performClick();
        // Tapping the overlay text shows a dialog, and click() finds its button by text.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "授权");
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(shadowOf(photograph).getLastRequestedPermission().requestedPermissions));
        shadowOf(photograph.getApplication()).grantPermissions(PERMISSIONS);
        answer(photograph, PackageManager.PERMISSION_GRANTED);
        // After the grant the overlay hides and the preview view shows.
        assertEquals(View.GONE, permission.getVisibility());
        assertEquals(View.VISIBLE, photograph.findViewById(R.id.texture_view).getVisibility());
        Host.waitFor(() -> true);

        photograph.findViewById(R.id.qib_capture).performClick();
        Intent next = Host.nextStarted(photograph);
        assertEquals(RecognitionActivity.class.getName(), next.getComponent().getClassName());
        // The capture writes a picture file and passes its path as the PicturePath extra, then the
        // screen finishes.
        assertTrue(new File(next.getStringExtra("PicturePath")).isFile());
        assertTrue(photograph.isFinishing());
    }

    @Test
    public void switchFlashFocusAndPicker() throws Exception {
        // Granting before the build lets the screen start the preview at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        PhotographActivity photograph = Robolectric.buildActivity(PhotographActivity.class).setup().get();
        Host.waitFor(() -> true);
        View flash = photograph.findViewById(R.id.qib_flash);
        flash.performClick();
        assertTrue(flash.isSelected());
        // Each tap toggles the button's selected state and switches the back camera between torch
        // and off.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, backParams.getFlashMode());
        flash.performClick();
        assertFalse(flash.isSelected());
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, backParams.getFlashMode());

        touch(photograph.findViewById(R.id.camera_focus_view));
        // A touch sets one focus area, the most that setup allows, and switches to auto focus.
        assertEquals(1, backParams.getFocusAreas().size());
        assertEquals(Camera.Parameters.FOCUS_MODE_AUTO, backParams.getFocusMode());

        photograph.findViewById(R.id.qib_switch).performClick();
        // The switch opens the front camera, whose parameters were given no flash modes, and there
        // the flash button stays unselected.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        flash.performClick();
        assertFalse(flash.isSelected());

        photograph.findViewById(R.id.qib_photo).performClick();
        Intent pick = shadowOf(photograph).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        File picture = new File(photograph.getCacheDir(), "chosen.png");
        assertTrue(picture.createNewFile());
        // The picked file is a real empty file under the cache directory, returned as a file Uri;
        // its path is forwarded unchanged.
        shadowOf(photograph).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent next = Host.nextStarted(photograph);
        assertEquals(RecognitionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(picture.getPath(), next.getStringExtra("PicturePath"));
    }

    /** Answers the activity's pending permission request as the system does. */
    private static void answer(Activity activity, int result) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        // The names extra of the recorded request sets the array length, and every permission gets
        // the same result.
        String[] names = request.getStringArrayExtra(NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(NAMES, names).putExtra(RESULTS, results));
    }

    private static List<String> tip() {
        // Fails with a NullPointerException when no dialog has been shown since the last reset.
        return Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void touch(View view) {
        // A single ACTION_DOWN at (50, 50) in the view's coordinates, with no matching ACTION_UP.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
    }

    private static boolean click(View view, String text) {
        // Depth-first search for the first view with exactly this text; contentEquals compares any
        // CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // performClick returns false when the view has no click listener, and the search then
            // goes on.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
