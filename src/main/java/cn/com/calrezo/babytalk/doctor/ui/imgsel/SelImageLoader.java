/*
 * The callback through which the picker draws each image. It extends Serializable so it can sit
 * inside a serializable ImgSelConfig.
 */
package cn.com.calrezo.babytalk.doctor.ui.imgsel;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * 图片选择页显示图片的方式，由打开选择页的页面提供（随 ImgSelConfig 一起传过去）。
 */
public interface SelImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
