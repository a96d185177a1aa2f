/*
 * Shows a list of drawable resource ids, one image per row, setting each id on the row's R.id.img
 * view.
 */
package flower.com.language.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import wonderful.flower.com.language.R;

public class CFAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public CFAdapter(List<Integer> data) {
        super(R.layout.item_cf, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.img, item);
    }
}
