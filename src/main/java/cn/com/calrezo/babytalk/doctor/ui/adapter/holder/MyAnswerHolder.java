/*
 * Holds direct references to the views of one list row that shows a doctor's answer: header,
 * answer text, tips, avatar, voice area, read count, star rating, image grid, due time, a no-score
 * label, a more area, a tag button and the fj views. The constructor finds each view once by id so
 * the adapter can fill rows without searching again. Any id missing from the row layout leaves its
 * field null, and the adapter must check before use.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.MyGridView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MyAnswerHolder extends RecyclerView.ViewHolder {
    public RelativeLayout llItem;
    public TextView tvName;
    public TextView tvDate;
    public TextView tvAnswer;
    public TextView tvTips;
    public TextView tvTips1;
    public ImageView ivAvatar;
    public ImageView iv_voice;
    public TextView tv_modification;
    public TextView tv_answer_content;
    public TextView tv_read_count;
    public RatingBar ratingbar_star;
    public MyGridView myGridView;
    public TextView tv_duetime;
    public TextView tv_no_score;
    public LinearLayout layout_more;
    public LinearLayout layout_voice;
    public QMUIRoundButton tv_tag;
    public TextView tv_fj;
    public LinearLayout ll_fj;



    public MyAnswerHolder(View itemView) {
        super(itemView);
        // Here the id item_layout is bound as a RelativeLayout, while AskMeHolder binds the same
        // id as a LinearLayout, so the two holders expect different row layouts.
        llItem = itemView.findViewById(R.id.item_layout);
        tvName = itemView.findViewById(R.id.tv_name);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvAnswer = itemView.findViewById(R.id.tv_answer);
        tvTips = itemView.findViewById(R.id.tv_tips);
        tvTips1 = itemView.findViewById(R.id.tv_tips1);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        iv_voice = itemView.findViewById(R.id.iv_voice);
        tv_modification = itemView.findViewById(R.id.tv_modification);
        tv_answer_content = itemView.findViewById(R.id.tv_answer_content);
        tv_read_count = itemView.findViewById(R.id.tv_read_count);
        ratingbar_star = itemView.findViewById(R.id.ratingbar_star);
        // The grid uses the id multiImagView, shared with AskMeHolder.
        myGridView = itemView.findViewById(R.id.multiImagView);
        tv_duetime = itemView.findViewById(R.id.tv_duetime);
        tv_no_score = itemView.findViewById(R.id.tv_no_score);
        layout_more = itemView.findViewById(R.id.layout_more);
        layout_voice = itemView.findViewById(R.id.layout_voice);
        tv_tag = itemView.findViewById(R.id.tv_tag);
        tv_fj = itemView.findViewById(R.id.tv_fj);
        ll_fj = itemView.findViewById(R.id.ll_fj);
    }

}
