/*
 * Builds a settings screen whose controls each take their starting state from the "record"
 * PreferencesHelper store and write back to it as soon as the user changes them. init opens that
 * store before initSettings, setupStyleList and setupSkinList, because all three read from it.
 * Each grid saves its tapped position as an int, and each of the three toggle buttons flips a
 * stored boolean. Each list tap and toggle also posts a new EmptyPlaceholder on the default
 * EventBus, while volume and text edits are saved without posting anything.
 */
package flower.com.language.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.com.language.util.EmptyPlaceholder;
import flower.com.language.util.PreferencesHelper;
import flower.com.language.util.ThemeResources;
import flower.com.language.ad.AdActivity;
import flower.com.language.adapter.FozhuSettingAdapter1;
import flower.com.language.adapter.FozhuSettingAdapter2;
import flower.com.language.decoration.GridSpaceItemDecoration;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

import wonderful.flower.com.language.R;

public class FoZhuSettingActivity extends AdActivity {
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

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;

    @BindView(R.id.et_describe)
    EditText et_describe;

    @BindView(R.id.tv_volume)
    TextView tv_volume;

    /**
     * Opened in init under the name "record"; every key read or written on this screen lives in
     * this one store.
     */
    private PreferencesHelper preferences;
    /**
     * Two-column grid whose checked position mirrors the "stylefozhu" key.
     */
    private FozhuSettingAdapter1 styleAdapter;
    /**
     * Four-column grid whose checked position mirrors the "skinfozhu" key.
     */
    private FozhuSettingAdapter2 skinAdapter;

//======================================================================================================================

    @Override
    protected int getLayoutId() {
        return R.layout.activit_fozhu;
    }

    @Override
    protected void init() {
        topbar.setTitle("设置");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // Must be created before the three calls below, each of which reads saved values from it.
        preferences = new PreferencesHelper(activity, "record");

        initSettings();
        setupStyleList();
        setupSkinList();
    }

    private void setupStyleList() {
        // Two columns, with spacings of 0 and 18 dp converted to pixels for the current screen
        // density.
        list1.setLayoutManager(new GridLayoutManager(context,2));
        list1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 0),
                QMUIDisplayHelper.dp2px(context, 18)));
        styleAdapter = new FozhuSettingAdapter1();
        list1.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(this::onStyleItemClick);
        styleAdapter.setList(Arrays.asList(ThemeResources.settingIcons));
        // Restores the saved selection, falling back to position 0 when nothing has been stored
        // yet.
        styleAdapter.setCheckedPosition(preferences.getInt("stylefozhu",0));
    }

    private void setupSkinList() {
        // Four columns; unlike the style grid, it passes 15 dp as the first spacing.
        list2.setLayoutManager(new GridLayoutManager(context, 4));
        list2.addItemDecoration(new GridSpaceItemDecoration(4, QMUIDisplayHelper.dp2px(context, 15),
                QMUIDisplayHelper.dp2px(context, 18)));
        skinAdapter = new FozhuSettingAdapter2();
        list2.setAdapter(skinAdapter);
        skinAdapter.setOnItemClickListener(this::onSkinItemClick);
        skinAdapter.setList(ThemeResources.getFozhuBIcons());
        skinAdapter.setCheckedPosition(preferences.getInt("skinfozhu",0));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Updates the checked mark first, then saves the index, then posts the event, so a receiver
     * reading "stylefozhu" sees the new value.
     */
    private void onStyleItemClick(BaseQuickAdapter adapter, View view, int position) {
        styleAdapter.setCheckedPosition(position);
        // Only the list position is stored, so reordering ThemeResources.settingIcons changes which
        // style a saved index picks.
        preferences.putInt("stylefozhu",position);
        EventBus.getDefault().post(new EmptyPlaceholder());
    }

    private void onSkinItemClick(BaseQuickAdapter adapter, View view, int position) {
        skinAdapter.setCheckedPosition(position);
        // Only the position is stored, so the index depends on the order of
        // ThemeResources.getFozhuBIcons().
        preferences.putInt("skinfozhu",position);
        EventBus.getDefault().post(new EmptyPlaceholder());
    }

    @OnClick({R.id.qib_tv_describe,R.id.qib_vibrate,R.id.qib_count})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.qib_tv_describe:
                preferences.putBoolean("isshowtext", !preferences.getBoolean("isshowtext", true));
                qib_tv_describe.setSelected(preferences.getBoolean("isshowtext",true));
                break;
            case R.id.qib_vibrate:
                preferences.putBoolean("isvibrate", !preferences.getBoolean("isvibrate", true));
                qib_vibrate.setSelected(preferences.getBoolean("isvibrate",true));
                break;
            case R.id.qib_count:
                preferences.putBoolean("isshowcount", !preferences.getBoolean("isshowcount", true));
                qib_count.setSelected(preferences.getBoolean("isshowcount",true));
                break;
        }
        EventBus.getDefault().post(new EmptyPlaceholder());
    }

    @SuppressLint("SetTextI18n")
    private void initSettings() {
        // Absent keys default to true, so all three buttons start selected when nothing is stored.
        qib_count.setSelected(preferences.getBoolean("isshowcount",true));
        qib_tv_describe.setSelected(preferences.getBoolean("isshowtext",true));
        qib_vibrate.setSelected(preferences.getBoolean("isvibrate",true));

        // Volume defaults to 10 for both label and bar; the progress is set before the listener is
        // attached, so restoring it does not write back to preferences.
        tv_volume.setText(""+preferences.getInt("volume",10));
        seekbar.setProgress(preferences.getInt("volume",10));
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                preferences.putInt("volume", progress);
                tv_volume.setText(""+progress);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The text is restored before the watcher is added, so this setText does not cause a save.
        et_describe.setText(preferences.getString("describe","功德+1"));
        et_describe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                preferences.putString("describe", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
