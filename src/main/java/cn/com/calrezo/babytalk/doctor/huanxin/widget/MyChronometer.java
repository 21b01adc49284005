/*
 * Adds nothing to Chronometer: both constructors only pass their arguments on, so timing behaves
 * exactly like the platform widget.
 */
package cn.com.calrezo.babytalk.doctor.huanxin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * 通话计时
 */
public class MyChronometer extends Chronometer {
    public MyChronometer(Context context) {
        super(context);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
