package cn.com.calrezo.babytalk.doctor.widget;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.wenda.OnLooker;
import cn.com.calrezo.babytalk.doctor.utils.VToast;

import java.io.File;

/**
 * 按住说话的录音对话框: 按下 layout 开始用 MediaRecorder 录到缓存目录, 松开结束并把文件路径
 * 和问题、行位置交给 VoiceListener 后关闭; 手指移出按钮再松开或按 layoutCancel 则作废.
 * 不足 1 秒的录音作废并提示.
 */
public class VoiceDialog extends Dialog {

    private OnLooker onlooker;
    private int position;
    private VoiceListener listener;
    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;
    private View voiceRecorder;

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
        voiceRecorder.setVisibility(View.INVISIBLE);
        findViewById(R.id.layout_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.layout).setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setPressed(true);
                    startRecording();
                    return true;
                case MotionEvent.ACTION_UP:
                    v.setPressed(false);
                    // 松开时手指仍在按钮上才算录完
                    boolean inside = event.getX() >= 0 && event.getY() >= 0 && event.getX() <= v.getWidth() && event.getY() <= v.getHeight();
                    stopRecording(inside);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    v.setPressed(false);
                    stopRecording(false);
                    return true;
                default:
                    return true;
            }
        });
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

    private void startRecording() {
        File dir = getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir();
        voiceFile = new File(dir, "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
            voiceRecorder.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // 没有录音权限或麦克风被占用
            recorder.release();
            recorder = null;
            VToast.showShort("录音失败, 请检查录音权限");
        }
    }

    private void stopRecording(boolean keep) {
        if (recorder == null) {
            return;
        }
        voiceRecorder.setVisibility(View.INVISIBLE);
        long length = SystemClock.elapsedRealtime() - startTime;
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() 在还没录到数据时抛出
            stopped = false;
        }
        recorder.release();
        recorder = null;
        if (!keep) {
            voiceFile.delete();
        } else if (!stopped || length < 1000) {
            voiceFile.delete();
            VToast.showShort("录音时间太短");
        } else {
            dismiss();
            if (listener != null) {
                listener.voiceOnclick(voiceFile.getAbsolutePath(), onlooker, position);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 录音中被关掉时作废
        stopRecording(false);
    }
}
