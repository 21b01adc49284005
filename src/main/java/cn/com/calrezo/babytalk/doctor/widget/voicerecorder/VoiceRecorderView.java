/*
 * Runs one MediaRecorder session at a time, driven by the press-to-speak touch handler: down
 * starts it, up on the button stops and reports it, and up above the button or any other action
 * throws it away. Every entry point checks recording, and release is where it is cleared, the
 * timer stopped and the view hidden.
 */
package cn.com.calrezo.babytalk.doctor.widget.voicerecorder;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * 按住说话的录音提示框：按下开始用 MediaRecorder 录音，手指上滑到按钮外松开则取消，
 * 在按钮上松开则结束并把录音文件路径和秒数交给 VoiceRecorderCallback。录音时显示，结束后隐藏。
 */
public class VoiceRecorderView extends LinearLayout {
    private static final String TAG = "VoiceRecorderView";

    public interface VoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    private final TextView hintText;
    private final TextView timeText;
    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;
    private boolean recording;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recording) {
                // Shows whole elapsed seconds and refreshes every 500 ms: after 2.7 s it shows 2
                // and a quote mark. The loop ends once recording is false.
                timeText.setText((SystemClock.elapsedRealtime() - startTime) / 1000 + "\"");
                postDelayed(this, 500);
            }
        }
    };

    public VoiceRecorderView(Context context) {
        this(context, null);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Black with alpha 0x99 out of 0xFF, so the screen behind shows through.
        setBackgroundColor(0x99000000);
        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        timeText.setTextSize(24);
        addView(timeText);
        hintText = new TextView(context);
        hintText.setTextColor(Color.WHITE);
        addView(hintText);
        setVisibility(INVISIBLE);
    }

    /**
     * 交给“按住说话”按钮的 OnTouchListener 调用。
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, VoiceRecorderCallback callback) {
        // The action is not masked, so a second finger's pointer events and a cancel land in
        // default, which discards the recording.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Y is relative to the button, so a negative value means the finger is above its
                // top edge.
                hintText.setText(event.getY() < 0 ? "松开手指，取消发送" : "手指上滑，取消发送");
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                if (event.getY() < 0) {
                    discardRecording();
                } else {
                    // A length above 0 is reported, 0 shows the too-short toast, and -1 (no
                    // recording, or a failed stop) ends silently.
                    int length = stopRecording();
                    if (length > 0) {
                        if (callback != null) {
                            callback.onVoiceRecordComplete(getVoiceFilePath(), length);
                        }
                    } else if (length == 0) {
                        Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            default:
                v.setPressed(false);
                discardRecording();
                return false;
        }
    }

    public void startRecording() {
        if (recording) {
            return;
        }
        File dir = new File(getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir(), "voice");
        dir.mkdirs();
        // A millisecond timestamp in the name gives each recording its own file.
        voiceFile = new File(dir, "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // MediaRecorder needs this order: source, then format, then encoder and output file, all
        // before prepare and start.
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(voiceFile.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "start recording", e);
            release();
            Toast.makeText(getContext(), "录音失败，请检查录音权限", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set only after start succeeds, and the clock starts here too, so the length leaves out
        // setup time.
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        hintText.setText("手指上滑，取消发送");
        setVisibility(VISIBLE);
        post(tick);
    }

    /**
     * 结束录音，返回录音秒数；不到 1 秒时删掉文件并返回 0，没在录音或失败时返回 -1。
     */
    public int stopRecording() {
        if (!recording) {
            return -1;
        }
        // Integer division rounds down: 0.9 s gives 0 and 1.5 s gives 1.
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded.
            Log.e(TAG, "stop recording", e);
            seconds = -1;
        }
        release();
        // Deletes the file for both a too-short and a failed recording, so only files that are
        // reported remain.
        if (seconds <= 0) {
            voiceFile.delete();
        }
        return seconds;
    }

    /**
     * Does nothing when not recording, so VoiceDialog.onStop after a completed recording keeps
     * that file.
     */
    public void discardRecording() {
        if (recording) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
            }
            release();
            voiceFile.delete();
        }
    }

    public String getVoiceFilePath() {
        // voiceFile is not cleared on release, so after stopRecording this still names the last
        // file, even one that was just deleted.
        return voiceFile == null ? null : voiceFile.getAbsolutePath();
    }

    private void release() {
        recording = false;
        removeCallbacks(tick);
        setVisibility(INVISIBLE);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
