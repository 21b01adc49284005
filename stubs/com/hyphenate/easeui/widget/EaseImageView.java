// Stand-in for com.hyphenate.easeui.widget.EaseImageView (EaseUI): the avatar view of a contact
// row; nothing sets its shape here, so it is a plain ImageView.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class EaseImageView extends ImageView {
    public EaseImageView(Context context) {
        super(context);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
