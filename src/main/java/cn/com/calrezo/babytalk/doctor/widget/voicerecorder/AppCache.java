/*
 * A single static field with no locking: the last setPlayService call wins, and callers have to
 * handle null.
 */
package cn.com.calrezo.babytalk.doctor.widget.voicerecorder;

/**
 * 全局保存主界面绑定的语音播放服务，列表里的语音行通过它播放。主界面绑定服务之前为 null。
 */
public class AppCache {
    private static PlayService playService;

    public static PlayService getPlayService() {
        return playService;
    }

    public static void setPlayService(PlayService service) {
        playService = service;
    }
}
