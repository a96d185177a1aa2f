/*
 * Butterknife binder for Dz3Fragment. The constructor finds flFeed, qib1, qib2 and rv by id in
 * source, casts each one to its field's type and stores it on the target. findRequiredViewAsType
 * throws if any id is missing from fragment_dz3. unbind has no body, so the fields are left
 * holding their views.
 */
package flower.com.language.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wonderful.flower.com.language.R;

public class Dz3Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Dz3Fragment_ViewBinding(Dz3Fragment target, View source) {
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
    target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
