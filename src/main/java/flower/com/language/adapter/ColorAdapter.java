/*
 * Shows the colors from ThemeResources.getPalette() as swatches, one per row. Only the row at
 * checkedPosition shows R.id.qiv2_item1, and the first row starts checked.
 */
package flower.com.language.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flower.com.language.util.ThemeResources;

import wonderful.flower.com.language.R;

public class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color, ThemeResources.getPalette());
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setBackgroundColor(R.id.qiv2_item2, item);
        helper.setVisible(R.id.qiv2_item1, getItemPosition(item) == checkedPosition);
    }
}
