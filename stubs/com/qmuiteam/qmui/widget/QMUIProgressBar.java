// Stand-in for com.qmuiteam.qmui.widget.QMUIProgressBar (QMUI Android; only androidx builds are
// served): a horizontal bar filled to progress out of 100.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class QMUIProgressBar extends View {
    /**
     * The maximum is fixed at 100 in this stub, while the library's QMUIProgressBar lets it be
     * changed with setMaxValue.
     */
    private static final int MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public QMUIProgressBar(Context context) {
        super(context);
    }

    public QMUIProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(Color.parseColor("#3EBFA0"));
        canvas.drawRoundRect(0, 0, getWidth() * progress / (float) MAX, getHeight(), radius, radius, paint);
    }
}
