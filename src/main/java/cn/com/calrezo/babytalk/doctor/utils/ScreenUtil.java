package cn.com.calrezo.babytalk.doctor.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels and dp to px, from the display metrics of the application.
 */
public class ScreenUtil {

    private static ScreenUtil instance;
    private final DisplayMetrics metrics;

    private ScreenUtil(Context context) {
        metrics = context.getApplicationContext().getResources().getDisplayMetrics();
    }

    public static synchronized ScreenUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenUtil(context);
        }
        return instance;
    }

    /** 屏幕宽度(px) */
    public int getWidth() {
        return metrics.widthPixels;
    }

    public int dip2px(int dp) {
        return (int) (dp * metrics.density + 0.5f);
    }
}
