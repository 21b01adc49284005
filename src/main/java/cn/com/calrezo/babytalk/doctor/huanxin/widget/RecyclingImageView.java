/*
 * Adds no behavior to ImageView: both constructors only pass their arguments on, so drawing and
 * image handling are the platform's own.
 */
package cn.com.calrezo.babytalk.doctor.huanxin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 图片/视频选择格子里的缩略图
 */
public class RecyclingImageView extends ImageView {
    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
