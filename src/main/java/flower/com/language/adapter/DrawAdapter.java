/*
 * Shows one image per row, loaded by Glide from each string in the list, with R.mipmap.ic_empty on
 * screen until that load completes.
 */
package flower.com.language.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import wonderful.flower.com.language.R;

public class DrawAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DrawAdapter(List<String> data) {
        super(R.layout.item_draw, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext())
                .load(item)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
    }
}
