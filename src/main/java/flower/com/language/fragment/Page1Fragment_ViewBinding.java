/*
 * Binds the feed container, the cover flow, the indicator list and the start button of the home
 * layout to Page1Fragment's fields by id. Every lookup is required and checked against its type,
 * so a missing or mistyped view throws while binding. unbind clears nothing.
 */
package flower.com.language.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import flower.com.language.view.RecyclerCoverFlow;

import wonderful.flower.com.language.R;

public class Page1Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Page1Fragment_ViewBinding(Page1Fragment target, View view) {
    target.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.rcf = Utils.findRequiredViewAsType(view, R.id.rcf, "field 'rcf'", RecyclerCoverFlow.class);
    target.rvIndicator = Utils.findRequiredViewAsType(view, R.id.rv_indicator, "field 'rvIndicator'", RecyclerView.class);
    target.qibStart = Utils.findRequiredViewAsType(view, R.id.qib_start, "field 'qibStart'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
  }
}
