/*
 * Application subclass that stores itself in a static field during onCreate and then starts the
 * app's shared services: LitePal, QMUI swipe-back tracking, the HTTP client, the bundled SQLite
 * copy and Umeng pre-initialisation. It also offers helpers for copying to the clipboard, sharing
 * text and getting the folder where pictures are saved. Code that calls getInstance before
 * onCreate has run gets null.
 */
package flower.com.language;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.quexin.pickmedialib.FolderHelper;
import com.umeng.commonsdk.UMConfigure;

import flower.com.language.ad.AdConfig;
import flower.com.language.util.DatabaseHelper;
import flower.com.language.util.NetworkInitializer;

import java.io.File;

import org.litepal.LitePal;

import wonderful.flower.com.language.R;

public class App extends Application {
    /**
     * Returns null until onCreate assigns instance.
     */
    public static App getInstance() {
        return instance;
    }
    private static App instance;
    public void copyToClipboard(String content) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", content);
        clipboardManager.setPrimaryClip(mClipData);
        // The success toast uses the application context, so it works without an activity.
        Toast.makeText(App.this, "复制成功~", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install needs the base context, so it must run after super.attachBaseContext.
        MultiDex.install(this);
    }
    public String getSavePath() {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Folder is the public Pictures directory plus the app name, as in
        // .../Pictures/<app_name>; makeFolder creates it when missing.
        String savePath = directory.getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FolderHelper.makeFolder(savePath));
        return savePath;
    }
    public void shareText(Context context, String text){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // NEW_TASK is required because the context passed in may be the application rather than an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other init steps, so code they trigger can already use getInstance.
        instance = this;
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);

        NetworkInitializer.initNetwork(App.this);
        DatabaseHelper dataBaseHelper = new DatabaseHelper();
        // This call only makes sure data.db has been copied from assets on first launch. The
        // database handle it returns is not kept.
        dataBaseHelper.openDatabase(instance);

        UMConfigure.preInit(this, AdConfig.umengAppKey, getString(R.string.channel));
    }
}
