/*
 * Applies one loaded page of results to a list screen. It sets the adapter's load-more state,
 * merges the page into the backing list, and returns the page number to request next. Page 1
 * replaces the list and later pages append to it. The caller must keep the returned number,
 * because the page number is passed in by value. With a null adapter nothing is touched and the
 * page number comes back unchanged.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PagingUtils {
    /**
     * Default page size. A page with at least this many items counts as full, so another page may
     * follow.
     */
    public final static int LIMIT = 20;

    public static int CheckUpPageOrAdapter(BaseQuickAdapter mqadapter, int mPageNum,
                                           List list, List newslist) {
        if (mqadapter != null) {
            // On the first page a short result switches load-more off entirely. On later pages
            // load-more stays on and a short page calls loadMoreEnd instead. For example, page 3
            // returning 7 items ends loading, appends 7 rows and returns 4.
            if (mPageNum == 1) {
                if (newslist != null && newslist.size() >= LIMIT) {
                    mqadapter.setEnableLoadMore(true);
                    mqadapter.loadMoreComplete();
                } else {
                    // 设置分页状态，为不可加载分页
                    mqadapter.setEnableLoadMore(false);
                }
            } else {
                mqadapter.setEnableLoadMore(true);
                if (newslist != null && newslist.size() >= LIMIT) {
                    mqadapter.loadMoreComplete();
                } else {
                    mqadapter.loadMoreEnd();
                }
            }
            // 刷新列表
            if (mPageNum == 1) {
                list.clear();
                if (newslist != null) list.addAll(newslist);
                mqadapter.notifyDataSetChanged();
            } else {
                int positionStart = list.size();
                if (newslist != null) list.addAll(newslist);
                mqadapter.notifyDataSetChanged();
            }
            // 每次加载成功+1
            if (newslist != null && newslist.size() >= 1) {
                mPageNum = mPageNum + 1;
            }
        }
        return mPageNum;
    }

    /**
     * Same flow as the overload above, with the full-page threshold given by the caller.
     */
    public static int CheckUpPageOrAdapter(BaseQuickAdapter mqadapter, int mPageNum,
                                           List list, List newslist, int limit) {
        if (mqadapter != null) {
            if (mPageNum == 1) {
                if (newslist != null && newslist.size() >= limit) {
                    mqadapter.setEnableLoadMore(true);
                    mqadapter.loadMoreComplete();
                } else {
                    // 设置分页状态，为不可加载分页
                    mqadapter.setEnableLoadMore(false);
                }
            } else {
                mqadapter.setEnableLoadMore(true);
                if (newslist != null && newslist.size() >= limit) {
                    mqadapter.loadMoreComplete();
                } else {
                    mqadapter.loadMoreEnd();
                }
            }
            // 刷新列表
            if (mPageNum == 1) {
                list.clear();
                if (newslist != null) list.addAll(newslist);
                mqadapter.notifyDataSetChanged();
            } else {
                int positionStart = list.size();
                if (newslist != null) list.addAll(newslist);
                mqadapter.notifyDataSetChanged();
            }
            // 每次加载成功+1
            if (newslist != null && newslist.size() >= 1) {
                mPageNum = mPageNum + 1;
            }
        }
        return mPageNum;
    }
}
