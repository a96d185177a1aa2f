/*
 * Feedback screen with a description field, a phone field and a submit button whose click the
 * generated binding routes to onViewClick; submitting only checks that something was typed, shows
 * a toast and closes.
 */
package flower.com.language.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.com.language.ad.AdActivity;

import wonderful.flower.com.language.R;

public class AdviceActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.edit_des)
    EditText editDes;

    @BindView(R.id.edit_phone)
    EditText editPhone;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    protected void init() {
        topBar.setTitle("意见反馈").setTextColor(Color.BLACK);
        // The custom back button carries the R.id.top_bar_left_image id and closes the screen
        // through onBackClick.
        topBar.addLeftImageButton(R.mipmap.icon_black_back, R.id.top_bar_left_image).setOnClickListener(this::onBackClick);
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                String des = editDes.getText().toString();
                String phone = editPhone.getText().toString();
                // The screen stays open only when both fields are blank after trimming; one filled
                // field is enough, so a description of "  " with phone "123" shows the second
                // toast and closes.
                if (des.trim().isEmpty() && phone.trim().isEmpty()) {
                    Toast.makeText(context, "未输入反馈建议及联系方式", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "反馈已提交", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }
}
