/*
 * Gate shown before the splash. On first launch the privacy dialog's result decides the route:
 * agreeing opens SplashActivity and disagreeing closes this screen. When no dialog is shown, it
 * goes straight to SplashActivity and finishes.
 */
package flower.com.language.activity;

import android.content.Intent;

import flower.com.language.base.BaseActivity;
import flower.com.language.view.PrivacyDialog;

import wonderful.flower.com.language.R;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void init() {
        // A false return leads straight to the splash. On a true return, only the callbacks below
        // navigate.
        if(!PrivacyDialog.showIfFirstLaunch(this, new PrivacyDialog.PrivacyCallback() {
            @Override
            public void onDisagree() {
                finish();
            }

            @Override
            public void onAgree() {
                startActivity(new Intent(context, SplashActivity.class));
                finish();
            }
        })){
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }
}
