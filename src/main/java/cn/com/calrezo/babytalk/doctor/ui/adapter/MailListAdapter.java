/*
 * List adapter over a caller-owned list of MailList rows. getView inflates item_mail_list only
 * when there is no recycled row and then refills every field from the item at that position.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.MailList;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 我发出的广播/私信: 标题、内容、时间、类型和对象, 有图片时显示第一张.
 */
public class MailListAdapter extends BaseAdapter {

    private Context context;
    private List<MailList> list;

    public MailListAdapter(Context context, List<MailList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The adapter keeps the caller's list, so changes to it appear after notifyDataSetChanged.
        return list.size();
    }

    @Override
    public MailList getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mail_list, parent, false);
        }
        // Every field is rewritten on each call because convertView may still hold another row's
        // values.
        MailList mail = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_mail)).setText(mail.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(mail.getMessage());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(mail.getCreatedAt());
        ((TextView) convertView.findViewById(R.id.tv_type)).setText(mail.getNotifyType() + "：" + mail.getNotifyName());
        ImageView imageView = convertView.findViewById(R.id.imageView);
        if (mail.getImages() == null || mail.getImages().isEmpty()) {
            // Rows without images hide the view, which also hides any image left over from a
            // recycled row.
            imageView.setVisibility(View.GONE);
        } else {
            String image = mail.getImages().get(0);
            imageView.setVisibility(View.VISIBLE);
            // Only the first image is shown; addresses starting with http are used as they are,
            // and other paths get HttpUtils.BASE_RESOURSE_URL in front.
            ImageLoader.getInstance().displayImage(image.startsWith("http") ? image : HttpUtils.BASE_RESOURSE_URL + image, imageView, OptionsUtils.options());
        }
        return convertView;
    }
}
