/*
 * Draws the 27 labels in equal cells from top to bottom and maps the y position of a touch to one
 * of them. Touch down and move show the letter and scroll the list; up and cancel hide the header.
 * The list and the floating header are set after construction and may be null, in which case that
 * part is skipped. Jumping works only when the adapter's section names are strings equal to these
 * labels.
 */
package cn.com.calrezo.babytalk.doctor.ui.medicine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

/**
 * 药品库右侧的字母索引条：手指按在某个字母上时，列表跳到以该字母开头的一节（列表的适配器要实现
 * SectionIndexer，节名就是首字母），同时在浮动标题上显示这个字母，松手后隐藏。
 */
public class MedicineLibrarySidebar extends View {
    static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListView listView;
    private TextView floatingHeader;

    public MedicineLibrarySidebar(Context context) {
        this(context, null);
    }

    public MedicineLibrarySidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size is 12 scaled pixels converted through scaledDensity, so it follows the
        // user's font-size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public void setFloatingHeader(TextView floatingHeader) {
        this.floatingHeader = floatingHeader;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each label gets an equal slice of the height, with its baseline at 0.8 of its cell. With
        // a height of 540, cell is 20 and "A" is drawn at y = 16.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                String letter = letterAt(event.getY());
                if (floatingHeader != null) {
                    floatingHeader.setText(letter);
                    floatingHeader.setVisibility(VISIBLE);
                }
                jumpTo(letter);
                // Returning true for DOWN is what makes the later MOVE, UP and CANCEL events
                // arrive here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (floatingHeader != null) {
                    floatingHeader.setVisibility(GONE);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private String letterAt(float y) {
        // With a height of 540, a touch at y = 100 gives 100 / 540 × 27 = 5, which is "F". The
        // clamp handles a finger dragged past the edges: a negative y gives "A", and y ≥ height
        // gives index 27, clamped to 26, which is "#".
        int index = (int) (y / getHeight() * LETTERS.length);
        return LETTERS[Math.max(0, Math.min(LETTERS.length - 1, index))];
    }

    /** 列表跳到节名等于 letter 的那一节；没有这一节时不动。 */
    private void jumpTo(String letter) {
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        // A ListView with header or footer views wraps the real adapter, so it is unwrapped to
        // reach the SectionIndexer.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (!(adapter instanceof SectionIndexer)) {
            return;
        }
        SectionIndexer indexer = (SectionIndexer) adapter;
        Object[] sections = indexer.getSections();
        for (int i = 0; i < sections.length; i++) {
            if (letter.equals(String.valueOf(sections[i]))) {
                // Section positions count only the wrapped adapter's rows, so the number of header
                // views is added to reach the right list row.
                listView.setSelection(indexer.getPositionForSection(i) + listView.getHeaderViewsCount());
                return;
            }
        }
    }
}
