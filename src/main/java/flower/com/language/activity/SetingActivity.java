/*
 * Lets the user choose an icon style from three groups, shown as tabs ys1 to ys3 over a
 * three-column grid of SetAdapter items. The saved group and position live in the "Seting"
 * preferences under "type" and "pos" and are loaded in init. Tapping a tab changes only the group
 * on show (selectedType). Tapping an item saves that position together with the shown group,
 * making it the current choice. updateStyle marks the checked item only when the shown group is
 * the saved one.
 */
package flower.com.language.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.com.language.adapter.SetAdapter;
import flower.com.language.base.BaseActivity;
import flower.com.language.util.IconCatalog;

import wonderful.flower.com.language.R;

public class SetingActivity extends BaseActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bg1)
    ImageView bg1;
    @BindView(R.id.ys1)
    TextView ys1;
    @BindView(R.id.ys2)
    TextView ys2;
    @BindView(R.id.ys3)
    TextView ys3;
    @BindView(R.id.bg2)
    ImageView bg2;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * currentType is the saved group, selectedType the group now shown, and selectedPos the saved
     * item position within currentType.
     */
    private int currentType = 1;
    private int selectedType = 1;
    SetAdapter styleAdapter;
    private int selectedPos = 0;


    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seting;
    }

    /**
     * Clears the background of the two other tabs and loads the group's icons; the chosen tab's
     * own background is not set here. For example, with type 2 and position 4 saved, showing group
     * 1 gives checked position -1 (none), and returning to group 2 marks item 4 again. Types other
     * than 1 to 3 change nothing.
     */
    private void updateStyle(int type) {
        switch (type) {
            case 1:
                ys2.setBackground(null);
                ys3.setBackground(null);
                styleAdapter.setList(IconCatalog.getXlicIcons1());
                if (currentType == 1) {
                    styleAdapter.setCheckedPosition(selectedPos);
                } else {
                    styleAdapter.setCheckedPosition(-1);

                }
                break;
            case 2:
                ys1.setBackground(null);
                ys3.setBackground(null);
                styleAdapter.setList(IconCatalog.getXlicIcons2());
                if (currentType == 2) {
                    styleAdapter.setCheckedPosition(selectedPos);
                } else {
                    styleAdapter.setCheckedPosition(-1);
                }
                break;
            case 3:
                ys1.setBackground(null);
                ys2.setBackground(null);
                styleAdapter.setList(IconCatalog.getXlicIcons3());
                if (currentType == 3) {
                    styleAdapter.setCheckedPosition(selectedPos);
                } else {
                    styleAdapter.setCheckedPosition(-1);

                }
                break;
        }
    }

    @Override
    protected void init() {
        topBar.setTitle("样式");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        styleAdapter = new SetAdapter();
        rv.setAdapter(styleAdapter);
        // Defaults are group 1, position 0 when nothing has been saved.
        SharedPreferences prefs = getSharedPreferences("Seting", MODE_PRIVATE);
        currentType = prefs.getInt("type", 1);
        selectedType = currentType;
        selectedPos = prefs.getInt("pos", 0);
        updateStyle(currentType);
        // Saves the tapped position and the shown group, each with its own apply, then makes the
        // shown group current so updateStyle will mark it.
        styleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SharedPreferences prefs = getSharedPreferences("Seting", MODE_PRIVATE);
                selectedPos = position;
                prefs.edit().putInt("pos", position).apply();
                prefs.edit().putInt("type", selectedType).apply();
                currentType = selectedType;
                styleAdapter.setCheckedPosition(position);
            }
        });
    }

    @OnClick({R.id.ys1, R.id.ys2, R.id.ys3})
    public void onClick(View view) {
        int type;
        switch (view.getId()) {
            case R.id.ys1:
                type = 1;
                break;
            case R.id.ys2:
                type = 2;
                break;
            case R.id.ys3:
                type = 3;
                break;
            default:
                return;
        }
        selectedType = type;
        updateStyle(type);
    }
}
