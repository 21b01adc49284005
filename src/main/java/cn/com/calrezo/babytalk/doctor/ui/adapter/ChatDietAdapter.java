/*
 * Binds WeTopics posts into a RecyclerView using the item_chat_diet layout. It picks a video,
 * shared-link or image-grid holder from each post's receive type, as 2, 3 or anything else.
 * onBindViewHolder hides empty content and chooses an admin, ad or normal header. It then fills
 * counts, time, like state and media, and shows a dietitian review panel only when the post's
 * first diet entry has status "1". All clicks, including content taps and the close icon, go to
 * one ChatAdapterListener, which dispatches by view id with position tags. Shared links open
 * through the static goShare.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WeTopics;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewWebActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.pqy.ImagePagerActivity;
import cn.com.calrezo.babytalk.doctor.ui.adapter.holder.ChatHolder;
import cn.com.calrezo.babytalk.doctor.ui.adapter.holder.ImageViewHolder;
import cn.com.calrezo.babytalk.doctor.ui.adapter.holder.ShareViewHolder;
import cn.com.calrezo.babytalk.doctor.ui.adapter.holder.VideoViewHolder;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.widget.ExpandTextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 带饮食点评的圈子列表Adapter
 */
public class ChatDietAdapter extends RecyclerView.Adapter<ChatHolder> {
    private Context mContext;
    private ChatAdapterListener listener;
    /**
     * Starts empty and grows through addList; getList returns this same instance.
     */
    private List<WeTopics> list = new ArrayList();

    public ChatDietAdapter(Context context, ChatAdapterListener listener) {
        this.mContext = context;
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // The receive type doubles as the view type: 2 gives VideoViewHolder, 3 gives
        // ShareViewHolder, and any other value gives ImageViewHolder, which keeps the casts in
        // onBindViewHolder valid.
        return list.get(position).getReceiveType();
    }

    @Override
    public ChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_diet, parent, false);
        if (viewType == 2) {
            return new VideoViewHolder(view);
        } else if (viewType == 3) {
            return new ShareViewHolder(view);
        } else {
            return new ImageViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ChatHolder holder, final int position) {
        holder.tv_content.setText(list.get(position).getContent());
        //如果内容为空,隐藏内容栏
        if (list.get(position).getContent().trim().length() == 0) {
            holder.tv_content.setVisibility(View.GONE);
        } else {
            holder.tv_content.setVisibility(View.VISIBLE);
        }
        holder.iv_guangfang.setVisibility(View.GONE);
        //医生标签
        if ("医生".equals(list.get(position).getPeriodText())) {
            holder.tv_doctor.setVisibility(View.VISIBLE);
        } else {
            holder.tv_doctor.setVisibility(View.GONE);
        }
        //点赞，评论打开
        holder.layout_reply.setVisibility(View.VISIBLE);
        holder.layout_comment.setVisibility(View.VISIBLE);
        // The admin check runs before the ad check, so a post with both flags shows the
        // official-account text and keeps like and comment. Ads hide like, comment and location;
        // normal posts show a non-empty location and their period text.
        if (list.get(position).isIsadmin()) {
            holder.tv_duetime.setText("官方账号");
            //加三角形
            holder.iv_guangfang.setVisibility(View.VISIBLE);
            holder.layout_location.setVisibility(View.GONE);
        } else if (list.get(position).isAd()) {
            //如果是广告，点赞，评论关闭
            holder.layout_reply.setVisibility(View.GONE);
            holder.layout_comment.setVisibility(View.GONE);
            holder.layout_location.setVisibility(View.GONE);
            holder.tv_duetime.setText("广告");
        } else {
            //如果不是广告，地址打开，时间打开
            if (list.get(position).getPosition() != null && !list.get(position).getPosition().equals("")) {
                holder.layout_location.setVisibility(View.VISIBLE);
                holder.layout_location.setTag(position);
                holder.tv_location.setText(list.get(position).getPosition());
            } else {
                holder.layout_location.setVisibility(View.GONE);
            }
            holder.tv_duetime.setText(list.get(position).getPeriodText());
        }
        //姓名
        holder.tv_name.setText(list.get(position).getAuthorName());
        //评论数字
        holder.tv_comment.setText(list.get(position).getReplyCount() + "");
        //赞数字
        holder.tv_reply.setText(list.get(position).getPraiseCount() + "");
        //时间
        Date connectDate = new Date();
        // createTime2 is parsed as "yyyy-MM-dd HH:mm:ss". If a ParseException occurs, date stays
        // null and is still passed on with the current time as the reference.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(list.get(position).getCreateTime2());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateUtil.getTimeOfPYQ(holder.tv_time, date, connectDate);
        //赞
        if (list.get(position).isHasPraise()) {
            holder.iv_reply.setImageResource(R.mipmap.icon_like_true);
        } else {
            holder.iv_reply.setImageResource(R.mipmap.icon_like);
        }
        //图片和视频的加载
        if (list.get(position).getReceiveType() == 2) {
            // The video thumbnail is a .jpg named after the video id; the play button only shows a
            // toast.
            ImageLoader.getInstance().displayImage("http://files.example:8080/acmeResource/app/topics/videos/" + list.get(position).getVideo() + ".jpg",
                    ((VideoViewHolder) holder).imageView, OptionsUtils.options(R.mipmap.ic_friends_sends_pictures_no));
            ((VideoViewHolder) holder).ivPlay.setOnClickListener(view -> VToast.showShort("暂时不支持音频播放"));
        } else if (list.get(position).getReceiveType() == 3) {
            // For a shared link, the first entry of getImages is used as the thumbnail file name.
            ImageLoader.getInstance().displayImage(
                    //url为图片地址
                    "http://files.example:8080/acme-web/UploadRoot/images/" + list.get(position).getImages().get(0),
                    //imageview为图片显示的控件
                    ((ShareViewHolder) holder).iv_share, OptionsUtils.options(R.mipmap.ic_friends_sends_pictures_no));
            (((ShareViewHolder) holder)).textView.setText(list.get(position).getSharedTitle());
            ((ShareViewHolder) holder).layout_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time; goShare skips a null or empty URL.
                    goShare(list.get(position).getSharedUrl(),mContext);
                }
            });
        } else {
            ((ImageViewHolder) holder).multiImageView.setList(list.get(position).getImages());
            ((ImageViewHolder) holder).multiImageView.setOnItemClickListener((view, index1) -> ImagePagerActivity.startImagePagerActivity(mContext, list.get(position).getImages(), index1));
        }

        // publicType 1 shows the privacy icon, and any other value hides it.
        if (list.get(position).getPublicType() == 1) {
            holder.iv_privacy.setVisibility(View.VISIBLE);
        } else {
            holder.iv_privacy.setVisibility(View.GONE);
        }

        // Positions are stored as boxed Integer tags, which ChatAdapterListener casts back when
        // dispatching.
        holder.tv_name.setOnClickListener(listener);
        holder.tv_name.setTag(position);
        holder.itemLayout.setOnClickListener(listener);
        holder.itemLayout.setTag(position);

        /**扩展textview 点击*/
        holder.tv_content.setContentClickListener(new ExpandTextView.ContentListener() {
            @Override
            public void onClick() {
                // Returns early on an emptied list. Otherwise it calls itemOnClick directly with
                // tv_content as the view, bypassing the id switch.
                if (list.size() <= 0) {
                    return;
                }
                listener.itemOnClick(position, holder.tv_content);
            }
        });
        holder.layout_comment.setOnClickListener(listener);
        holder.layout_comment.setTag(position);

        // The close icon is shown on every row, and its position tag is routed to closeOnClick.
        holder.iv_close.setVisibility(View.VISIBLE);
        holder.iv_close.setOnClickListener(listener);
        holder.iv_close.setTag(position);


        holder.iv_head.setOnClickListener(listener);
        holder.iv_head.setTag(position);
        holder.layout_reply.setOnClickListener(listener);
        holder.layout_reply.setTag(position);
        // The author avatar thumbnail path ends in thumb60_ followed by the author id and .jpg;
        // author id 42, for example, gives thumb60_42.jpg.
        ImageLoader.getInstance().displayImage(WebService.avatarUrl + "/acmeResource/app/avatar/thumb60_" + list.get(position).getAuthorId() + ".jpg",
                holder.iv_head, OptionsUtils.options(R.drawable.icon_chat_default_avatar));

        // The review panel appears only when the first diet entry has status "1". An empty diet
        // list or any other status hides it, which also clears a panel left over from a recycled
        // holder.
        if (list.get(position).getDietList().size() == 0) {
            holder.layout_diet.setVisibility(View.GONE);
        } else if ("1".equals(list.get(position).getDietList().get(0).getStatus())) {
            holder.layout_diet.setVisibility(View.VISIBLE);
            holder.tv_type.setText(list.get(position).getDietList().get(0).getSummary());
            holder.tv_die_content.setText(list.get(position).getDietList().get(0).getSuggest());
            // The total score is a string parsed with Integer.valueOf, so "4" gives a rating of
            // 4.0, while a non-numeric string throws NumberFormatException.
            holder.ratingbar.setRating(Integer.valueOf(list.get(position).getDietList().get(0).getScoreAll()));
            //加载营养师头像
            ImageLoader.getInstance().displayImage("http://files.example:8080/acme-web/UploadRoot/avatar/dietian/" + list.get(position).getDietList().get(0).getDietianid() + ".png",
                    holder.iv_doctor, OptionsUtils.options(R.mipmap.icon_avatar_doc, 500));
        } else {
            holder.layout_diet.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void addList(List<WeTopics> list) {
        // New items are appended after the existing ones, and then the whole list is refreshed.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<WeTopics> getList() {
        return list;
    }

    public void clearList() {
        // The adapter is not notified, so old rows stay on screen until a later notify, such as
        // the one in addList.
        list.clear();
    }

    /**
     * Dispatches by view id like the other callbacks, plus iv_close, which goes to closeOnClick.
     * Any other id is ignored.
     */
    public abstract static class ChatAdapterListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.layout_item:/**条目点击*/
                    itemOnClick((Integer) v.getTag(), v);
                    break;
                case R.id.iv_head:/**头像点击事件*/
                    headOnClick((Integer) v.getTag(), v);
                    break;
                case R.id.tv_name:/**用户名点击事件*/
                    nameOnClick((Integer) v.getTag(), v);
                    break;
                case R.id.layout_comment:/**评论点击事件*/
                    commentOnClick((Integer) v.getTag(), v);
                    break;
                case R.id.layout_reply:/**点赞点击事件*/
                    replyOnClick((Integer) v.getTag(), v);
                    break;
                case R.id.iv_close:
                    closeOnClick((Integer) v.getTag(), v);
                    break;
            }
        }

        protected abstract void closeOnClick(int position, View view);

        /**
         * 条目点击事件
         *
         * @param position 点击者模型在集合中的位置
         * @param view     点击者
         */
        protected abstract void itemOnClick(int position, View view);

        /**
         * 头像点击事件
         *
         * @param position 点击者模型在集合中的位置
         * @param view     点击者
         */
        protected abstract void headOnClick(int position, View view);

        /**
         * 用户名点击事件
         *
         * @param position 点击者模型在集合中的位置
         * @param view     点击者
         */
        protected abstract void nameOnClick(int position, View view);

        /**
         * 点赞点击事件
         *
         * @param position 点击者模型在集合中的位置
         * @param view     点击者
         */
        protected abstract void replyOnClick(int position, View view);

        /**
         * 评论点击事件
         *
         * @param position 点击者模型在集合中的位置
         * @param view     点击者
         */
        protected abstract void commentOnClick(int position, View view);
    }


    /**
     * Opens NewWebActivity with the URL under the "url" extra. A null URL is skipped because
     * "".equals(null) is false and url != null then fails; an empty URL is skipped by the first
     * test.
     */
    public static void goShare(String url,Context context){

        if (!"".equals(url) && url != null) {
            context.startActivity(new Intent(context, NewWebActivity.class)
                    .putExtra("url", url));
        }

    }

}
