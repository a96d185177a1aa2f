/*
 * Shows a modal consent dialog with yes and no image buttons and a message whose tappable spans
 * open PrivacyActivity. showIfFirstLaunch shows the dialog only while a stored flag is still true.
 * Agreeing clears the flag and calls onAgree. Declining calls onDisagree and leaves the flag, so
 * the dialog appears again at the next check. The message is first built in initViews, then
 * replaced by setupPolicyText in onCreate and again after every show.
 */
package flower.com.language.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import flower.com.language.activity.PrivacyActivity;

import wonderful.flower.com.language.R;

public class PrivacyDialog extends Dialog {

    /**
     * Gets exactly one of onAgree or onDisagree per button press, and it is called without a null
     * check.
     */
    public PrivacyCallback callback;
    private TextView messageView;
    private ImageView yesView;
    private ImageView noView;

    public interface PrivacyCallback {
        void onDisagree();
        void onAgree();
    }

    public PrivacyDialog(Context context, PrivacyCallback callback) {
        super(context, R.style.CustomDialog);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // With both outside-touch and back-key cancellation off, only the two buttons can close
        // the dialog, so a choice is always reported.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initViews();
        // Must run after initViews, which assigns messageView.
        setupPolicyText();
        bindListeners();
    }

    @Override
    public void show() {
        // On the first show, super.show runs onCreate, so messageView exists before
        // setupPolicyText uses it.
        super.show();
        setupPolicyText();
    }

    private void initViews() {
        noView = findViewById(R.id.no);
        yesView = findViewById(R.id.yes);

        // The message TextView is looked up by an id from the androidx.preference R class, so
        // dialog_privacy must use that id.
        messageView = findViewById(androidx.preference.R.id.message);
        SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");
        ClickableSpan agreementClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 1);
            }
        };
        ClickableSpan policyClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 0);
            }
        };
        // Span ranges are fixed character offsets: 9 to 13 covers the four characters inside the
        // first pair of title brackets, and 16 to 20 those inside the second.
        sp.setSpan(agreementClick, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(policyClick, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(sp);

        ForegroundColorSpan policyColorSpan = new ForegroundColorSpan(Color.parseColor("#404040"));
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#404040")), 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(policyColorSpan, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans never fire.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(sp);
    }

    /**
     * Returns whether the dialog was shown. The flag defaults to true, so a fresh install shows
     * it.
     */
    public static boolean showIfFirstLaunch(Context context, PrivacyCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        boolean isFirst = prefs.getBoolean("first", true);

        if (isFirst) {
            PrivacyDialog dialog = new PrivacyDialog(context, callback);
            dialog.show();
        }

        return isFirst;
    }

    private void bindListeners() {
        yesView.setOnClickListener(this::onAgreeClick);
        noView.setOnClickListener(this::onDisagreeClick);
    }

    private void onAgreeClick(View v) {
        SharedPreferences prefs = getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("first", false).apply();

        callback.onAgree();
        dismiss();
    }

    private void onDisagreeClick(View v) {
        // The first-launch flag is left untouched, so the dialog keeps appearing until the user
        // agrees.
        callback.onDisagree();
        dismiss();
    }

    private void setupPolicyText() {
        SpannableStringBuilder sp = new SpannableStringBuilder();

        sp.append("  请你务必审慎阅读、充分理解”服务协议“和”隐私政策“各条款，包括但不限于：为了更好的想你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。\n" +
                "  你可阅读完整的《用户协议》和《隐私政策》理解详细信息。如果你同意，请点击下面的按钮开始接受我们的服务");

        ClickableSpan agreementLinkClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.start(getContext(), 1);
            }

            // Draws the link in red, without the default underline or shadow.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FF0000"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };

        ClickableSpan privacyLinkClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.start(getContext(), 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FF0000"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };

        // These offsets are counted against the appended string, including its leading spaces and
        // the newline, so any wording change moves them.
        sp.setSpan(agreementLinkClick, 94, 98, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(privacyLinkClick, 101, 105, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(sp);
    }
}
