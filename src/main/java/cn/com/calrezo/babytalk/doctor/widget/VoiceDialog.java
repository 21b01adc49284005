/*
 * Hosts a VoiceRecorderView in a full-width bottom sheet and routes the touch events of layout to
 * it. The question and the row position are stored fields, so a finished recording is reported for
 * the pair set last, by the constructor or by addShow.
 */
package cn.com.calrezo.babytalk.doctor.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.wenda.OnLooker;
import cn.com.calrezo.babytalk.doctor.widget.voicerecorder.VoiceRecorderView;

/**
 * 按住说话的录音对话框: 按住 layout 由 VoiceRecorderView 录音, 在按钮上松开就把录好的文件路径
 * 和问题、行位置交给 VoiceListener 并关闭; 上滑松开作废, layoutCancel 关闭.
 */
public class VoiceDialog extends Dialog {

    private OnLooker onlooker;
    private int position;
    private VoiceListener listener;
    private VoiceRecorderView voiceRecorder;

    public interface VoiceListener {
        void voiceOnclick(String filePath, OnLooker onlooker, int position);
    }

    public VoiceDialog(Context context, int themeResId, OnLooker onlooker, int position) {
        super(context, themeResId);
        this.onlooker = onlooker;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_voice);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        voiceRecorder = findViewById(R.id.voice_recorder);
        findViewById(R.id.layout_cancel).setOnClickListener(v -> dismiss());
        // Returns the recorder's answer, which is true for down, move and up, so the whole press
        // stays with layout; the completion callback runs only for a recording of at least one
        // second released on the button.
        findViewById(R.id.layout).setOnTouchListener((v, event) -> voiceRecorder.onPressToSpeakBtnTouch(v, event, (voiceFilePath, voiceTimeLength) -> {
            // Dismissing first triggers onStop, whose discardRecording does nothing here because
            // stopRecording has already ended the recording, so the file handed to the listener is
            // kept.
            dismiss();
            if (listener != null) {
                listener.voiceOnclick(voiceFilePath, onlooker, position);
            }
        }));
    }

    public void setDialogClickListener(VoiceListener listener) {
        this.listener = listener;
    }

    /**
     * 同一个对话框换成另一个问题.
     */
    public void addShow(OnLooker onlooker, int position) {
        this.onlooker = onlooker;
        this.position = position;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 录音中被关掉时作废
        if (voiceRecorder != null) {
            voiceRecorder.discardRecording();
        }
    }
}
