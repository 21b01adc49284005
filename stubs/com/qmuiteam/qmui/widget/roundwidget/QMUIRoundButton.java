// Stand-in for com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton (QMUI Android; only androidx
// builds are served): a Button on a rounded, outlined background.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class QMUIRoundButton extends Button {
    public QMUIRoundButton(Context context) {
        this(context, null);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The radius, border and background attributes that the library reads from XML are ignored
        // here, and the outline takes the text color.
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable round = new GradientDrawable();
        round.setCornerRadius(100 * density);
        round.setStroke(Math.max(1, (int) density), getCurrentTextColor());
        setBackground(round);
    }
}
