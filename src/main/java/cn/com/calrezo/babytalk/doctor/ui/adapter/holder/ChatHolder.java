/*
 * Base holder for feed-style rows: it binds the header, content, comment, reply, rating and diet
 * views every row shares, then passes the row's ViewStub to a subclass. Each subclass inflates its
 * own body layout into that stub and keeps the body's views. Any shared id missing from the row
 * layout leaves its field null.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.ExpandTextView;

public abstract class ChatHolder extends RecyclerView.ViewHolder{

    public LinearLayout layout_location;
    public TextView tv_type;
    public TextView tv_die_content;
    public TextView tv_location;
    public TextView tv_duetime;
    public TextView tv_name;
    public TextView tv_time;
    public TextView tv_comment;
    public TextView tv_reply;
    public TextView tv_doctor;
    public ExpandTextView tv_content;
    public LinearLayout itemLayout;
    public LinearLayout layout_comment;
    public LinearLayout layout_reply;
    public ImageView iv_privacy;
    public ImageView iv_head;
    public LinearLayout iv_close;
    public ImageView iv_reply;
    public ImageView iv_guangfang;
    public LinearLayout layout_diet;
    public RatingBar ratingbar;
    public ImageView iv_doctor;

    public ChatHolder(View itemView) {
        super(itemView);
        layout_location = itemView.findViewById(R.id.layout_location);
        tv_type = itemView.findViewById(R.id.tv_type);
        tv_die_content = itemView.findViewById(R.id.tv_die_content);
        tv_location = itemView.findViewById(R.id.tv_location);
        tv_duetime = itemView.findViewById(R.id.tv_duetime);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_comment = itemView.findViewById(R.id.tv_comment);
        tv_reply = itemView.findViewById(R.id.tv_reply);
        tv_doctor = itemView.findViewById(R.id.tv_doctor);
        tv_content = itemView.findViewById(R.id.tv_content);
        // The row container is looked up by the id layout_item, not item_layout as in AskMeHolder.
        itemLayout = itemView.findViewById(R.id.layout_item);
        layout_comment = itemView.findViewById(R.id.layout_comment);
        layout_reply = itemView.findViewById(R.id.layout_reply);
        iv_privacy = itemView.findViewById(R.id.iv_privacy);
        iv_head = itemView.findViewById(R.id.iv_head);
        iv_close = itemView.findViewById(R.id.iv_close);
        iv_reply = itemView.findViewById(R.id.iv_reply);
        iv_guangfang = itemView.findViewById(R.id.iv_guangfang);
        layout_diet = itemView.findViewById(R.id.layout_diet);
        ratingbar = itemView.findViewById(R.id.ratingbar);
        iv_doctor = itemView.findViewById(R.id.iv_doctor);
        // The stub is fetched only after every shared view is bound. initSubView runs inside this
        // constructor, before any subclass field initializers, so subclass fields must stay
        // declared without initial values or the views set here would be overwritten with null.
        ViewStub viewStub = (ViewStub) itemView.findViewById(R.id.viewStub);
        initSubView(viewStub);
    }

    /**
     * Receives the row's ViewStub, or null if the layout has no viewStub id. Each shown subclass
     * throws IllegalArgumentException on null, sets its layout resource, inflates once and stores
     * the body views it finds.
     */
    public abstract void initSubView(ViewStub viewStub);


}
