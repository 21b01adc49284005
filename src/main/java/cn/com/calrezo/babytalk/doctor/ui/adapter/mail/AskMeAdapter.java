/*
 * Binds a list of OnLooker questions into RecyclerView rows. Each row shows the asker's name,
 * time, question text, round avatar, a public or private label, an optional grid of attached
 * images, and a tag line built from the asker's pregnancy or baby data. The list given to the
 * constructor is kept by reference, so clearList also empties the caller's list. Clicks on the
 * read-answer button, the voice area and the whole row all go to one OnReadAnswerListener, which
 * reads the row position back from the view's tag and routes by view id to an abstract callback.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter.mail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
import cn.com.calrezo.babytalk.doctor.bean.wenda.OnLooker;
import cn.com.calrezo.babytalk.doctor.ui.activity.mail.ImagePagerActivity;
import cn.com.calrezo.babytalk.doctor.ui.adapter.holder.AskMeHolder;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 向我提问
 */

public class AskMeAdapter extends RecyclerView.Adapter<AskMeHolder> {


    /**
     * Backing rows; getItemCount and onBindViewHolder index straight into this list, so it must
     * not be null.
     */
    private List<OnLooker> onLookers;
    private Context mContext;
    /**
     * One shared instance receives clicks from three views in every row.
     */
    private OnReadAnswerListener listener;

    public AskMeAdapter(Context mContext,OnReadAnswerListener listener,List<OnLooker> onLookers) {
        this.mContext = mContext;
        this.listener=listener;
        this.onLookers = onLookers;
    }

    @Override
    public AskMeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false applies the layout params while leaving
        // the attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_me_ask, parent, false);
        AskMeHolder holder = new AskMeHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final AskMeHolder holder, int position) {
        OnLooker onLooker = onLookers.get(position);
        holder.tvName.setText(onLooker.getQuestionerName());
        holder.tvDate.setText(DateUtil.timeModification(onLooker.getCreatedAt()));
        holder.tvQuestion.setText(onLooker.getQuestionContent());
        // The avatar path is appended to a fixed host prefix and shown rounded, with
        // default_avatar as the placeholder.
        ImageLoader.getInstance().displayImage("https://images.example"+onLooker.getAvatar(), holder.ivAvatar, OptionsUtils.optionsWithRound(R.drawable.default_avatar, 500));
        // Only privacy 0 counts as public; every other value gets the private label.
        if (onLooker.getPrivacy() == 0) {
            holder.tvTips1.setText("公开问题");

        } else {
            holder.tvTips1.setText("私密问题");

        }
        String[] imgry=null;
        final List<String> imgList;
        // The image field is a comma-separated list, so "a.jpg,b.jpg" gives two entries. A null or
        // empty value hides the grid, so a recycled holder does not show an earlier row's images.
        if(onLooker.getQuestionerImageUrl()!=null&&!"".equals(onLooker.getQuestionerImageUrl())){
            imgry = onLooker.getQuestionerImageUrl().split(",");
            imgList = Arrays.asList(imgry);
            // The grid shows at most 4 cells. The pager below still receives every entry, so a
            // fifth image can only be reached by swiping.
            ImageWatchAdapter adapter = new ImageWatchAdapter(mContext, imgList, 4);
            holder.myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped cell's measured size becomes the pager's ImageSize; position here
                    // is the grid cell, not the row.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    // Copies into a new ArrayList so the pager gets an ordinary list rather than
                    // the fixed-size Arrays.asList view.
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < imgList.size(); i++) {
                        urls.add(imgList.get(i));
                    }
                    ImagePagerActivity.startImagePagerActivity(mContext, urls, position, imageSize);
                }
            });
            holder.myGridView.setAdapter(adapter);
            holder.myGridView.setVisibility(View.VISIBLE);
        }else{
            holder.myGridView.setVisibility(View.GONE);
        }

        // Tags are rewritten on every bind because holders are reused across positions, and the
        // listener relies on them for the row index.
        holder.btReadAnswer.setTag(position);
        holder.btReadAnswer.setOnClickListener(listener);
        holder.itemLayout.setTag(position);
        holder.voiceLayout.setTag(position);
        holder.voiceLayout.setOnClickListener(listener);
        holder.itemLayout.setOnClickListener(listener);
        // If any step in this block throws, for example isEmpty() on a null baby name, tv_tag
        // is cleared.
        try {
            // Builds "label/name/age". For tag 0, a non-empty baby name gives the baby label with
            // the name and an age taken from questionerDate; otherwise the pregnant label gets
            // week text from the due date. Tag 1 always gives the pregnant label with weeks only,
            // and any other tag gives the baby label. Each part after the label gets a leading "/"
            // only when it is non-empty, so tag 1 with empty week text shows just "孕妇".
            float m = 0;
            String baby = "";
            String tagName = "孕妇";
            String pregnantWeek = "";
            if (onLooker.getQuestionerTag() == 0) {
                if(!(onLooker.getQuestionerBabyName().isEmpty())) {
                    baby = !onLooker.getQuestionerBabyName().isEmpty() ? "/"+onLooker.getQuestionerBabyName() : "";
                    m = DateUtil.getMonthFromBirthdayAndOffsetDay(onLooker.getQuestionerDate(), new Date());
                    String mstr = DateUtil.getAgeStringByMonth(m, onLooker.getQuestionerDate(), new Date());
                    pregnantWeek = !mstr.isEmpty() ? "/"+mstr : "";
                    tagName = "宝宝";
                }else{
                    if(!(DateUtil.getWeekAndDaysByDueDate(onLooker.getQuestionerDate(), true).isEmpty())){
                        pregnantWeek = "/"+DateUtil.getWeekAndDaysByDueDate(onLooker.getQuestionerDate(), true);
                    }
                }
            } else if (onLooker.getQuestionerTag() == 1) {
                if(!(DateUtil.getWeekAndDaysByDueDate(onLooker.getQuestionerDate(), true).isEmpty())){
                    pregnantWeek = "/"+DateUtil.getWeekAndDaysByDueDate(onLooker.getQuestionerDate(), true);
                }
            } else {
                baby = !onLooker.getQuestionerBabyName().isEmpty() ? "/"+onLooker.getQuestionerBabyName() : "";
                m = DateUtil.getMonthFromBirthdayAndOffsetDay(onLooker.getQuestionerDate(), new Date());
                String mstr = DateUtil.getAgeStringByMonth(m, onLooker.getQuestionerDate(), new Date());
                pregnantWeek = !mstr.isEmpty() ? "/"+mstr : "";
                tagName = "宝宝";
            }
            holder.tv_tag.setText(tagName +baby+ pregnantWeek);
        } catch (Exception e) {
            holder.tv_tag.setText("");
        }
        // Tapping the avatar opens the asker's page through UIHelper with the whole OnLooker.
        holder.ivAvatar.setOnClickListener(v->UIHelper.startHDPage(mContext,onLooker));

    }
    @Override
    public int getItemCount() {
        return onLookers.size();
    }

    /**
     * Empties the shared list in place without notifying; rows on screen change only after the
     * caller triggers a notify.
     */
    public void clearList() {
        onLookers.clear();
    }

    /**
     * Subclasses get the row position already unboxed from the clicked view's tag and implement
     * one callback per clickable area.
     */
    public static abstract class OnReadAnswerListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Views with other ids are ignored. A view with a matching id but no Integer tag fails
            // on the cast or on unboxing null.
            switch (v.getId()) {
                case R.id.bt_read_answer:
                    lookOnClick((Integer) v.getTag(), v);
                    break;
                case R.id.layout_voice:
                        voiceOnClick((Integer) v.getTag(), v);
                    break;
                case R.id.item_layout:
                        itemOnClick((Integer) v.getTag(), v);
                    break;
            }
        }

        //查看回答
        protected abstract void lookOnClick(int position, View v);

        //跳转到详情页
        protected abstract void itemOnClick(int position, View v);
        //语音播放
        protected abstract void voiceOnClick(final int position, final View view);
    }


}
