/*
 * Binds wallet history entries to rows through WalletHistoryHolder and routes row clicks to an
 * OnLookListener subclass. onBindViewHolder stores the row position as a tag, and OnLookListener
 * reads it back in onClick, so both must use the tag_second key. The list is the caller's
 * instance. clearList empties it without notifying, so a notifyDataSetChanged call has to follow.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.WalletHistory;
import cn.com.calrezo.babytalk.doctor.ui.adapter.holder.WalletHistoryHolder;

import java.util.List;

/**
 * 乐豆记录: 每行是事由、时间和得到的乐豆 (正数前加 "+"). 列表是调用方填充的同一个实例.
 * 点一行交给 OnLookListener, 行位置存在 tag_second.
 */
public class WalletHistoryAdapter extends RecyclerView.Adapter<WalletHistoryHolder> {

    private Context context;
    private OnLookListener listener;
    private List<WalletHistory> list;

    public WalletHistoryAdapter(Context context, OnLookListener listener, List<WalletHistory> list) {
        this.context = context;
        this.listener = listener;
        this.list = list;
    }

    public List<WalletHistory> getList() {
        return list;
    }

    public void clearList() {
        list.clear();
    }

    @Override
    public WalletHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WalletHistoryHolder(LayoutInflater.from(context).inflate(R.layout.item_wallet_history, parent, false));
    }

    @Override
    public void onBindViewHolder(WalletHistoryHolder holder, int position) {
        WalletHistory history = list.get(position);
        holder.tvRecord.setText(history.getRemark());
        holder.tvTime.setText(history.getCreatedAt());
        // Example: a score of 5 shows "+5", -3 shows "-3" through its own sign, and 0 shows "0".
        holder.tvNum.setText(history.getScore() > 0 ? "+" + history.getScore() : String.valueOf(history.getScore()));
        // The position is tagged again on every bind because a recycled row now stands for a
        // different entry. The tag holds the index as of this bind.
        holder.llItem.setTag(R.id.tag_second, position);
        holder.llItem.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public abstract static class OnLookListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Clicks from views with any other id are ignored, so lookOnClick only ever receives
            // clicks on list rows.
            if (v.getId() == R.id.ll_item) {
                lookOnClick((Integer) v.getTag(R.id.tag_second), v);
            }
        }

        protected abstract void lookOnClick(int adapterPosition, View view);
    }
}
