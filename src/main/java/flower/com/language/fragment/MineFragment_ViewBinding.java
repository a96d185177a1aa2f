/*
 * Binds the top bar, feed container and provider text of the "mine" layout to the fragment's
 * fields. It connects four views to viewClick through debouncing listeners, which drop a click
 * that comes too soon after the previous one. Every lookup is required, so a missing view throws
 * while binding, and unbind releases nothing.
 */
package flower.com.language.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wonderful.flower.com.language.R;

public class MineFragment_ViewBinding implements Unbinder {
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View view) {
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    // One lookup serves two purposes: the view is cast to TextView for the tvProvider field and
    // also receives the click listener.
    View view1 = Utils.findRequiredView(view, R.id.tv_provider, "field 'tvProvider' and method 'viewClick'");
    target.tvProvider = Utils.castView(view1, R.id.tv_provider, "field 'tvProvider'", TextView.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // view1 is reassigned for each button, so each listener sends only its own view to viewClick.
    view1 = Utils.findRequiredView(view, R.id.qib_advice, "method 'viewClick'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.qib_private, "method 'viewClick'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.qib_user, "method 'viewClick'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
