/*
 * Shows a grid of tools. getView inflates a cell, sets the title and loads the icon through the
 * shared ImageLoader with the app's default options. Icons given as relative paths are joined to
 * HttpUtils.BASE_RESOURSE_URL first. The adapter holds the caller's list and exposes it through
 * getList, so the click handler reads the tool at the clicked position from the same list the grid
 * shows.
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
import cn.com.calrezo.babytalk.doctor.bean.ToolList;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页工具格: 每格是工具图标和标题. 点哪一格由调用方经 getList 取出工具打开.
 */
public class PrepareToolsAdapter extends BaseAdapter {

    private Context context;
    private List<ToolList> list;

    public PrepareToolsAdapter(Context context, List<ToolList> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Returns the stored list object itself, so edits made through it show up once the adapter is
     * notified.
     */
    public List<ToolList> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ToolList getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itme_prepare_tools, parent, false);
        }
        ToolList tool = list.get(position);
        ((TextView) convertView.findViewById(R.id.textView)).setText(tool.getTitle());
        String icon = tool.getIcon();
        // 图标可以是完整地址, 也可以是资源服务器上的相对路径
        if (icon != null && !icon.startsWith("http")) {
            // Example: "/icon/a.png" becomes BASE_RESOURSE_URL + "/icon/a.png", while anything
            // starting with "http" (including "https") is used as is. A null icon is passed
            // straight to the loader.
            icon = HttpUtils.BASE_RESOURSE_URL + icon;
        }
        ImageLoader.getInstance().displayImage(icon, (ImageView) convertView.findViewById(R.id.imageView), OptionsUtils.options());
        return convertView;
    }
}
