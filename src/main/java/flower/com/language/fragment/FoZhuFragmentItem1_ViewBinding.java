/*
 * Butterknife binder for FoZhuFragmentItem1. The constructor looks up the touch area, the seven
 * images and the caption in source by id and assigns them to the target's fields. view_touch uses
 * findRequiredView without a cast because its field is a plain View; the others use
 * findRequiredViewAsType, which casts to ImageView or TextView. Either call throws if its id is
 * missing from fragment_fozhu_item1. unbind has no body, so the fields keep their views after it
 * runs.
 */
package flower.com.language.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wonderful.flower.com.language.R;

public class FoZhuFragmentItem1_ViewBinding implements Unbinder {
  @UiThread
  public FoZhuFragmentItem1_ViewBinding(FoZhuFragmentItem1 target, View source) {
    target.view_touch = Utils.findRequiredView(source, R.id.view_touch, "field 'view_touch'");
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
