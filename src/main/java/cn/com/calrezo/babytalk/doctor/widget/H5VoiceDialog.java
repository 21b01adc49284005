/*
 * Reuses the hold-to-record dialog for a web page, with no question and no row attached.
 */
package cn.com.calrezo.babytalk.doctor.widget;

import android.content.Context;

import cn.com.calrezo.babytalk.doctor.R;

/**
 * 网页 (JS recording()) 用的录音对话框: 与 VoiceDialog 一样按住录音, 只把录好的文件路径交出.
 */
public class H5VoiceDialog extends VoiceDialog {

    public interface VoiceListener {
        void voiceOnclick(String filePath);
    }

    public H5VoiceDialog(Context context) {
        super(context, R.style.MyDialog, null, 0);
    }

    public void setDialogClickListener(VoiceListener listener) {
        // Adapts the three-value callback to the one-value listener and drops the null onlooker
        // and the position 0 passed at construction.
        super.setDialogClickListener((filePath, onlooker, position) -> listener.voiceOnclick(filePath));
    }
}
