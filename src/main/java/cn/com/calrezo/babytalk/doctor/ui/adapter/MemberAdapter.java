/*
 * Grid adapter over a caller-owned member list whose count can be capped. For each position it
 * shows that member's avatar and display name.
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
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;

import com.hyphenate.easeui.domain.GroupMember;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 群成员格: 头像和昵称 (没有昵称时用姓名). maxCount 是最多显示几个, -1 为全部.
 */
public class MemberAdapter extends BaseAdapter {

    private Context context;
    private int maxCount;
    private List<GroupMember> list;

    public MemberAdapter(Context context, int maxCount, List<GroupMember> list) {
        this.context = context;
        this.maxCount = maxCount;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Any negative maxCount shows every member; otherwise the smaller value wins, so a cap of
        // 5 with 8 members shows 5 and a cap of 0 shows none.
        return maxCount < 0 ? list.size() : Math.min(maxCount, list.size());
    }

    @Override
    public GroupMember getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_member, parent, false);
        }
        GroupMember member = list.get(position);
        // An empty or null nickname falls back to the name.
        String name = TextUtils.isEmpty(member.getNickName()) ? member.getName() : member.getNickName();
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(name);
        // The stored avatar is a relative path joined to WebService.avatarUrl and drawn with the
        // rounded options, which receive default_avatar.
        ImageLoader.getInstance().displayImage(WebService.avatarUrl + member.getAvatar(), (ImageView) convertView.findViewById(R.id.iv_avatar),
                OptionsUtils.optionsWithRound(R.drawable.default_avatar));
        return convertView;
    }
}
