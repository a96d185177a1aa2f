/*
 * Start screen whose back button closes it; every other button opens PhotographActivity.
 */
package flower.com.language.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import flower.com.language.ad.AdActivity;

import wonderful.flower.com.language.R;

public class RegActivity extends AdActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg;
    }

    /**
     * All six non-back buttons share one action, so they fall through to a single startActivity;
     * init has nothing to set up because the clicks are wired through the generated binding.
     */
    @OnClick({R.id.qib_back, R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5, R.id.qib_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib_back:
                finish();
                break;
            case R.id.qib1:
            case R.id.qib2:
            case R.id.qib3:
            case R.id.qib4:
            case R.id.qib5:
            case R.id.qib_start:
                startActivity(new Intent(mActivity, PhotographActivity.class));
                break;
        }
    }

    @Override
    protected void init() {
    }
}
