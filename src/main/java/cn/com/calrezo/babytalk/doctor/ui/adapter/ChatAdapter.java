/*
 * Binds WeTopics posts into a RecyclerView and picks a holder type from each post's receive type:
 * 2 gives a video holder, 3 a shared-link holder, and any other value an image grid.
 * onBindViewHolder fills the common header, counts, time, location and like state, then the
 * type-specific part, and wires most tappable views to one ChatAdapterListener with the row
 * position as tag. The listener routes each click by view id to an abstract callback, except
 * content taps, which open the detail screen directly. Posts arrive through addList, which appends
 * them and refreshes the list.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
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
import cn.com.calrezo.babytalk.doctor.utils.UrlUtil;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.widget.ExpandTextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 圈子主页列表的Adapter
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatHolder> {



    private Context mContext;
    private ChatAdapterListener listener;
    /**
     * Used only when the content text is tapped, where it is handed on to
     * UIHelper.startWeDetailActivity.
     */
    private String activityName;
    /**
     * Starts empty and grows through addList; getList returns this same instance, so changes made
     * through it change what gets bound.
     */
    private List<WeTopics> list = new ArrayList();

    public ChatAdapter(Context context, ChatAdapterListener listener, String activityName) {
        this.mContext = context;
        this.listener = listener;
        this.activityName = activityName;
    }


    @Override
    public int getItemViewType(int position) {
        // The receive type doubles as the view type, so onCreateViewHolder and the casts in
        // onBindViewHolder see the same value for a given position.
        return list.get(position).getReceiveType();
    }

    @Override
    public ChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat, parent, false);
        // All three holder kinds wrap the same inflated item_chat view. Only the class changes:
        // viewType 2 gives VideoViewHolder, 3 gives ShareViewHolder, and 1 or any other value
        // falls through to ImageViewHolder.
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
        // Reset on every bind because holders are recycled; only the admin branch below shows the
        // triangle again.
        holder.iv_guangfang.setVisibility(View.GONE);
        //医生标签
        if ("医生".equals(list.get(position).getPeriodText())) {
            holder.tv_doctor.setVisibility(View.VISIBLE);
            holder.tv_duetime.setText("");
        } else {
            holder.tv_doctor.setVisibility(View.GONE);
            if (list.get(position).isIsadmin()) {
                holder.tv_duetime.setText("官方账号");
                //加三角形
                holder.iv_guangfang.setVisibility(View.VISIBLE);
            } else {
                holder.tv_duetime.setText(list.get(position).getPeriodText());
            }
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
        // null and is still passed to DateUtil.getTimeOfPYQ along with the current time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(list.get(position).getCreateTime2());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateUtil.getTimeOfPYQ(holder.tv_time, date, connectDate);
        //地点
        if (list.get(position).getPosition() != null && !list.get(position).getPosition().equals("")) {
            holder.layout_location.setVisibility(View.VISIBLE);
            holder.layout_location.setTag(position);
            holder.tv_location.setText(list.get(position).getPosition());
        } else {
            holder.layout_location.setVisibility(View.GONE);
        }
        //赞
        if (list.get(position).isHasPraise()) {
            holder.iv_reply.setImageResource(R.mipmap.icon_like_true);
        } else {
            holder.iv_reply.setImageResource(R.mipmap.icon_like);
        }
        //图片和视频的加载
        if (list.get(position).getReceiveType() == 2) {
            // The video thumbnail is a .jpg named after the post's video id on a fixed file path;
            // tapping play only shows a toast.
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
                    // Links containing /PopularArticle/ or /podcast/ are first passed through
                    // UrlUtil.deletePrivateParams. Then UrlUtil.getMosaicUrl adds huanxinId from
                    // WebService.getCurrentUser() and tag=doctor. Links containing /doctorSound/
                    // and all other links are opened in NewWebActivity unchanged.
                    if (list.get(position).getSharedUrl().contains("/PopularArticle/")) {
                        String url = list.get(position).getSharedUrl();
                        //删除私密参数
                        url = UrlUtil.deletePrivateParams(url);
                        //拼接环信id
                        url = UrlUtil.getMosaicUrl(url, "huanxinId", WebService.getCurrentUser().getHuanxinId());
                        //拼接tag=doctor
                        url = UrlUtil.getMosaicUrl(url, "tag", "doctor");
                        mContext.startActivity(new Intent(mContext, NewWebActivity.class).putExtra("url", url));
                    } else if (list.get(position).getSharedUrl().contains("/podcast/")) {
                        String url = list.get(position).getSharedUrl();
                        //删除私密参数
                        url = UrlUtil.deletePrivateParams(url);
                        //拼接环信id
                        url = UrlUtil.getMosaicUrl(url, "huanxinId", WebService.getCurrentUser().getHuanxinId());
                        //拼接tag=doctor
                        url = UrlUtil.getMosaicUrl(url, "tag", "doctor");
                        mContext.startActivity(new Intent(mContext, NewWebActivity.class).putExtra("url", url));
                    }else if (list.get(position).getSharedUrl().contains("/doctorSound/")){
                        mContext.startActivity(new Intent(mContext, NewWebActivity.class).putExtra("url", list.get(position).getSharedUrl()));
                    }else {
                        mContext.startActivity(new Intent(mContext, NewWebActivity.class).putExtra("url", list.get(position).getSharedUrl()));
                    }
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

        // setTag(position) stores a boxed Integer, which ChatAdapterListener casts back; each tap
        // reports the position captured at this bind.
        holder.tv_name.setOnClickListener(listener);
        holder.tv_name.setTag(position);
        holder.itemLayout.setOnClickListener(listener);
        holder.itemLayout.setTag(position);

        /**扩展textview 点击*/
        holder.tv_content.setContentClickListener(new ExpandTextView.ContentListener() {
            @Override
            public void onClick() {
                // Returns early if the list has been emptied, for example by clearList, before it
                // reads an element.
                if (list.size() <= 0) {
                    return;
                }
                UIHelper.startWeDetailActivity(mContext, list.get(position), 0, position,activityName);
            }
        });
        holder.layout_comment.setOnClickListener(listener);
        holder.layout_comment.setTag(position);
        holder.iv_head.setOnClickListener(listener);
        holder.iv_head.setTag(position);
        holder.layout_reply.setOnClickListener(listener);
        holder.layout_reply.setTag(position);
        // The avatar thumbnail path is built from WebService.avatarUrl and the author id; author
        // id 42, for example, loads file thumb60_42.jpg, with the default chat avatar given as the
        // display option.
        ImageLoader.getInstance().displayImage(WebService.avatarUrl + "/acmeResource/app/avatar/thumb60_" + list.get(position).getAuthorId() + ".jpg",
                holder.iv_head, OptionsUtils.options(R.drawable.icon_chat_default_avatar));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void addList(List<WeTopics> list) {
        // New items are appended after the existing ones, so successive pages add up, and then the
        // whole list is refreshed.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<WeTopics> getList() {
        return list;
    }

    public void clearList() {
        // The adapter is not notified here, so the RecyclerView keeps its old rows until a later
        // notify, such as the one in addList.
        list.clear();
    }

    /**
     * Routes a click by the clicked view's id to one callback, passing the Integer position tag.
     * Views with other ids are ignored, and a tag that is not an Integer would make the cast fail.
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
            }
        }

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
}
