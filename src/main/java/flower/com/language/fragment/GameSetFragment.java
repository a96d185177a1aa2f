/*
 * Shows the preference screen from XML and reacts to changes in its shared preferences. The change
 * listener is registered in every onResume and removed in onDestroy. A change to "bgm" starts or
 * stops MyService. For "click" the value is read and nothing more is done with it.
 */
package flower.com.language.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import flower.com.language.view.removegame.MyService;

import wonderful.flower.com.language.R;

public class GameSetFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The style is applied to the activity theme before the preferences are inflated, so the
        // inflated rows take it on.
        requireActivity().getTheme().applyStyle(R.style.MyFragmentTheme, true);

        setPreferencesFromResource(R.xml.preferences, rootKey);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPreferenceScreen().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Takes the fragment's own context, which stays while the view is gone on the back stack.
        Context context = requireContext();
        Intent serviceIntent = new Intent(context, MyService.class);
        if (key.equals("bgm")) {
            // A missing value counts as true, so the service is started.
            boolean bgm = sharedPreferences.getBoolean(key, true);
            if (bgm)      context.startService(serviceIntent);
            else          context.stopService(serviceIntent);
        } else if (key.equals("click")) {
            boolean click = sharedPreferences.getBoolean(key, true);
        }
    }
}
