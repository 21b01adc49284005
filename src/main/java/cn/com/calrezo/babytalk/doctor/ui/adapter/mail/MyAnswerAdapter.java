/*
 * Binds answered questions into RecyclerView rows. Each row shows the question, a written or voice
 * answer, the read count, a rating, a public or private badge, images, an attachment link and the
 * asker's tag line. The field postion tracks the single row whose modification button is open; the
 * more button toggles it, and a full rebind keeps every other row closed. Row taps, modification
 * taps and taps on blank grid space all reach one OnReadAnswerListener, which reads the row
 * position from the view's tag. Voice answers play through the service held by AppCache, and
 * attachments open NewWebActivity.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter.mail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.bean.wenda.OnLooker;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewWebActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.mail.ImagePagerActivity;
import cn.com.calrezo.babytalk.doctor.ui.adapter.holder.MyAnswerHolder;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.widget.MyGridView;
import cn.com.calrezo.babytalk.doctor.widget.voicerecorder.AppCache;
import cn.finalteam.toolsfinal.StringUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 我的首页回答
 */

public class MyAnswerAdapter extends RecyclerView.Adapter<MyAnswerHolder> {


    private List<OnLooker> onLookers;
    private Context mContext;
    private OnReadAnswerListener listener;

    /**
     * Index of the row whose tv_modification is shown, or -1 for none. Every bind compares its
     * position against this one value, so at most one row is open.
     */
    private int postion = -1;

    public MyAnswerAdapter(Context mContext, OnReadAnswerListener listener, List<OnLooker> onLookers) {
        this.mContext = mContext;
        this.listener = listener;
        this.onLookers = onLookers;
    }

    /**
     * Closes any open modification button; notifyDataSetChanged makes rows already on screen
     * rebind and hide it.
     */
    public void setPostion() {
        this.postion = -1;
        notifyDataSetChanged();
    }

    @Override
    public MyAnswerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_answer, parent, false);
        MyAnswerHolder holder = new MyAnswerHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final MyAnswerHolder holder, int position) {
        OnLooker onLooker = onLookers.get(position);
        holder.tvDate.setText(DateUtil.timeModification(onLooker.getAnswerTime()));
        holder.tvAnswer.setText(onLooker.getQuestionContent());
        holder.tv_answer_content.setText(onLooker.getAnswerContent());
        holder.tv_read_count.setText(onLooker.getReadCount() + "次 围观");
        holder.tvName.setText(onLooker.getQuestionerName());
        Log.e("===", "onBindViewHolder: https://images.example"+onLooker.getAvatar());
        // The avatar URL here is WebService.avatarUrl followed by the stored path, shown rounded
        // with a default placeholder.
        ImageLoader.getInstance().displayImage(WebService.avatarUrl+onLooker.getAvatar(), holder.ivAvatar, OptionsUtils.optionsWithRound(R.drawable.default_avatar, 500));
        Drawable drawable = null;
        // Privacy 0 gets the public label and icon; any other value gets the lock icon. Both
        // branches assign drawable, which the setBounds call below relies on.
        if (onLooker.getPrivacy() == 0) {
            holder.tvTips1.setText("公开问题");
            drawable = mContext.getResources().getDrawable(R.drawable.icon_gongkai);
        } else {
            holder.tvTips1.setText("私密问题");
            drawable = mContext.getResources().getDrawable(R.drawable.icon_suo);
        }
        // A mark of 0 counts as unrated and shows the text instead of stars; any other mark is
        // passed to the rating bar as its rating.
        if (onLooker.getMark() == 0) {
            holder.tv_no_score.setVisibility(View.VISIBLE);
            holder.ratingbar_star.setVisibility(View.GONE);
        } else {
            holder.tv_no_score.setVisibility(View.GONE);
            holder.ratingbar_star.setVisibility(View.VISIBLE);
            holder.ratingbar_star.setRating(onLooker.getMark());
        }
        // setCompoundDrawables draws using the drawable's existing bounds, so they must be set
        // first or the icon has zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tvTips1.setCompoundDrawables(drawable, null, null, null);
        holder.llItem.setTag(position);
        holder.llItem.setOnClickListener(listener);

        holder.tv_modification.setTag(position);
        holder.tv_modification.setOnClickListener(listener);

        // Same comma-split image grid as the question list: at most 4 cells are shown, and the
        // full list goes to the pager on tap; a missing value hides the grid.
        String[] imgry = null;
        final List<String> imgList;
        if (onLooker.getQuestionerImageUrl() != null && !"".equals(onLooker.getQuestionerImageUrl())) {
            imgry = onLooker.getQuestionerImageUrl().split(",");
            imgList = Arrays.asList(imgry);
            ImageWatchAdapter adapter = new ImageWatchAdapter(mContext, imgList, 4);
            holder.myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < imgList.size(); i++) {
                        urls.add(imgList.get(i));
                    }
                    ImagePagerActivity.startImagePagerActivity(mContext, urls, position, imageSize);
                }
            });
            holder.myGridView.setAdapter(adapter);
            holder.myGridView.setVisibility(View.VISIBLE);
        } else {
            holder.myGridView.setVisibility(View.GONE);
        }
        // For tag 0 with no baby name, the asker's own name fills the middle part and pregnancy
        // weeks follow. Tag 0 with a baby name, or any tag other than 0 and 1, gives the baby
        // label with the baby's name and age. Tag 1 gives the pregnant label with the baby name
        // and weeks. Any exception, such as a null name, is logged and the line is cleared.
        try {
            float m = 0;
            String baby = "";
            String tagName = "孕妇";
            String pregnantWeek = "";
            if (onLooker.getQuestionerTag() == 0) {
                if (onLooker.getQuestionerBabyName().isEmpty()) {
                    baby = !onLooker.getQuestionerName().isEmpty() ? "/"+onLooker.getQuestionerName() : "";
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
            } else if (onLooker.getQuestionerTag() == 1) {
                baby = !onLooker.getQuestionerBabyName().isEmpty() ? "/"+onLooker.getQuestionerBabyName() : "";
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
            Log.e("MyAnswerAdapter", "onBindViewHolder: tag label", e);
            holder.tv_tag.setText("");
        }
        // Taps on grid space without an image go to itemOnClick with this row's position, so the
        // grid does not swallow row taps.
        holder.myGridView.setTag(position);
        holder.myGridView.setOnTouchBlankPositionListener(listener);

        holder.layout_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // postion is set before the rebind so the open state survives it, and tapping an
                // already open row resets it to -1. For example, with row 2 open, tapping row 5
                // finds row 5's button hidden, keeps postion at 5, and the rebind then closes row
                // 2.
                postion = position;
                if (holder.tv_modification.getVisibility() == View.VISIBLE) {
                    holder.tv_modification.setVisibility(View.GONE);
                    postion = -1;
                } else {
                    holder.tv_modification.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        });
        // Applied on every bind because holders are reused; without the else branch, a recycled
        // holder could keep another row's button visible.
        if (position == postion) {
            holder.tv_modification.setVisibility(View.VISIBLE);
        } else {
            holder.tv_modification.setVisibility(View.GONE);
        }
        // With a voice URL, the text answer becomes INVISIBLE rather than GONE, so it still holds
        // its space in the layout.
        if(TextUtils.isEmpty(onLooker.getDoctorVoiceUrl())||"".equals(onLooker.getDoctorVoiceUrl())){
            holder.layout_voice.setVisibility(View.GONE);
            holder.tv_answer_content.setVisibility(View.VISIBLE);
        }else{
            holder.layout_voice.setVisibility(View.VISIBLE);
            holder.tv_answer_content.setVisibility(View.INVISIBLE);
        }
        holder.layout_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing plays when no service is cached. Otherwise the row's icon is handed to
                // the service, the running animation is stopped, and the full resource URL is
                // played.
                if(AppCache.getPlayService()!=null){
                    AppCache.getPlayService().setImageView(holder.iv_voice);
                    AppCache.getPlayService().stopPlayVoiceAnimation();
                    AppCache.getPlayService().play(HttpUtils.BASE_RESOURSE_URL+onLooker.getDoctorVoiceUrl());
                }
            }
        });
        // The attachment row appears only when an attachment URL exists; tapping it passes that
        // URL to NewWebActivity under the "url" extra.
        if (StringUtils.isEmpty(onLooker.getAttachUrl())) {
            holder.ll_fj.setVisibility(View.GONE);
        } else {
            holder.ll_fj.setVisibility(View.VISIBLE);
        }
        // Underlines the attachment title and smooths its text so it reads as a link.
        holder.tv_fj.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tv_fj.getPaint().setAntiAlias(true);
        holder.tv_fj.setText(onLooker.getAttachTitle());
        holder.ll_fj.setOnClickListener(v->mContext.startActivity(new Intent(mContext, NewWebActivity.class).putExtra("url",onLooker.getAttachUrl())));
        holder.ivAvatar.setOnClickListener(v->UIHelper.startHDPage(mContext,onLooker));
    }

    @Override
    public int getItemCount() {
        return onLookers.size();
    }

    /**
     * Appends to the same list the constructor received and rebinds every row.
     */
    public void addList(List<OnLooker> list) {
        this.onLookers.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Returns the live backing list, not a copy; changes made through it show only after a notify.
     */
    public List<OnLooker> getList(){
        return onLookers;
    }

    /**
     * Empties the shared list without notifying; the caller must refresh the view afterwards.
     */
    public void clearList() {
        onLookers.clear();
    }

    /**
     * Handles both ordinary clicks and blank-area touches from MyGridView, turning each into a
     * callback with the row position taken from the view's tag.
     */
    public static abstract class OnReadAnswerListener implements View.OnClickListener, MyGridView.OnTouchBlankPositionListener {
        @Override
        public void onClick(View v) {
            // Only the row layout and the modification button are routed; other ids are ignored,
            // and a matching view without an Integer tag fails on unboxing.
            switch (v.getId()) {
                //跳转到详情页
                case R.id.item_layout:
                    itemOnClick((Integer) v.getTag(), v);
                    break;
                case R.id.tv_modification:
                    modificationOnClick((Integer) v.getTag(), v);
                    break;
            }
        }

        //跳转到详情页
        protected abstract void itemOnClick(int position, View v);

        protected abstract void modificationOnClick(int position, View v);

        @Override
        public void onTouchBlank(MotionEvent event, View v) {
            itemOnClick((Integer) v.getTag(), v);
        }
    }


}
