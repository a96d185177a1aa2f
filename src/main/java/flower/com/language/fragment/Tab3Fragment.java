/*
 * Shows a top bar, a text line, a picture picked from IconCatalog and several clickable images. It
 * keeps its text and picture choice in the "Seting" SharedPreferences file under the keys "type",
 * "pos" and "str". Taps on iv1, iv2, iv3 and dx show overlay images at once. Taps on qib1, qib2
 * and qib3 only store a type and call showAd, and that type is acted on when the base class later
 * calls onFirstShow. loadSettings runs on every resume and after a reset, and reads the file back
 * into tv and xl3.
 */
package flower.com.language.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import flower.com.language.activity.SetingActivity;
import flower.com.language.ad.AdFragment;
import flower.com.language.util.IconCatalog;

import wonderful.flower.com.language.R;

public class Tab3Fragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.xl3)
    ImageView xl3;

    /**
     * 选中的类型
     */
    private int selectedType = -1;
    /**
     * 选中的位置
     */
    private int selectedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        topbar.setTitle("烧香");
    }

    @Override
    protected void onFirstShow() {
        // The action runs from a post on the top bar. selectedType is read inside that post, so -1
        // before any tap falls to default and nothing happens.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                switch (selectedType) {
                    case 0:
                        showTextInputDialog();

                        break;
                    case 1:
                        Intent intent = new Intent(mContext, SetingActivity.class);
                        startActivity(intent);
                        break;
                    case 2:

                        // Type 2 resets the stored settings to pos 0, type 1 and the same text
                        // that loadSettings uses as its defaults. apply updates the in-memory
                        // values at once, so the delayed loadSettings reads these three values and
                        // shows the first icon of getXlIcons1.
                        SharedPreferences seting = mContext.getSharedPreferences("Seting", Context.MODE_PRIVATE);

                        seting.edit().putInt("pos", 0).apply();
                        seting.edit().putInt("type", 1).apply();
                        seting.edit().putString("str", "升官发财").apply();

                        qib1.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadSettings();
                            }
                        }, 500);

                        break;
                    default:

                        break;
                }

            }
        });

    }

    @OnClick({R.id.iv1, R.id.iv2, R.id.iv3, R.id.qib1, R.id.qib2, R.id.qib3, R.id.dx})
    public void onClick(View v) {
        // qib1, qib2 and qib3 store types 0, 1 and 2, the values the switch in onFirstShow expects.
        switch (v.getId()) {
            case R.id.qib1:
                selectedType = 0;
                showAd();
                break;
            case R.id.qib2:
                selectedType = 1;
                showAd();
                break;
            case R.id.qib3:
                selectedType = 2;
                showAd();
                break;
            // iv1, iv2 and iv3 each reveal the overlay with the same number and load the same
            // mipmap image into it with Glide; dx reveals all three.
            case R.id.iv1:
                y1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.yan).into(y1);
                break;
            case R.id.iv2:
                y2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.yan).into(y2);
                break;
            case R.id.iv3:
                y3.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.yan).into(y3);
                break;
            case R.id.dx:
                y3.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.yan).into(y3);
                y2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.yan).into(y2);
                y1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.yan).into(y1);
                break;
        }
    }

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.y1)
    ImageView y1;
    @BindView(R.id.y2)
    ImageView y2;
    @BindView(R.id.y3)
    ImageView y3;

    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;

    /**
     * Opens a single-line text dialog. The cancel action only closes it, without saving.
     */
    public void showTextInputDialog() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mContext);
        builder.setTitle("文字");
        builder.setPlaceholder("在此输入文字");
        builder.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                CharSequence text = builder.getEditText().getText();
                // Null or empty text keeps the dialog open and shows a toast. Otherwise the text
                // is saved under "str", shown in tv and the dialog closes, so the next
                // loadSettings shows it again.
                if (text != null && text.length() > 0) {
                    SharedPreferences seting = mContext.getSharedPreferences("Seting", Context.MODE_PRIVATE);
                    seting.edit().putString("str", text.toString()).apply();
                    tv.setText(text.toString());
                    dialog.dismiss();
                } else {
                    Toast.makeText(mContext, "请填入文字", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading again on every resume shows any change written to the "Seting" file while the
        // fragment was away.
        loadSettings();
    }

    private void loadSettings() {
        SharedPreferences sp = mContext.getSharedPreferences("Seting", Context.MODE_PRIVATE);
        // A local, so a resume before a tapped action runs keeps the tapped type.
        int savedType = sp.getInt("type", 1);
        // selectedPosition indexes the icon list that the switch below picks. For example, type 2
        // with pos 4 shows the fifth entry of getXlIcons2.
        selectedPosition = sp.getInt("pos", 0);
        String text = sp.getString("str", "升官发财");

        tv.setText(text);

        // Types 1, 2 and 3 each pick their own IconCatalog list, and any other stored type leaves
        // xl3's image as it was.
        switch (savedType) {
            case 3:
                xl3.setImageResource(IconCatalog.getXlIcons3().get(selectedPosition));
                break;
            case 1:
                xl3.setImageResource(IconCatalog.getXlIcons1().get(selectedPosition));
                break;
            case 2:
                xl3.setImageResource(IconCatalog.getXlIcons2().get(selectedPosition));
                break;
            default:
                break;
        }
    }
}
