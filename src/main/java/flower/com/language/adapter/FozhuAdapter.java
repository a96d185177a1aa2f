/*
 * Rows come from ThemeResources.createOnes(). convert binds nothing, so each row shows the
 * item_fozhu layout as inflated and the list only sets how many rows appear.
 */
package flower.com.language.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flower.com.language.util.ThemeResources;

import wonderful.flower.com.language.R;

public class FozhuAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public FozhuAdapter() {
        super(R.layout.item_fozhu, ThemeResources.createOnes());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer item) {

    }
}
