/*
 * Binds the touch layer, description text and image of the item layout to the fragment's fields by
 * id. Every lookup is required, so a missing or wrongly typed view throws while binding; unbind
 * leaves the fields set.
 */
package flower.com.language.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wonderful.flower.com.language.R;

public class FoZhuFragmentItem2_ViewBinding implements Unbinder {
  @UiThread
  public FoZhuFragmentItem2_ViewBinding(FoZhuFragmentItem2 target, View view) {
    target.view_touch = Utils.findRequiredView(view, R.id.view_touch, "field 'view_touch'");
    target.tv_describe = Utils.findRequiredViewAsType(view, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
