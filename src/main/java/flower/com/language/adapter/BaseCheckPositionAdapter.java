/*
 * Base for adapters that mark one row as checked: selectPosition moves the mark and rebinds just
 * the old and new rows, while subclasses read checkedPosition in convert.
 */
package flower.com.language.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected int checkedPosition;

    public BaseCheckPositionAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public boolean selectPosition(int position) {
        if (checkedPosition == position) return false;
        // With 6 items checked at 2, selecting 5 rebinds rows 2 and 5 and returns true; selecting
        // 6 or 2 returns false.
        if (position > getItemCount() - 1) return false;
        int oldCheckedPosition = checkedPosition;
        checkedPosition = position;
        notifyItemChanged(oldCheckedPosition);
        notifyItemChanged(checkedPosition);
        return true;
    }
}
