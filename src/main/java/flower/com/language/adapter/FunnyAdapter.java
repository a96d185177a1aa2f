/*
 * Shows each BrainsModel's content text in the R.id.des view of an item_funny row. No data is
 * passed at construction, so the list must be given to the adapter later.
 */
package flower.com.language.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flower.com.language.entity.BrainsModel;

import wonderful.flower.com.language.R;

public class FunnyAdapter extends BaseQuickAdapter<BrainsModel, BaseViewHolder> {

    public FunnyAdapter() {
        super(R.layout.item_funny);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrainsModel item) {
        helper.setText(R.id.des, item.content);
    }
}
