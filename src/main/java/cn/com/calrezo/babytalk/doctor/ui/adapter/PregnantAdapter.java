/*
 * Fills a list or grid from a List<Group> using whatever layout is in layoutId, and turns each row
 * into a shortcut into a group chat in ChatActivity. getCount and getItem read the caller's list
 * directly. Each getView call attaches a fresh click listener, so a recycled row opens the group
 * it shows now, not the one it showed before.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.Group;
import cn.com.calrezo.babytalk.doctor.huanxin.ui.ChatActivity;

import com.hyphenate.easeui.EaseConstant;

import java.util.List;

/**
 * 孕期服务群格: 每格是群名, 点开进入该群的群聊.
 */
public class PregnantAdapter extends BaseAdapter {

    protected Context context;
    private List<Group> list;
    /**
     * Protected together with context so a subclass can use another row layout. getView inflates
     * whatever value it holds when no recycled row is available.
     */
    protected int layoutId = R.layout.item_chat_pregnant;

    public PregnantAdapter(Context context, List<Group> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Group getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        final Group group = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(group.getName());
        // The extras pass the group's emgroupId as the chat id, mark the chat as a group chat and
        // carry the group name. The lambda captures this row's group, which is why the listener is
        // set again on every bind.
        convertView.findViewById(R.id.layout_item).setOnClickListener(v -> context.startActivity(new Intent(context, ChatActivity.class)
                .putExtra(EaseConstant.EXTRA_USER_ID, group.getEmgroupId())
                .putExtra(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_GROUP)
                .putExtra(ChatActivity.EXTRA_GROUP_NAME, group.getName())));
        return convertView;
    }
}
