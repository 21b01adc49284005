/*
 * Builds the dialog from dialog_answer and wires the submit button. The question and row position
 * are read from fields when submit is pressed, so they always reflect the latest addShow.
 */
package cn.com.calrezo.babytalk.doctor.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.wenda.OnLooker;

/**
 * 文字回答对话框. 提交时把输入的回答和问题、行位置交给 AnswerListener; 空回答由监听方提示,
 * 对话框不关. 同一个对话框可用 addShow 换成另一个问题再显示.
 */
public class AnswerDialog extends Dialog {

    /**
     * Replaced by addShow and read at submit time, so the listener gets whatever question was set
     * last.
     */
    private OnLooker onlooker;
    private int position;
    private AnswerListener listener;
    private EditText etAnswer;

    public interface AnswerListener {
        void dialogOnclick(String answer, OnLooker onlooker, int position);
    }

    public AnswerDialog(Context context, int themeResId, OnLooker onlooker, int position) {
        super(context, themeResId);
        this.onlooker = onlooker;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_answer);
        // Full width with bottom gravity makes the dialog sit at the screen's bottom, and
        // SOFT_INPUT_STATE_VISIBLE opens the keyboard when it shows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        etAnswer = findViewById(R.id.et_answer);
        findViewById(R.id.bt_submit).setOnClickListener(v -> {
            String answer = etAnswer.getText().toString();
            if (listener != null) {
                // Called even for blank text, so the listener can prompt the user.
                listener.dialogOnclick(answer, onlooker, position);
            }
            // trim makes whitespace-only input count as empty, which keeps both the text and the
            // dialog.
            if (!answer.trim().isEmpty()) {
                etAnswer.setText("");
                dismiss();
            }
        });
    }

    public void setDialogClickListener(AnswerListener listener) {
        this.listener = listener;
    }

    /**
     * 换成另一个问题; 换了问题就清掉上一题没提交的文字.
     */
    public void addShow(OnLooker onlooker, int position) {
        // etAnswer is null until onCreate. The comparison is by reference, so passing the same
        // OnLooker again keeps the draft.
        if (etAnswer != null && onlooker != this.onlooker) {
            etAnswer.setText("");
        }
        this.onlooker = onlooker;
        this.position = position;
    }
}
