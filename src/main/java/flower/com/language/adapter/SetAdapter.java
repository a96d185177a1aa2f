/*
 * Shows drawable resource ids in item_home rows. The R.id.iv mark is visible only on the row whose
 * position equals checkedPosition, which starts at 0.
 */
package flower.com.language.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import wonderful.flower.com.language.R;

public class SetAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    public SetAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item, item);
        helper.setVisible(R.id.iv, getItemPosition(item) == checkedPosition);
    }
    private int checkedPosition=0;

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Rebinds every row so that both the previous and the new checked row redraw their mark.
        notifyDataSetChanged();
    }
}
