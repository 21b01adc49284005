/*
 * RecyclerView adapter for the users who liked a post; each row shows the user name and a round
 * avatar loaded by user id. The list starts empty and has no setter, so callers fill it through
 * getList and then notify the adapter. Taps on a row's layout go to a NoticeAdapterAdapterListener
 * subclass, which gets the position from the view tag.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WePraise;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class NewWePaiseAdapter extends RecyclerView.Adapter<NewWePaiseAdapter.FeatureViewHolder> {


    static class FeatureViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        ImageView imageView;
        TextView textView;

        FeatureViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            textView = (TextView) itemView.findViewById(R.id.textView);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);

        }
    }

    private Context context;
    private View view;
    private NoticeAdapterAdapterListener listener;
    private List<WePraise> list = new ArrayList<>();

    public NewWePaiseAdapter(Context context, NoticeAdapterAdapterListener listener) {
        this.context = context;
        this.listener = listener;

    }


    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without attaching it, so it takes its layout
        // params from the RecyclerView.
        view = LayoutInflater.from(context).inflate(R.layout.item_new_paise, viewGroup, false);
        FeatureViewHolder holder = new FeatureViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(FeatureViewHolder holder, int i) {
        holder.textView.setText(list.get(i).getUserName());
        ImageLoader.getInstance().displayImage(WebService.avatarUrl + "/heleResource/app/avatar/" + list.get(i).getUserId() + ".jpg", holder.imageView, OptionsUtils.optionsWithRound(R.drawable.icon_chat_default_avatar));
        // With no listener, the row layout gets no click handler or tag from this adapter.
        if (listener != null) {
            holder.layout.setOnClickListener(listener);
            // The tag holds the position from the latest bind, and onClick hands that value to
            // itemOnClick.
            holder.layout.setTag(i);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public List<WePraise> getList() {
        return list;
    }

    /**
     * onClick forwards only clicks from views with id layout, the row container tagged in
     * onBindViewHolder.
     */
    public abstract static class NoticeAdapterAdapterListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.layout) {
                itemOnClick((Integer) v.getTag(), v);
            }
        }

        protected abstract void itemOnClick(int position, View v);
    }

}
