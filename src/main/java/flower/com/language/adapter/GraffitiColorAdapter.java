/*
 * Shows the highlight colors from ThemeResources as swatches. Each row paints R.id.v_item with its
 * color and shows the R.id.qiv2_item mark only on the checked row, which starts as the first.
 */
package flower.com.language.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flower.com.language.util.ThemeResources;

import wonderful.flower.com.language.R;

public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, ThemeResources.getHighlightColors());
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setBackgroundColor(R.id.v_item, item);
        helper.setVisible(R.id.qiv2_item, getItemPosition(item) == checkedPosition);
    }
}
