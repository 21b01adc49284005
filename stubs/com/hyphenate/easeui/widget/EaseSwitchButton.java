// Stand-in for com.hyphenate.easeui.widget.EaseSwitchButton (EaseUI): an on/off switch; hands on to
// the framework's Switch, which toggles when tapped.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class EaseSwitchButton extends Switch {
    public EaseSwitchButton(Context context) {
        super(context);
    }

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
