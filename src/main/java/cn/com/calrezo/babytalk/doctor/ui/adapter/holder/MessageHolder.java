/*
 * Base holder for message rows: it binds the shared name, content, time, icon and container views,
 * then passes the row's ViewStub to a subclass. The subclass inflates the message body, so the
 * body type is fixed when the holder is built.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public abstract class MessageHolder extends RecyclerView.ViewHolder {

    /**
     * Not assigned here; subclasses may set it or declare their own field of the same name.
     */
    public ImageView ivRight;
    public TextView tvName;
    public TextView tvContent;
    public TextView tvTime;
    public ImageView ivLeft;
    public ImageView ivZan;
    public LinearLayout layoutItem;

    public MessageHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);
        tvContent = itemView.findViewById(R.id.tv_content);
        tvTime = itemView.findViewById(R.id.tv_time);
        ivLeft = itemView.findViewById(R.id.iv_left);
        ivZan = itemView.findViewById(R.id.iv_zan);
        layoutItem = itemView.findViewById(R.id.layout_item);
        // These lookups run before the stub is inflated, so they cannot see views inside the body
        // layout; those are found in initSubView.
        ViewStub viewStub = (ViewStub) itemView.findViewById(R.id.viewStub);
        initSubView(viewStub);
    }

    public abstract void initSubView(ViewStub viewStub);

}
