package cn.com.calrezo.babytalk.doctor.ui.adapter.mail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 向我提问添加图片GridView的适配器
 */

public class ImageAddAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    private int maxSize;

    public ImageAddAdapter(Context context, List<String> list, int maxSize) {
        this.context = context;
        this.list = list;
        this.maxSize = maxSize;
    }

    @Override
    public int getCount() {
        // Counts one extra cell while there is room. With maxSize 4, two photos give 3 cells, the
        // last being the add cell; four or more photos give exactly 4.
        return list.size() > (maxSize - 1) ? maxSize : list.size() + 1;

    }

    @Override
    public Object getItem(int position) {
        // Returns null at every position, so callers must read paths from the list they passed in.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reuses a recycled cell's holder from its tag and inflates only when there is nothing to
        // reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_photo, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.sdv_image);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Matches the extra cell from getCount: it exists only below maxSize and is always the
        // last position.
        if (list.size() < maxSize && position == getCount() - 1) {
            holder.imageView.setImageResource(R.mipmap.icon_add_photo);
        } else {
            // The image is loaded only when the parent holds exactly position children; other
            // getView calls for that position leave the cell as it is.
            if (parent.getChildCount() == position) {
                ImageLoader.getInstance().displayImage("file://" + list.get(position), holder.imageView, OptionsUtils.options());
            }
        }
        return convertView;
    }

    class ViewHolder {
       ImageView imageView;
        LinearLayout layout;
    }
}
