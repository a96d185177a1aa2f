/*
 * Shows each drawable resource id in the list as the icon of one tab row, set on that row's
 * R.id.iv_item view.
 */
package flower.com.language.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import wonderful.flower.com.language.R;

public class EditImageTabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public EditImageTabAdapter(List<Integer> data) {
        super(R.layout.item_edit_image_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item, item);
    }
}
