package cn.com.calrezo.babytalk.doctor.ui.activity;

/**
 * 网页录音（H5 Recorder）与原生之间的桥。网页要录音时，WebView 通过 UsesPermission
 * 向宿主页面申请权限，得到后运行 onGranted，被拒绝时运行 onDenied。
 */
public class RecordAppJsBridge {

    public interface UsesPermission {
        void Request(String[] permissions, Runnable onGranted, Runnable onDenied);
    }
}
