/*
 * Shows the avatars of users who liked a post, ending with a "more" cell. addList appends the
 * likers plus one WePraise whose userId is empty. getView treats any empty userId as that cell and
 * draws the more icon instead of loading an avatar. getItem returns the same objects, so a click
 * handler can recognise the "more" cell by its empty userId.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WePraise;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子点赞人的头像格. addList 在点赞人后面加一个 userId 为空的 "更多" 格,
 * 点它打开全部点赞列表 (见 WeDetailActivity.onItemClick).
 */
public class WePraiseAdapter extends BaseAdapter {

    private Context context;
    private List<WePraise> list = new ArrayList<>();

    public WePraiseAdapter(Context context) {
        this.context = context;
    }

    public List<WePraise> getList() {
        return list;
    }

    public void addList(List<WePraise> praises) {
        // Each call appends its own "more" cell after the given praises. A second call therefore
        // leaves the first "more" cell between the two batches, and an empty argument adds only
        // the "more" cell.
        list.addAll(praises);
        WePraise more = new WePraise();
        more.setUserId("");
        list.add(more);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public WePraise getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_we_praise, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.imageView);
        String userId = list.get(position).getUserId();
        if (TextUtils.isEmpty(userId)) {
            // A recycled cell may still have an avatar load pending from its earlier position.
            // Cancelling it stops that image from overwriting the more icon.
            ImageLoader.getInstance().cancelDisplayTask(imageView);
            imageView.setImageResource(R.mipmap.icon_more);
        } else {
            // Uses the same thumb60_<userId>.jpg avatar path as the comment list, but with rounded
            // display options.
            ImageLoader.getInstance().displayImage(WebService.avatarUrl + "/acmeResource/app/avatar/thumb60_" + userId + ".jpg",
                    imageView, OptionsUtils.optionsWithRound(R.drawable.icon_chat_default_avatar));
        }
        return convertView;
    }
}
