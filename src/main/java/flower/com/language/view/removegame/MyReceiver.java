package flower.com.language.view.removegame;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action=intent.getAction();
        // Only the action "searching.recognizing.images.based" is matched, and nothing is done for it.
        if(action.equals("searching.recognizing.images.based")){

        }
    }
}
