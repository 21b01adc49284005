/*
 * Draws a 270-degree arc with round caps in the main colour and rotates it 12 degrees per frame:
 * each onDraw asks for another frame while the view is shown. The wanted size is 24 dp square
 * unless the parent decides otherwise.
 */
package cn.com.calrezo.babytalk.doctor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.com.calrezo.babytalk.doctor.R;

/**
 * 加载更多时转动的圆弧进度（load_more_foot_layout 里的 load_pro）。显示时一直转，隐藏后停下。
 */
public class CircleProgressView extends View {
    /**
     * At 60 frames a second, a full turn of 30 frames takes half a second.
     */
    private static final int DEGREES_PER_FRAME = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int startAngle;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(getResources().getColor(R.color.main_color));
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        // resolveSize returns 24 dp when unconstrained, the smaller of 24 dp and the limit under
        // AT_MOST, and the given size under EXACTLY.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = paint.getStrokeWidth();
        // The diameter is one stroke width smaller, so half the stroke on each side stays inside
        // the view; for example, a 72 px view with a 9 px stroke gives 63.
        float d = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - d) / 2f;
        float top = (getHeight() - d) / 2f;
        oval.set(left, top, left + d, top + d);
        canvas.drawArc(oval, startAngle, 270, false, paint);
        // The modulo keeps the angle in the range 0 to 359.
        startAngle = (startAngle + DEGREES_PER_FRAME) % 360;
        // Keep turning only while the view is shown.
        if (isShown()) {
            // Once the view is hidden, no new frame is requested and the loop stops; a later draw
            // after it shows again restarts it.
            postInvalidateOnAnimation();
        }
    }
}
