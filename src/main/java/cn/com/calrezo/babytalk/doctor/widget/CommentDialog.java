/*
 * Builds the dialog from dialog_comment, hides the options the mode doesn't allow, and makes
 * itself the click handler for all three. A click closes the dialog and passes the clicked
 * option's displayed text and the stored position to the listener.
 */
package cn.com.calrezo.babytalk.doctor.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

/**
 * 评论操作对话框. 模式 0: 点自己的评论, 只有 删除; 1: 长按自己的评论, 复制 删除;
 * 2: 长按别人的评论, 回复 复制. 点中的选项把它的文字和评论位置交给 CommentListener,
 * 调用方按文字 ("回复" "删除" "复制") 分支.
 */
public class CommentDialog extends Dialog implements View.OnClickListener {

    private int mode;
    private int position;
    private CommentListener listener;

    public interface CommentListener {
        void dialogOnclick(String label, int position);
    }

    public CommentDialog(Context context, int themeResId, int mode, int position) {
        super(context, themeResId);
        this.mode = mode;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        TextView tvReply = findViewById(R.id.tv_reply);
        TextView tvCopy = findViewById(R.id.tv_copy);
        TextView tvDelete = findViewById(R.id.tv_delete);
        // Mode 2 shows reply and copy, and mode 0 shows only delete. Any other value, 1 included,
        // shows copy and delete.
        tvReply.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        tvCopy.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
        tvDelete.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
        tvReply.setOnClickListener(this);
        tvCopy.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }

    public void setDialogClickListener(CommentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Closes first, so the dialog is gone whatever the listener does next.
        dismiss();
        if (listener != null) {
            // The displayed label is the only thing that identifies the option, so changing those
            // strings changes what the caller must match.
            listener.dialogOnclick(((TextView) v).getText().toString(), position);
        }
    }
}
