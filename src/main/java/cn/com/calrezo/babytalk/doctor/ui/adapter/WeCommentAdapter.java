/*
 * Shows a post's replies in a list. getView uses the view-holder pattern to fill the avatar,
 * author name, content and time, and the optional "reply to" part. The receiver part is shown or
 * hidden per reply by comparing its receiverId with the topic author id given at construction. The
 * divider is hidden on the last row. The adapter owns its list, which starts empty; addList
 * appends and refreshes, while getList hands out the same list for direct edits.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WeReply;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 帖子的评论列表. 回复帖子作者的评论只显示评论人; 回复别人的显示 "评论人 回复 被回复人".
 * 列表从空开始, 由 addList 追加 (并刷新) 或调用方经 getList 修改后自己刷新.
 */
public class WeCommentAdapter extends BaseAdapter {

    private Context context;
    /**
     * Id of the post's author. A reply whose receiver is this id, or whose receiver is empty, is
     * treated as a reply to the post and shows no receiver name.
     */
    private String topicAuthorId;
    private List<WeReply> list = new ArrayList<>();

    public WeCommentAdapter(Context context, String topicAuthorId) {
        this.context = context;
        this.topicAuthorId = topicAuthorId;
    }

    public List<WeReply> getList() {
        return list;
    }

    public void addList(List<WeReply> replies) {
        // Appends after the existing replies, so passing the same replies twice shows them twice.
        // addAll throws on a null argument.
        list.addAll(replies);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public WeReply getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_we_comment, parent, false);
            // A newly inflated row builds its Holder once and stores it as the view's tag, so
            // recycled rows skip the findViewById calls.
            holder = new Holder();
            holder.ivHead = convertView.findViewById(R.id.iv_head);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.textView = convertView.findViewById(R.id.textView);
            holder.tvName2 = convertView.findViewById(R.id.tv_name2);
            holder.tvContent = convertView.findViewById(R.id.tv_content);
            holder.tvTime = convertView.findViewById(R.id.tv_time);
            holder.view = convertView.findViewById(R.id.view);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        WeReply reply = list.get(position);
        // The avatar URL is built from WebService.avatarUrl and the author id, and the default
        // chat avatar drawable is handed to the display options.
        ImageLoader.getInstance().displayImage(WebService.avatarUrl + "/acmeResource/app/avatar/thumb60_" + reply.getAuthorId() + ".jpg",
                holder.ivHead, OptionsUtils.options(R.drawable.icon_chat_default_avatar));
        holder.tvName.setText(reply.getAuthorName());
        // Example: with topic author "12", a reply to "34" shows the connecting word and the
        // receiver name. A reply to "12", or one with a null or empty receiverId, hides both.
        boolean toOther = !TextUtils.isEmpty(reply.getReceiverId()) && !reply.getReceiverId().equals(topicAuthorId);
        holder.textView.setVisibility(toOther ? View.VISIBLE : View.GONE);
        holder.tvName2.setVisibility(toOther ? View.VISIBLE : View.GONE);
        // Set on every bind, visible or not, so a recycled row never keeps an old receiver name.
        holder.tvName2.setText(reply.getReceiverName());
        holder.tvContent.setText(reply.getContent());
        Date date = null;
        try {
            // createTime2 is parsed as yyyy-MM-dd HH:mm:ss. A null value makes parse throw
            // NullPointerException, which is caught along with ParseException, so both cases fall
            // through to the raw createTime text below.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(reply.getCreateTime2());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        if (date != null) {
            // With a parsed date, DateUtil writes the text into tvTime, given both the reply date
            // and the current time.
            DateUtil.getTimeOfPYQ(holder.tvTime, date, new Date());
        } else {
            holder.tvTime.setText(reply.getCreateTime());
        }
        // 最后一行不要分隔线
        holder.view.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    /**
     * Row view cache kept in each row's tag, filled once when the row is inflated.
     */
    private static class Holder {
        ImageView ivHead;
        TextView tvName, textView, tvName2, tvContent, tvTime;
        View view;
    }
}
