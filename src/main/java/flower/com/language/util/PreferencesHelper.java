/*
 * Wraps one named SharedPreferences file in private mode with typed getters and setters. Every
 * call fetches the preferences from the context again. The put methods use apply, which updates
 * memory at once and writes to disk in the background. The class also shows a "network busy"
 * toast.
 */
package flower.com.language.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

public class PreferencesHelper {
    private final Context context;
    private final String prefsName;


    public PreferencesHelper(Context context, String prefs) {
        this.context = context;
        prefsName = prefs;
    }

    /**
     * Each put gets a new editor and commits just one key.
     */
    private SharedPreferences.Editor editor() {
        return prefs().edit();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }
    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }
    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }
    public void putInt(String key, int value) {
        editor().putInt(key, value).apply();
    }
    public void putString(String key, String value) {
        editor().putString(key, value).apply();
    }
    public void putBoolean(String key, boolean value) {
        editor().putBoolean(key, value).apply();
    }


    /**
     * Toast saying the network is busy and asking the user to try again later.
     */
    public void showBusyToast() {
        Toast.makeText(context, "网络繁忙，请稍后再试", Toast.LENGTH_SHORT).show();
    }
}
