/*
 * Edits display, vibration, volume and caption settings kept in the "record" preferences through
 * PreferencesHelper. bindSettings loads each stored value into its control and then attaches
 * listeners that write every change straight back, while the three toggle buttons flip a boolean
 * and post an EmptyPlaceholder event for listeners elsewhere. settings is created in init before
 * bindSettings runs, since every control reads from it.
 */
package flower.com.language.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.com.language.util.EmptyPlaceholder;
import flower.com.language.util.PreferencesHelper;
import flower.com.language.ad.AdActivity;

import org.greenrobot.eventbus.EventBus;

import wonderful.flower.com.language.R;

public class FishSettingActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.qib_tv_describe)
    QMUIAlphaImageButton qib_tv_describe;
    @BindView(R.id.qib_vibrate)
    QMUIAlphaImageButton qib_vibrate;
    @BindView(R.id.qib_count)
    QMUIAlphaImageButton qib_count;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.et_describe)
    EditText et_describe;
    @BindView(R.id.tv_volume)
    TextView tv_volume;


    /**
     * Holds the "record" preferences; null until init runs.
     */
    private PreferencesHelper settings;

    private void onBackClick(View view) {
        finish();
    }

    @SuppressLint("SetTextI18n")
    private void bindSettings() {
        // Flag keys default to true and volume to 10; onClick repeats the same defaults, so a
        // changed default must be changed in both places.
        qib_count.setSelected(settings.getBoolean("isshowcount", true));
        qib_tv_describe.setSelected(settings.getBoolean("isshowtext", true));
        qib_vibrate.setSelected(settings.getBoolean("isvibrate", true));
        tv_volume.setText("" + settings.getInt("volume", 10));
        // Progress is set before the listener is attached, so loading the stored volume doesn't
        // write it back.
        seekbar.setProgress(settings.getInt("volume", 10));
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every step of a drag is saved, not only the final value, and no event is posted
                // for volume.
                settings.putInt("volume", progress);
                tv_volume.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The stored caption is set before the watcher is added, so it isn't written back on load;
        // afterwards each keystroke saves the whole text.
        et_describe.setText(settings.getString("describe", "功德+1"));
        et_describe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                settings.putString("describe", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fish_setting;
    }

    @Override
    protected void init() {
        topbar.setTitle("设置");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        settings = new PreferencesHelper(context, "record");

        bindSettings();
    }

    @OnClick({R.id.qib_tv_describe, R.id.qib_vibrate, R.id.qib_count})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qib_tv_describe:
                // Reads the flag, stores its negation, then reads it again for the button: a
                // stored true becomes false and the button shows unselected.
                settings.putBoolean("isshowtext", !settings.getBoolean("isshowtext", true));
                qib_tv_describe.setSelected(settings.getBoolean("isshowtext", true));
                break;
            case R.id.qib_vibrate:
                settings.putBoolean("isvibrate", !settings.getBoolean("isvibrate", true));
                qib_vibrate.setSelected(settings.getBoolean("isvibrate", true));
                break;
            case R.id.qib_count:
                settings.putBoolean("isshowcount", !settings.getBoolean("isshowcount", true));
                qib_count.setSelected(settings.getBoolean("isshowcount", true));
                break;

        }
        // Posted after any of the three toggles; the event carries no data.
        EventBus.getDefault().post(new EmptyPlaceholder());
    }
}
