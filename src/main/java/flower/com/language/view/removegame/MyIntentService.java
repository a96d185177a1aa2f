/*
 * Plays one short sound effect per start request on the IntentService worker thread, chosen by the
 * string extra "type".
 */
package flower.com.language.view.removegame;

import android.app.IntentService;
import android.content.Intent;
import android.media.MediaPlayer;

import wonderful.flower.com.language.R;

public class MyIntentService extends IntentService {
    MediaPlayer player = null;

    public MyIntentService() {
        super("MyIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (null != intent) {
            String type = intent.getExtras().getString("type");
            // "cl" selects the click sound, "wa" the warning sound and "ac" the correct sound. The
            // intent's extras must be present, because getExtras is dereferenced directly.
            switch (type) {
                case "cl":
                    player = MediaPlayer.create(this, R.raw.click);
                    break;
                case "wa":
                    player = MediaPlayer.create(this, R.raw.warning);
                    break;
                case "ac":
                    player = MediaPlayer.create(this, R.raw.correct);
                    break;
            }
            player.start();
            // Each sound's player is released once it has played.
            player.setOnCompletionListener(MediaPlayer::release);
        }
    }
}
