/*
 * Shows up to maxSize remote images in a grid. Each image URL is the relative path appended to
 * HttpUtils.BASE_RESOURSE_URL, with a no-picture drawable as fallback. Unlike the add-photo
 * adapter, it has no extra cell, though both inflate the same item layout.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter.mail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 查看图片GridView的适配器
 */

public class ImageWatchAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    private int maxSize;

    public ImageWatchAdapter(Context context, List<String> list, int maxSize) {
        this.context = context;
        this.list = list;
        this.maxSize = maxSize;
    }

    @Override
    public int getCount() {
        // Caps the count at maxSize: six paths with maxSize 4 give 4 cells showing the first four,
        // and two paths give 2.
        return list.size() > (maxSize) ? maxSize : list.size();

    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no recycled cell is available and keeps the holder in the view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_photo, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.sdv_image);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
            // Loads the image on every call, so a recycled cell is always repointed at this
            // position's path instead of keeping its previous picture.
            ImageLoader.getInstance().displayImage(HttpUtils.BASE_RESOURSE_URL+list.get(position), holder.imageView, OptionsUtils.options(R.mipmap.ic_friends_sends_pictures_no));
        return convertView;
    }

    class ViewHolder {
       ImageView imageView;
        LinearLayout layout;
    }
}
