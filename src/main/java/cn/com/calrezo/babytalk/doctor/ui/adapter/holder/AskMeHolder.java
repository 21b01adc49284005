/*
 * Holds direct references to the views of one list row that shows a question: asker name, date,
 * question text, a tip line, an answer button, avatar, image grid, voice area and a rounded tag
 * button. The constructor looks each view up once by id, so the adapter can fill rows without
 * searching again; any id missing from the row layout leaves its field null.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.MyGridView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AskMeHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public TextView tvDate;
    public TextView tvQuestion;
    public TextView tvTips1;
    public LinearLayout btReadAnswer;
    public ImageView ivAvatar;
    public MyGridView myGridView;
    public LinearLayout itemLayout;
    public LinearLayout voiceLayout;
    public QMUIRoundButton tv_tag;

    public AskMeHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvQuestion = itemView.findViewById(R.id.tv_question);
        tvTips1 = itemView.findViewById(R.id.tv_tips1);
        btReadAnswer = itemView.findViewById(R.id.bt_read_answer);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        // The grid is found under the id multiImagView, the same id MyAnswerHolder uses for its
        // grid.
        myGridView = itemView.findViewById(R.id.multiImagView);
        itemLayout = itemView.findViewById(R.id.item_layout);
        voiceLayout = itemView.findViewById(R.id.layout_voice);
        tv_tag = itemView.findViewById(R.id.tv_tag);
    }
}
