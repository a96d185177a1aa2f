package flower.com.language.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wonderful.flower.com.language.R;

public class AdviceActivity_ViewBinding implements Unbinder {

    @UiThread
    public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.editDes = c.c(source, R.id.edit_des, "field 'editDes'", EditText.class);
        target.editPhone = c.c(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        View view;
        // onViewClick's switch handles only btnSubmit, the one view given this listener, so new
        // buttons need a case there.
        view = c.b(source, R.id.btnSubmit, "method 'onViewClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onViewClick(p0);
            }
        });
    }
}
