/*
 * A started service that loops one background track while the service lives and releases the
 * player in onDestroy. Binding is not supported.
 */
package flower.com.language.view.removegame;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import wonderful.flower.com.language.R;

public class MyService extends Service {
    MediaPlayer player = null;

    public MyService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The null check stops repeated startService calls from creating a second, overlapping
        // player.
        if (null == player) {
            player = MediaPlayer.create(this, R.raw.merrychristmas);
            if (!player.isLooping()) {
                player.setLooping(true); // 设置循环播放
            }
            player.start();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        if (null != player) {
            player.release();
        }
        super.onDestroy();
    }
}
