/*
 * RecyclerView that lays items out horizontally, lets a LinearSnapHelper stop them at the centre,
 * and rescales children on every layout and scroll. onLayout pads the sides so edge items can
 * reach the centre, and transformChildren scales, and optionally fades, each child by its distance
 * from the centre. onScrollStateChanged reports the snapped item once scrolling settles. selected
 * links these steps: it is what the listener was last told and what a padding change scrolls back
 * to.
 */
package flower.com.language.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal cover flow: the item at the centre is snapped there at full size, its neighbours shrink
 * (and fade, with setAlphaItem) with their distance from the centre.
 */
public class RecyclerCoverFlow extends RecyclerView {
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private boolean alphaItem;
    private OnItemSelectedListener listener;
    /**
     * Starts at 0, so the listener is not called when the first item is already centred.
     */
    private int selected = 0;

    public RecyclerCoverFlow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
    }

    public void setAlphaItem(boolean alphaItem) {
        this.alphaItem = alphaItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            // Side padding of half the free width lets the first and last items reach the centre.
            int pad = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            // A layout request made inside a layout is dropped, and the layout keeps its scroll offset:
            // the selected item is placed at the new padding on the next pass.
            if (pad != getPaddingLeft()) {
                setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
                post(() -> scrollToPosition(selected));
            }
        }
        transformChildren();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        transformChildren();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state counts; a drag or fling in progress keeps the previous selection.
        if (state != SCROLL_STATE_IDLE) return;
        View centre = snapHelper.findSnapView(getLayoutManager());
        int position = centre == null ? NO_POSITION : getChildAdapterPosition(centre);
        // Only changes are reported, so settling on the same item again calls no listener.
        if (position != NO_POSITION && position != selected) {
            selected = position;
            if (listener != null) listener.onItemSelected(position);
        }
    }

    private void transformChildren() {
        float centreX = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = Math.abs((child.getLeft() + child.getRight()) / 2f - centreX);
            // ratio is the distance from the centre in item widths, capped at 1; a width of at
            // least 1 avoids dividing by zero. Example: a 300 px child whose centre is 150 px off
            // gets ratio 0.5, scale 0.9 and, with alpha on, alpha 0.75.
            float ratio = Math.min(1f, offset / Math.max(1, child.getWidth()));
            child.setScaleX(1f - 0.2f * ratio);
            child.setScaleY(1f - 0.2f * ratio);
            child.setAlpha(alphaItem ? 1f - 0.5f * ratio : 1f);
        }
    }
}
