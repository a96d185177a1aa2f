/*
 * Butterknife binder for Dz1Fragment. The constructor finds flFeed, rv and rv1 in the inflated
 * source view by id, casts each one to its field type and assigns it to the target.
 * findRequiredViewAsType throws if an id is absent, so all three ids must stay in fragment_dz1.
 * unbind has no body, so the fields keep their views after it runs.
 */
package flower.com.language.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wonderful.flower.com.language.R;

public class Dz1Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Dz1Fragment_ViewBinding(Dz1Fragment target, View source) {
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
