/*
 * Shows a text in contentText and, once layout shows that it needs more than MAX_LINES lines, a
 * toggle below it that switches between a line limit and no limit. expanded is the only toggle
 * state, and showState applies it to both views.
 */
package cn.com.calrezo.babytalk.doctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

/**
 * 可展开的正文：超过 MAX_LINES 行时先收起，下面显示“全文”，点一下展开、再点“收起”。
 * 点正文本身回调 ContentListener（打开动态详情）。
 */
public class ExpandTextView extends LinearLayout {
    static final int MAX_LINES = 6;

    public interface ContentListener {
        void onClick();
    }

    private final TextView contentText;
    private final TextView expandText;
    private boolean expanded;
    private ContentListener contentListener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setTextColor(getResources().getColor(R.color.black));
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        expandText = new TextView(context);
        expandText.setTextColor(getResources().getColor(R.color.main_color));
        expandText.setVisibility(GONE);
        addView(expandText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        contentText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentListener != null) {
                    contentListener.onClick();
                }
            }
        });
        expandText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps switch between the two states; a text of MAX_LINES lines or fewer keeps
                // this view GONE, so it cannot be tapped then.
                expanded = !expanded;
                showState();
            }
        });
    }

    public void setContentClickListener(ContentListener listener) {
        this.contentListener = listener;
    }

    public void setText(String text) {
        // Rows are reused, so every new text starts collapsed.
        expanded = false;
        // Lifting the limit left by a previous collapsed text lets the line count read after
        // layout cover the whole new text.
        contentText.setMaxLines(Integer.MAX_VALUE);
        contentText.setText(text);
        expandText.setVisibility(GONE);
        // The line count is known only after layout.
        contentText.post(new Runnable() {
            @Override
            public void run() {
                // Example: a text laid out in 8 lines shows the toggle and collapses to 6 lines; a
                // text of 4 lines leaves the toggle hidden and sets no limit.
                if (contentText.getLineCount() > MAX_LINES) {
                    expandText.setVisibility(VISIBLE);
                    showState();
                }
            }
        });
    }

    private void showState() {
        // Collapsed shows at most MAX_LINES lines with the label to expand; expanded lifts the
        // limit and shows the label to collapse.
        contentText.setMaxLines(expanded ? Integer.MAX_VALUE : MAX_LINES);
        expandText.setText(expanded ? "收起" : "全文");
    }
}
