/*
 * Checks after every scroll whether the bottom of the list is on screen and a new page should be
 * requested, and treats growth of the item count as the sign that the previous page has arrived.
 */
package cn.com.calrezo.babytalk.doctor.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 上拉加载更多：最后一项滚进屏幕时调用 onLoadMore，一次加载之后要等列表的项数变多才会再次调用。
 * 刷新清空列表时调用 setPreviousTotal(0)，重新开始计数。
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    // Item count seen when the last load finished.
    private int previousTotal = 0;
    // True from a load-more call until the item count grows past previousTotal.
    private boolean loading = true;
    private int currentPage = 1;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // Example: loading starts true with previousTotal 0, so the first scroll over 10 items
        // clears loading and records 10. If a load adds nothing, loading stays true and no further
        // page is requested.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Fires once the last item is on screen: first visible position 2 plus 8 visible children
        // reaches 10 items, which gives onLoadMore(2).
        if (!loading && firstVisibleItem + visibleItemCount >= totalItemCount) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage);
        }
    }

    public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    public abstract void onLoadMore(int currentPage);
}
