// Stand-in for com.qmuiteam.qmui.layout.QMUIFrameLayout (QMUI Android; only androidx builds are
// served): the app uses it as a plain FrameLayout.
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QMUIFrameLayout extends FrameLayout {
    public QMUIFrameLayout(Context context) {
        super(context);
    }

    public QMUIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
