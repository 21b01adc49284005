/*
 * Keeps at most one MediaPlayer and the URL it plays. play releases any current player first, and
 * the prepared, completion and error callbacks drive the rest. Every end path goes through stop,
 * which clears the icon animation, the player and the URL. The icon set by setImageView when
 * preparation finishes is the one that blinks.
 */
package cn.com.calrezo.babytalk.doctor.widget.voicerecorder;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;

/**
 * 播放医生语音回答的服务（主界面绑定，经 AppCache 给列表使用）。播放时让该行的语音图标闪动，
 * 放完、出错或换一条时停下；正在播放的那条再点一次就停止。
 */
public class PlayService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private static final String TAG = "PlayService";

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    private final IBinder binder = new PlayBinder();
    private MediaPlayer player;
    private String playingUrl;
    private ImageView imageView;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * 设置要闪动的语音图标。换了一行时，上一行的图标先停下。
     */
    public void setImageView(ImageView view) {
        // Only a different view is cleared; passing the same view again keeps it blinking.
        if (imageView != null && imageView != view) {
            imageView.clearAnimation();
        }
        imageView = view;
    }

    public void stopPlayVoiceAnimation() {
        if (imageView != null) {
            imageView.clearAnimation();
        }
    }

    public void play(String url) {
        // Example: play(A) while A plays releases it and returns, which makes it a toggle; play(B)
        // releases A and starts B; play(A) after A has finished starts it again, since completion
        // cleared playingUrl.
        boolean samePlaying = url.equals(playingUrl) && player != null;
        stop();
        if (samePlaying) {
            return;
        }
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        try {
            player.setDataSource(url);
            // Set only after the source is accepted, so a failed setDataSource leaves no URL for
            // the toggle check.
            playingUrl = url;
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            Log.e(TAG, "play " + url, e);
            failed();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Blinking starts only here, so the icon stays still while the audio buffers.
        mp.start();
        startPlayVoiceAnimation();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stop();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "error " + what + "/" + extra + " " + playingUrl);
        failed();
        // Returning true marks the error as handled, so MediaPlayer does not call onCompletion
        // afterwards.
        return true;
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }

    private void startPlayVoiceAnimation() {
        if (imageView != null) {
            Animation blink = new AlphaAnimation(1f, 0.3f);
            blink.setDuration(500);
            blink.setRepeatMode(Animation.REVERSE);
            blink.setRepeatCount(Animation.INFINITE);
            imageView.startAnimation(blink);
        }
    }

    private void failed() {
        stop();
        Toast.makeText(this, "语音播放失败", Toast.LENGTH_SHORT).show();
    }

    private void stop() {
        stopPlayVoiceAnimation();
        if (player != null) {
            player.release();
            player = null;
        }
        playingUrl = null;
    }
}
