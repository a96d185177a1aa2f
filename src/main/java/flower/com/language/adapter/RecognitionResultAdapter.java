/*
 * Lists recognition results. Each row shows the keyword and root text, and R.id.tv_item3 is
 * visible only when the item carries baike info with a non-empty description.
 */
package flower.com.language.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flower.com.language.entity.RecognitionResultItem;

import wonderful.flower.com.language.R;

public class RecognitionResultAdapter extends BaseQuickAdapter<RecognitionResultItem, BaseViewHolder> {
    public RecognitionResultAdapter() {
        super(R.layout.item_recoginition_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecognitionResultItem item) {
        helper.setText(R.id.tv_item1, item.getKeyword());
        helper.setText(R.id.tv_item2, item.getRoot());
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the view,
        // as does missing baike info.
        helper.setVisible(R.id.tv_item3, item.getBaike_info() != null && !TextUtils.isEmpty(item.getBaike_info().getDescription()));
    }
}
