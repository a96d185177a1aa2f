/*
 * Draws one indicator per list entry. The R.id.check view is selected only on the row at
 * checkedPosition, which begins at 0 and moves through selectPosition.
 */
package flower.com.language.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import wonderful.flower.com.language.R;

public class IndicatorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public IndicatorAdapter(List<Integer> data) {
        super(R.layout.item_indicator, data);
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.getView(R.id.check).setSelected(checkedPosition == getItemPosition(item));
    }
}
