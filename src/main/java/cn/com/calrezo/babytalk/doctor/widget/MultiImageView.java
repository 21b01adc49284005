/*
 * Rebuilds its whole child tree on each setList call as a vertical stack of horizontal rows, each
 * holding up to COLUMNS fixed-size square images that load through the ImageLoader singleton. A
 * click reports the image's index in the list, counted across rows.
 */
package cn.com.calrezo.babytalk.doctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态、随访记录里的图片九宫格：每行最多 3 张，点一张图回调 OnItemClickListener（带图片序号）。
 * 圈子图片只给文件名，按缩略图地址拼出完整 URL；以 http 开头的地址直接显示。
 */
public class MultiImageView extends LinearLayout {
    private static final int COLUMNS = 3;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private List<String> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setList(List<String> images) {
        // A null list is treated as empty, which hides the view and adds no rows.
        list = images == null ? new ArrayList<String>() : images;
        removeAllViews();
        setVisibility(list.isEmpty() ? GONE : VISIBLE);
        // Sizes come in pixels from the density: at density 2 the gap is 8 px and each cell is 180
        // px.
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        int cell = (int) (90 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < list.size(); i++) {
            // A new row starts at every third index: with 5 images, rows begin at 0 and 3 and hold
            // 3 and 2 images.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // Only rows after the first get a top gap, so the grid starts flush with the top.
                rowParams.topMargin = i == 0 ? 0 : gap;
                addView(row, rowParams);
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(cell, cell);
            // Every image carries the right gap, the last one in a row included.
            params.rightMargin = gap;
            row.addView(imageView, params);
            // Captured per image, so the second image of the second row reports 4.
            final int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            ImageLoader.getInstance().displayImage(imageUrl(list.get(i)), imageView,
                    OptionsUtils.options(R.mipmap.ic_friends_sends_pictures_no));
        }
    }

    private static String imageUrl(String path) {
        // Values starting with http, https included, are used as given; anything else is appended
        // to the thumbnail base address.
        return path.startsWith("http") ? path : HttpUtils.we_ip_thumbnail_image + path;
    }
}
