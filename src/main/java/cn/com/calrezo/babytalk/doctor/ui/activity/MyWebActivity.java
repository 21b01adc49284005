/*
 * Shows a web page inside a BrowserLayout and gives it a JavaScript bridge named "ncp". Through
 * the bridge the page can read a JSON user profile, close the screen or open native question,
 * prenatal-visit and mail screens. initView reads the start URL and the optional MyPregnant extra,
 * then loads the page. initData fills userJson and attaches the bridge and chrome client. The
 * navigation callbacks keep pageUrl current, and callOnJs checks that page's host against the
 * start URL before it hands out userJson. Microphone requests from the page go through WebChrome
 * to permissionReq, which asks Android at runtime and completes in onRequestPermissionsResult.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.pregnantvisit.PregnantVisitingActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.mail.AnswerListActivity;
import cn.com.calrezo.babytalk.doctor.utils.UrlUtil;
import cn.com.calrezo.babytalk.doctor.widget.BrowserLayout;

import com.alibaba.fastjson.JSONObject;

public class MyWebActivity extends BaseSwipeBackActivity implements BrowserLayout.WebViewClientLayout {

    private BrowserLayout webView;
    private String url;
    private MyPregnant myPregnant;
    private TextView rightTextView;
    private TextView titleTextView;
    private LinearLayout leftLayout;
    /**
     * Filled by setMyPregnant and initData, and serialized at call time by callOnJs. idNum and
     * momName are present only when a MyPregnant extra arrived and WebService.currentUser was set.
     * heleNum and mobile are present only when a user name is stored. showBar is always present.
     */
    private JSONObject userJson = new JSONObject();
    /** 当前页面的地址：用户信息只给与起始页同一站点的页面 */
    private volatile String pageUrl;

    @Override
    protected void initView() {
        // The extra is optional. When it is absent the page loads at once and userJson gets no
        // mother fields.
        myPregnant = (MyPregnant) getIntent().getSerializableExtra("MyPregnant");
        url = getIntent().getStringExtra("url");
        Log.e("===", url);
        webView = findViewById(R.id.webView);
        rightTextView = findViewById(R.id.tv_right);
        titleTextView = findViewById(R.id.tv_title);
        leftLayout = findViewById(R.id.layout_left);
        // Both branches end in loadUrl(url); the MyPregnant branch first adds the mother's fields
        // to userJson.
        if(myPregnant != null)
        setMyPregnant();
        else
        webView.loadUrl(url);
    }

    private void setMyPregnant() {
        // Reads the same "url" extra that initView already stored, so url keeps its value.
        url = getIntent().getStringExtra("url");
        // With no current user the page still loads, but callOnJs returns no idNum or momName.
        if(WebService.currentUser!=null) {
            userJson.put("idNum", myPregnant.getIdcard());
            userJson.put("momName", myPregnant.getPersonname());
        }
        Log.i("ywl","url:::"+url);
        webView.loadUrl(url);
    }

    @Override
    protected int getContentView() {
        // Adjust-resize shrinks the window when the soft keyboard opens, so page inputs stay
        // visible; the keyboard starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return R.layout.activity_new_web;
    }

    @Override
    protected void initData() {
        rightTextView.setText("关闭");
        if(!DocTalkApplication.getInstance().getUserName().equals("")) {
            // substring(2) drops the first two characters of the stored name, so "ab1234" becomes
            // "1234". A non-empty name must therefore have at least two characters, or substring
            // throws StringIndexOutOfBoundsException.
            userJson.put("heleNum", DocTalkApplication.getInstance().getUserName().substring(2));
            userJson.put("mobile", WebService.getCurrentUser().getMobile());
        }
        // Stored as the string "false", so the page receives "showBar":"false", not a JSON
        // boolean.
        userJson.put("showBar","false");
        // Page scripts reach the bridge methods as window.ncp; WebView calls them on its own
        // bridge thread, not the UI thread.
        webView.getWebView().addJavascriptInterface(new JavaScriptinterface(), "ncp");
        webView.getWebView().setWebChromeClient(new WebChrome());
    }

    @Override
    protected void initListener() {
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Makes BrowserLayout deliver onPageFinished and shouldOverrideUrlLoading to this
        // activity.
        webView.setWebClickListener(this);
        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTheBack();
            }
        });
    }

    /**
     * The header back button steps back through WebView history and closes the screen only when no
     * history is left.
     */
    private void goTheBack() {
        if (webView.canGoBack()){
            webView.goBack();
        }else{
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back follows the same rule as the header back button.
        if (webView.canGoBack()){
            webView.goBack();
        }else{
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public void onPageFinished(WebView view) {
        if(view == null)
            return;
        // Takes the URL actually shown, which can differ from the one requested (for example after
        // a redirect), so callOnJs checks the final host.
        pageUrl = view.getUrl();
        titleTextView.setText(view.getTitle());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Sends tel: links to the dialer with the number filled in; returning true keeps the
        // WebView from trying to load them.
        if(url.startsWith("tel:")){
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            return true;
        }
        // Set before loading starts, so a callOnJs made while the new page loads is judged by the
        // incoming page, not the previous one.
        pageUrl = url;
        view.loadUrl(url);

        return true;
    }
    @Override
    protected void onDestroy() {
        webView.reload();
        webView.getWebView().destroy();
        super.onDestroy();
    }

    /**
     * Handles media capture requests from page scripts, granting only audio capture and only when
     * the app holds RECORD_AUDIO.
     */
    public class WebChrome extends WebChromeClient {

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // PermissionRequest exists only from API 21, so older devices never reach this logic.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Stays empty unless some requested resource is audio capture; a request for video
                // capture alone therefore ends in deny().
                String permission = "";
                final String[] resources = request.getResources();
                for (String r : resources) {
                    if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(r)) {
                        permission = Manifest.permission.RECORD_AUDIO;
                    }
                }
                if (permission.length() == 0) { request.deny();return; }
                // The page is answered asynchronously: grant gives back the originally requested
                // resources, and deny runs if the user refuses the Android permission.
                permissionReq.Request(new String[]{permission}, new Runnable() {
                    @Override
                    public void run() { request.grant(resources);}
                }, new Runnable() {
                    @Override
                    public void run() {request.deny();}
                });
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage msg) {
            // Although default is listed first, it only catches levels other than ERROR; errors
            // are logged with their source and line number.
            switch (msg.messageLevel()) {
                default:
                    Log.i("Console", msg.message());
                    break;
                case ERROR:
                    Log.e("Console", msg.sourceId() + ":" + msg.lineNumber() + "\n" + msg.message());
                    break;
            }
            return super.onConsoleMessage(msg);
        }
    }

    final class JavaScriptinterface {
        /**
         传送给webView获取用户信息
         * @return user
         */
        @JavascriptInterface
        public String callOnJs(){
            // 还没有页面开始加载时，能调用的只有起始页
            if (!UrlUtil.isSameHost(url, pageUrl != null ? pageUrl : url)) return new JSONObject().toString();
            // Reached only when the current page has the same host as the start URL, as judged by
            // UrlUtil.isSameHost; a page on another host gets the empty object "{}".
            return userJson.toString();
        }

        /**
         * 返回按钮
         */
        @JavascriptInterface
        public void backToNative() {
            finish();
        }

        /**
         * 问答
         */
        @JavascriptInterface
        public void questionAndAnswer (String baseUrl, String answerId, String auth, String mobile, String userName){
            // Only answerId is forwarded; the other four arguments are ignored.
            AnswerListActivity.startAnswerListActivity(MyWebActivity.this, answerId);
        }
        /**
         * 孕建档
         */
        @JavascriptInterface
        public void pregnantVisiting(String baseUrl, String momName, String momAge, String momTag, String idNum, String mobile){
            // Forwards the page-supplied mother details as string extras; baseUrl is not passed
            // on.
            Log.e("===", "pregnantVisiting: "+idNum );
            Intent intent =new Intent(MyWebActivity.this,PregnantVisitingActivity.class);
            intent.putExtra("idNum",idNum);
            intent.putExtra("momName",momName);
            intent.putExtra("momAge",momAge);
            intent.putExtra("momTag",momTag);
            intent.putExtra("mobile",mobile);
            startActivity(intent);
        }

        /**
         * 私信
         */
        @JavascriptInterface
        public void privateLetter(String type,String name,String mobile,String childMobile,String childHeleNum){
            // Type 1 addresses the mother, type 2 a child. With type "child", mobile "A" and
            // childMobile "B", the mail goes to "B" with type 2.
            int inType = 1;
            if ("child".equals(type)) {
                inType = 2;
                mobile = childMobile;
            }
            // The display name comes from the MyPregnant extra if present. Otherwise it falls back
            // to mobile, which by this point already holds childMobile for child letters.
            MailActivity.startMailActivity(MyWebActivity.this, mobile, myPregnant != null ? myPregnant.getName() : mobile,inType);
        }

    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    /**
     * Ties onRequestPermissionsResult back to requests made by permissionReq.
     */
    private static final int ReqCode = 123;
    private boolean HasPermission;
    /**
     * Holds one pending callback between requestPermissions and its result. A second request made
     * before the result arrives replaces the first callback.
     */
    private Runnable PermissionCall;
    /**
     * On API 23 and later, permissions are checked at runtime; below that they are granted at
     * install, so was runs at once.
     */
    private RecordAppJsBridge.UsesPermission permissionReq = new RecordAppJsBridge.UsesPermission() {
        @Override
        public void Request(String[] permissions, Runnable was, Runnable was_not) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean hasMyPermission = true;
                for (String perm : permissions) {
                    // Every listed permission must already be granted for the system dialog to be
                    // skipped.
                    if(checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) hasMyPermission = false;
                }
                if (hasMyPermission) { was.run(); return;} // already has permission
                // Runs after the dialog closes and reads HasPermission, which
                // onRequestPermissionsResult sets just before calling it.
                PermissionCall = new Runnable() {
                    @Override
                    public void run() {
                        if(HasPermission) was.run(); else was_not.run();
                    }
                };
                requestPermissions(permissions, ReqCode);
            } else was.run();
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores results for other request codes and results that arrive with no pending
        // callback.
        if (requestCode != ReqCode || PermissionCall == null) return;
        StringBuilder denied = new StringBuilder();
        // Collects denied names comma-separated for the toast; if RECORD_AUDIO alone is refused,
        // the text ends with "android.permission.RECORD_AUDIO".
        for (int i=0;i<permissions.length;i++) {
            String perm = permissions[i];
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if(denied.length()>0) denied.append(",");
                denied.append(perm);
            }
        }
        HasPermission = denied.length()==0;
        if(!HasPermission) Toast.makeText(this, "请给app权限:"+denied, Toast.LENGTH_LONG).show();
        PermissionCall.run();
        // Cleared after running, so one request's outcome is delivered only once.
        PermissionCall = null;
    }
}
