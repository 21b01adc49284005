/*
 * A horizontal RecyclerView that snaps whenever scrolling stops. It finds the child whose centre
 * is nearest the view's centre, smooth-scrolls that child there, and reports its adapter position
 * if it differs from the stored one. onLayout pads both sides by half the spare width so the end
 * items can reach the centre. A data observer re-reports the stored position on full data changes,
 * and setInitPos stores a position, reports it and scrolls to it after layout.
 */
package cn.com.calrezo.babytalk.doctor.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向日期条：滚动停下后把离中线最近的一项移到正中并选中它，选中项变化时回调
 * OnSelectedPositionChangedListener。setInitPos 设初始选中项；适配器数据变了（例如各天的任务数到了）
 * 会再回调一次当前选中项，让页面刷新显示。
 */
public class AutoLocateHorizontalView extends RecyclerView {

    public interface OnSelectedPositionChangedListener {
        void selectedPositionChanged(int pos);
    }

    private OnSelectedPositionChangedListener listener;
    /**
     * NO_POSITION until setInitPos or the first settle picks an item.
     */
    private int selectedPos = NO_POSITION;

    /**
     * Only onChanged is overridden, so notifyDataSetChanged re-reports the selection while range
     * notifications do not.
     */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            // The bound check covers data that shrank below the stored position.
            if (selectedPos != NO_POSITION && selectedPos < getAdapter().getItemCount()) {
                notifySelected();
            }
        }
    };

    public AutoLocateHorizontalView(Context context) {
        this(context, null);
    }

    public AutoLocateHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLocateHorizontalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Padding lets the first and last items reach the centre.
        setClipToPadding(false);
    }

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Moves the observer to the new adapter, so the old adapter's changes no longer report.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
    }

    public void setInitPos(int pos) {
        // Without an adapter, or with an out-of-range position, nothing is stored, reported or
        // scrolled.
        if (getAdapter() == null || pos < 0 || pos >= getAdapter().getItemCount()) {
            return;
        }
        selectedPos = pos;
        notifySelected();
        // Posted so the scroll runs after layout, when the child width and padding are known; it
        // uses selectedPos as it stands at that time.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToCenter(selectedPos);
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View first = getChildAt(0);
        if (first != null && first.getWidth() > 0) {
            // Based on the first child's width. For example, a view 1080 wide with 120-wide items
            // gets 480 each side, so item 0's centre lands at 480+60 = 540.
            int side = Math.max(0, (getWidth() - first.getWidth()) / 2);
            // Set only on change, since setPadding requests a new layout and an unchanged value
            // would repeat that each pass.
            if (getPaddingLeft() != side) {
                setPadding(side, getPaddingTop(), side, getPaddingBottom());
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) {
            return;
        }
        View nearest = null;
        int nearestOffset = 0;
        int center = getWidth() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Signed distance of the child's centre from the view's centre; it is positive when
            // the child is right of centre.
            int offset = (child.getLeft() + child.getRight()) / 2 - center;
            if (nearest == null || Math.abs(offset) < Math.abs(nearestOffset)) {
                nearest = child;
                nearestOffset = offset;
            }
        }
        if (nearest == null) {
            return;
        }
        // The offset's sign is also the scroll direction. The scroll is skipped when the child is
        // already centred or the list can't move that way.
        if (nearestOffset != 0 && canScrollHorizontally(nearestOffset)) {
            smoothScrollBy(nearestOffset, 0);
        }
        int pos = getChildAdapterPosition(nearest);
        // Reported at once, before the smooth scroll finishes. That scroll ends in another idle
        // state, which finds the same item and reports nothing new.
        if (pos != NO_POSITION && pos != selectedPos) {
            selectedPos = pos;
            notifySelected();
        }
    }

    private void scrollToCenter(int pos) {
        if (getLayoutManager() instanceof LinearLayoutManager) {
            View first = getChildAt(0);
            // The offset is counted inside the left padding, hence the subtraction. With 1080
            // width, 120-wide items and 480 padding, the offset is 480-480 = 0, which centres the
            // item.
            int itemWidth = first == null ? 0 : first.getWidth();
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(pos, (getWidth() - itemWidth) / 2 - getPaddingLeft());
        } else {
            // Other layout managers only bring the item into view, without centring it.
            scrollToPosition(pos);
        }
    }

    private void notifySelected() {
        if (listener != null) {
            listener.selectedPositionChanged(selectedPos);
        }
    }
}
