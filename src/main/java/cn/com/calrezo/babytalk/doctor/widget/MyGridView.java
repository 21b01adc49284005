package cn.com.calrezo.babytalk.doctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

/**
 * 展开全部行、自身不滚动的 GridView。点在没有图片的空白处时交给 OnTouchBlankPositionListener，
 * 列表行里的图片网格借此把空白处的点击当作点击整行。
 */
public class MyGridView extends GridView {

    public interface OnTouchBlankPositionListener {
        void onTouchBlank(MotionEvent event, View v);
    }

    private OnTouchBlankPositionListener blankListener;

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTouchBlankPositionListener(OnTouchBlankPositionListener listener) {
        this.blankListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lifted where no item lies counts as a blank touch; the grid itself is
        // passed as v, so the listener can read the row position from its tag.
        if (blankListener != null && event.getActionMasked() == MotionEvent.ACTION_UP
                && pointToPosition((int) event.getX(), (int) event.getY()) == INVALID_POSITION) {
            blankListener.onTouchBlank(event, this);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
