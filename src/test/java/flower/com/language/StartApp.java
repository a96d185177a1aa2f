package flower.com.language;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import flower.com.language.activity.StartActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import wonderful.flower.com.language.R;

/**
 * The README's start command (mvn test -Dtest=StartApp): launches the app under Robolectric as a new user
 * does, with the stand-in server running, and leaves a PNG of the main screen and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = new StubServer();
        System.setProperty(rxhttp.wrapper.param.RxHttp.SERVER_PROPERTY, server.start());
        try {
            Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            // The privacy dialog is the latest dialog right after setup, and tapping its yes
            // button is what starts the splash screen.
            Dialog privacy = ShadowDialog.getLatestDialog();
            privacy.findViewById(R.id.yes).performClick();
            Activity splash = Host.launch(Host.nextStarted(start));
            Activity main = Host.launch(Host.nextStarted(splash));
            Host.waitFor(() -> true);
            File png = Host.screenshot(main, new File("target/start/main.png"));
            System.out.println("screen: " + png.getAbsolutePath());
            for (String text : Host.texts(main.getWindow().getDecorView())) {
                System.out.println(text);
            }
        } finally {
            server.stop();
        }
    }
}
