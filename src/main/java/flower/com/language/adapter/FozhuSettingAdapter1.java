/*
 * Shows drawable resource ids as selectable images. Each row sets its image and marks its cover
 * view selected when the row's position equals checkedPosition.
 */
package flower.com.language.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import wonderful.flower.com.language.R;

public class FozhuSettingAdapter1 extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public FozhuSettingAdapter1() {
        super(R.layout.item_setting1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv, item);
        helper.getView(R.id.cover).setSelected(getItemPosition(item) == checkedPosition);
    }

    /**
     * Starts at 0, so the first row shows as selected until another position is set.
     */
    private int checkedPosition;

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Every row is rebound, so the previous and the new checked rows both redraw.
        notifyDataSetChanged();
    }
}
