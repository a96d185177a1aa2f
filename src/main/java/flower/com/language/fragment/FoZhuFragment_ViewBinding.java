/*
 * Binds the counter text, the pager and the frame of the parent fragment's layout, and sends
 * clicks on the clear and settings buttons to target.onClick. Both listeners are debouncing, so a
 * click that follows another too closely is dropped. unbind leaves the fields and listeners in
 * place.
 */
package flower.com.language.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import wonderful.flower.com.language.R;

public class FoZhuFragment_ViewBinding implements Unbinder {
  @UiThread
  public FoZhuFragment_ViewBinding(FoZhuFragment target, View view) {
    target.tv_count = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
    target.fl = Utils.findRequiredViewAsType(view, R.id.fl, "field 'fl'", FrameLayout.class);
    // The same variable is reused for both buttons, so target.onClick must tell them apart by the
    // id of the view it receives.
    View view1 = Utils.findRequiredView(view, R.id.qib_clear, "method 'onClick'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.qib_setting, "method 'onClick'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
