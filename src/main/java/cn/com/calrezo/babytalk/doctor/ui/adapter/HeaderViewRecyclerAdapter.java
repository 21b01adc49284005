/*
 * Wraps another adapter in one combined position space: headers come first, then the wrapped
 * items, then footers. getItemViewType encodes each header and footer by its index in a reserved
 * type range, onCreateViewHolder turns that range back into the stored View, and every other
 * position is shifted and delegated. The observer registered in the constructor forwards the
 * wrapped adapter's change notices with the same shift.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 给任意 RecyclerView.Adapter 加头部和尾部. 头部排在最前, 尾部排在最后, 中间是被包的列表.
 * 调用方只通知被包的 adapter, 所以它的每个数据变化都按头部数偏移后转给本 adapter.
 */
public class HeaderViewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 头部和尾部的 viewType 取被包 adapter 不会用到的负数段
    private static final int HEADER_TYPE = Integer.MIN_VALUE;
    /**
     * Footer types start 1000 above header types, so header counts must stay below 1000 and the
     * wrapped adapter's own types must avoid both ranges.
     */
    private static final int FOOTER_TYPE = Integer.MIN_VALUE + 1000;

    private final RecyclerView.Adapter wrapped;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public HeaderViewRecyclerAdapter(RecyclerView.Adapter adapter) {
        this.wrapped = adapter;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move of several items has no matching notifyItemMoved call, so any count other
                // than one falls back to a full refresh.
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition + headers.size(), toPosition + headers.size());
                } else {
                    notifyDataSetChanged();
                }
            }
        });
    }

    public void addHeaderView(View view) {
        headers.add(view);
        // The new header's position is its index, which is headers.size() - 1 once it has been
        // added.
        notifyItemInserted(headers.size() - 1);
    }

    public void addFooterView(View view) {
        footers.add(view);
        // Computed after the add, so the last position is the new footer's.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        return headers.size() + wrapped.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        int inner = position - headers.size();
        if (inner < 0) {
            // With 2 headers, 5 items and 1 footer, position 1 gives HEADER_TYPE + 1, position 7
            // gives FOOTER_TYPE + 0 and position 3 gives the wrapped type of item 1.
            return HEADER_TYPE + position;
        }
        if (inner >= wrapped.getItemCount()) {
            return FOOTER_TYPE + inner - wrapped.getItemCount();
        }
        return wrapped.getItemViewType(inner);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= HEADER_TYPE && viewType < HEADER_TYPE + headers.size()) {
            // Each header has its own type, so its single stored View backs exactly one holder and
            // is never inflated.
            return new RecyclerView.ViewHolder(headers.get(viewType - HEADER_TYPE)) {
            };
        }
        if (viewType >= FOOTER_TYPE && viewType < FOOTER_TYPE + footers.size()) {
            return new RecyclerView.ViewHolder(footers.get(viewType - FOOTER_TYPE)) {
            };
        }
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int inner = position - headers.size();
        // 头部和尾部是固定的 View, 不需要绑定
        if (inner >= 0 && inner < wrapped.getItemCount()) {
            // Wrapped holders are bound with the unshifted inner position that the wrapped adapter
            // expects.
            wrapped.onBindViewHolder(holder, inner);
        }
    }
}
