/*
 * Builds a one-option sheet at the bottom of the screen from dialog_item, shows the constructor's
 * text on tv_item, and forwards taps on it to the ItemListener set at the time of the tap.
 */
package cn.com.calrezo.babytalk.doctor.widget;

import android.content.Context;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

/**
 * 底部只有一个选项的对话框 (如 "更换相册封面"). 点选项交给 ItemListener, 点空白处关闭.
 * 关闭由调用方在 itemOnClick 里决定.
 */
public class ItemDialog extends Dialog {

    private String item;
    private ItemListener listener;

    public interface ItemListener {
        void itemOnClick();
    }

    public ItemDialog(Context context, String item) {
        super(context, R.style.MyDialog);
        this.item = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_item);
        // Full width and content height, pinned to the bottom edge by the gravity on the next
        // line.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        TextView tvItem = findViewById(R.id.tv_item);
        tvItem.setText(item);
        // The field is read at tap time, so the listener may be set before or after the dialog is
        // shown; with none set, the tap does nothing.
        tvItem.setOnClickListener(v -> {
            if (listener != null) {
                listener.itemOnClick();
            }
        });
        findViewById(R.id.ll_container).setOnClickListener(v -> dismiss());
    }

    public void setItemOnClickListener(ItemListener listener) {
        this.listener = listener;
    }
}
