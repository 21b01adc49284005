/*
 * Shows a web page through AgentWeb inside ll_group and gives it the "ncp" JavaScript bridge,
 * which serves a JSON user profile, opens native screens and records voice for the page. initData
 * fills userJson, then builds AgentWeb with strict security, CustomSettings and mWebViewClient,
 * loads the start URL and registers the bridge. mWebViewClient records currentPageUrl at each page
 * start, and callOnJs compares that host with the start URL before returning userJson. recording
 * shows H5VoiceDialog on the UI thread. postVoice uploads the recorded file and passes the
 * returned address to the page's sendVoiceURL function. onActivityResult hands a picked,
 * compressed image to a pending file-chooser callback.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.ui.activity.mail.AnswerListActivity;
import cn.com.calrezo.babytalk.doctor.utils.UrlUtil;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestParams;
import cn.com.calrezo.babytalk.doctor.widget.BrowserLayout;
import cn.com.calrezo.babytalk.doctor.widget.H5VoiceDialog;
import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebViewClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyWebActivity2 extends BaseSwipeBackActivity implements BrowserLayout.WebViewClientLayout, HttpCycleContext {


    /**
     * Created in initAgentWeb, which initData calls. Back handling, onDestroy and postVoice all
     * use it, so they rely on initData having run.
     */
    private AgentWeb mAgentWeb;
    private LinearLayout mLl_group;
    private String url;
    private MyPregnant myPregnant;
    private TextView rightTextView;
    private TextView titleTextView;
    private LinearLayout leftLayout;
    /**
     * Holds mother fields (idNum, momName), user fields (heleNum, mobile) and showBar. callOnJs
     * serializes it per call, so fields added after the page began loading still reach later
     * calls.
     */
    private JSONObject userJson = new JSONObject();
    private int type = 0;
    public ProgressDialog progressDialog;
    /**
     * Written by mWebViewClient.onPageStarted and read by callOnJs on the JavaScript bridge
     * thread, hence volatile. It stays null until the first page starts.
     */
    private volatile String currentPageUrl;
    @Override
    protected void initView() {
        myPregnant = (MyPregnant) getIntent().getSerializableExtra("MyPregnant");
        url = getIntent().getStringExtra("url");
        Log.e("===", "initView: "+url );
        rightTextView = findViewById(R.id.tv_right);
        titleTextView = findViewById(R.id.tv_title);
        leftLayout = findViewById(R.id.layout_left);
        mLl_group = findViewById(R.id.ll_group);
    }

    /**
     * Only adds mother fields to userJson; the page itself is loaded by initAgentWeb.
     */
    private void setMyPregnant() {
        // Reads the same "url" extra that initView already stored, so the start URL is unchanged.
        url = getIntent().getStringExtra("url");
        Log.i("ywl","url:::"+url);
        // Mother fields are added only when a current user exists; otherwise the page gets none of
        // them.
        if(WebService.currentUser!=null) {
            userJson.put("idNum", myPregnant.getIdcard());
            userJson.put("momName", myPregnant.getPersonname());
        }
    }

    @Override
    protected int getContentView() {
        // Adjust-resize keeps page inputs above the soft keyboard; the keyboard starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return R.layout.activity_new_web1;
    }


    @Override
    protected void initData() {
        rightTextView.setText("关闭");
        if(!DocTalkApplication.getInstance().getUserName().equals("")) {
            // Drops the first two characters of the stored name, so "ab1234" gives "1234". A
            // non-empty name shorter than two characters makes substring throw.
            userJson.put("heleNum", DocTalkApplication.getInstance().getUserName().substring(2));
            userJson.put("mobile", WebService.getCurrentUser().getMobile());
        }
        userJson.put("showBar","false");
        // Runs before setMyPregnant, so the page is already loading when the mother fields are
        // added.
        initAgentWeb();
        if(myPregnant != null) setMyPregnant();
    }

    @Override
    protected void initListener() {
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTheBack();
            }
        });
    }

    /**
     * Sends one recorded file as multipart field "file" and shows the progress dialog until the
     * callback arrives. The dialog is created once and reused on later uploads.
     */
    public void postVoice(String path) {
        if(progressDialog==null)
            progressDialog = new ProgressDialog(this);
        progressDialog.show();
        File file = new File(path);
        List<File> files1 = new ArrayList<>();
        files1.add(file);
        RequestParams params = new RequestParams(this);
        params.addFormDataPartFiles("file", files1);
        HttpRequest.post("http://api.example/htalk1/api/insideLetter/msg/upload/voice", params, new BaseHttpRequestCallback<String>() {
            @Override
            public void onProgress(int currentLength, long totalLength, boolean done) {

            }

            @Override
            public void onSuccess(String userModel) {
                super.onSuccess(userModel);
                Log.e("===", "onSuccess1: "+ userModel);
                progressDialog.dismiss();
                // The response body is read as a JSON object; status 200 means success, and any
                // other status shows the server's msg as a toast.
                JSONObject job = (JSONObject) JSON.parse(userModel);
                    if(job.getInteger("status")==200){
                        String url=job.getString("data");
                        // pass the value as an escaped JS string literal
                        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:sendVoiceURL(" + JSON.toJSONString(url) + ")");
                    }else{
                        VToast.showLong(job.getString("msg"));
                    }

                }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // The dialog is dismissed on both success and failure, and failures show the
                // library's message.
                progressDialog.dismiss();
                VToast.showShort(msg);
            }
        });
    }

    private void goTheBack() {
        // back() reports whether AgentWeb handled the step; when it did not, the screen closes.
        if (!mAgentWeb.back()){
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back follows the same rule as the header back button.
        if (!mAgentWeb.back()){
            finish();
        }
    }

    @Override
    public void onPageFinished(WebView view) {
        if(view == null)
            return;
        titleTextView.setText(view.getTitle());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Sends tel: links to the dialer instead of loading them; returning true marks the URL as
        // handled.
        if(url.startsWith("tel:")){
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            return true;
        }
        view.loadUrl(url);

        return true;
    }
    @Override
    protected void onDestroy() {
        mAgentWeb.getUrlLoader().reload();
        mAgentWeb.destroy();
        super.onDestroy();
    }

    /**
     * Passed to AgentWeb in initAgentWeb. It tracks the current page for callOnJs, sets the header
     * title and stops loads that hit certificate errors.
     */
    protected WebViewClient mWebViewClient = new WebViewClient() {
        // Maps each started URL to its start time in milliseconds; a URL started again overwrites
        // its entry.
        private HashMap<String, Long> timer = new HashMap<>();
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The unqualified call resolves to this client's own String overload below, not to the
            // activity's method, so both request forms share one rule.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (url.startsWith("intent://") && url.contains("com.youku.phone")) {
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            timer.put(url, System.currentTimeMillis());
            // Set as soon as navigation starts, so a callOnJs made during loading is judged by the
            // new page.
            currentPageUrl = url;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // The title is left as it is for URLs containing a certain path segment. Otherwise, a
            // page title containing a fixed marker is replaced by "母子健康手册", and any other title is
            // shown as is.
            if(webView.getUrl().indexOf("/wechat-buy/")==-1){
                if(webView.getTitle().indexOf("heletech")!=-1){
                    titleTextView.setText("母子健康手册");
                }else{
                    titleTextView.setText(webView.getTitle());
                }
            }

        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancelling aborts the load on any SSL error rather than proceeding.
            sslErrorHandler.cancel();
        }
    };
    @Override
    public String getHttpTaskKey() {
        // Derived from the identity hash, so an instance with hashCode 12345 gets
        // "HttpTaskKey_12345".
        return "HttpTaskKey_" + hashCode();
    }

    public String getUrl() {
        return url;
    }

    /**
     * setAgentWebWebSettings is called twice in the chain, first with getSettings() and then with
     * CustomSettings.
     */
    public void initAgentWeb() {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLl_group, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 3)
                .setAgentWebWebSettings(getSettings())
                .setWebViewClient(mWebViewClient)

                .setWebChromeClient(getWebChromeClient())
                .setPermissionInterceptor(mPermissionInterceptor)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .setAgentWebWebSettings(getAgentWebSettings())
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(getUrl());

        // Turns on AgentWeb debug output only when the FLAG_DEBUGGABLE bit is set in the app's
        // flags.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug();
        }
        // Turns off the over-scroll glow at page edges.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        JavaScriptinterface cc = new JavaScriptinterface();
        // Registered after go(getUrl()) has started the first load; the name "ncp" is what page
        // scripts call.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("ncp",cc);
    }
    protected com.just.agentweb.WebChromeClient getWebChromeClient() {
        return new CommonWebChromeClient();
    }

    protected PermissionInterceptor mPermissionInterceptor = new PermissionInterceptor() {
        @Override
        public boolean intercept(String url, String[] permissions, String action) {
            // Returning false means no permission request is intercepted here.
            return false;
        }

    };

    public class CommonWebChromeClient extends com.just.agentweb.WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.i("CommonWebChromeClient", "onProgressChanged:" + newProgress + "  view:" + view);
        }
    }
    public IAgentWebSettings getSettings() {
        // Only keeps the bound AgentWeb and otherwise applies AbsAgentWebSettings defaults.
        return new AbsAgentWebSettings() {
            private AgentWeb mAgentWeb;

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                this.mAgentWeb = agentWeb;
            }
        };
    }

    public IAgentWebSettings getAgentWebSettings() {
        return new CustomSettings();
    }

    /**
     * File-chooser state read by onActivityResult; the callback is consumed once and then cleared.
     */
    WebChromeClient.FileChooserParams mFileChooserParams;
    ValueCallback<Uri[]> mValueCallback;


    public class CustomSettings extends AbsAgentWebSettings {

        @Override
        public IAgentWebSettings toSetting(WebView webView) {
            // super.toSetting applies the defaults first, so each line below overrides one of
            // them.
            super.toSetting(webView);
            getWebSettings().setBlockNetworkImage(false);
            // Blocks file access and file-URL cross-origin access for loaded pages.
            getWebSettings().setAllowFileAccess(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                getWebSettings().setAllowFileAccessFromFileURLs(false);
                getWebSettings().setAllowUniversalAccessFromFileURLs(false);
            }
            getWebSettings().setNeedInitialFocus(true);
            // gb2312 is used only for pages that do not declare an encoding.
            getWebSettings().setDefaultTextEncodingName("gb2312");//设置编码格式
            getWebSettings().setDefaultFontSize(16);//设置字体默认大小
            getWebSettings().setMinimumFontSize(12);
            // Pages may ask for location, subject to the app's own location permission.
            getWebSettings().setGeolocationEnabled(true);

            // 设置 UA
            getWebSettings().setUserAgentString(getWebSettings().getUserAgentString().concat("agentweb/3.1.0"));
            return this;
        }

        @Override
        protected void bindAgentWebSupport(AgentWeb agentWeb) {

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
            if (!UrlUtil.isSameHost(url, currentPageUrl != null ? currentPageUrl : url)) return new JSONObject().toString();
            // Reached only when the current page has the same host as the start URL; otherwise the
            // page receives "{}".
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
            // Only answerId is forwarded; baseUrl, auth, mobile and userName are ignored.
            AnswerListActivity.startAnswerListActivity(MyWebActivity2.this, answerId);
        }


        /**
         * 私信
         */
        @JavascriptInterface
        public void privateLetter(String type,String name,String mobile,String childHeleNum,String childName){
            Log.e("====", "privateLetter: " );
            // Type 1 addresses the mother, type 2 a child.
            int inType = 1;
            String receiver = mobile;
            if ("child".equals(type)) {
                inType = 2;
                // For child letters the receiver is childHeleNum, so type "child", mobile "A" and
                // childHeleNum "C" opens mail to "C" with type 2.
                receiver = childHeleNum;
            }
            // Falls back to the original mobile argument, not the receiver, when no MyPregnant
            // extra was given.
            String letterName = myPregnant != null ? myPregnant.getName() : mobile;
            MailActivity.startMailActivity(MyWebActivity2.this, receiver, letterName,inType);
        }


        /**
         * 跟js交互H5录音
         *
         */
        @JavascriptInterface
        public void recording(){
            // 网页调用时在 JS 桥线程上，对话框要在主线程建
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each call builds a new dialog, and a finished recording goes to postVoice.
                    H5VoiceDialog dialog = new H5VoiceDialog(MyWebActivity2.this);
                    dialog.setDialogClickListener(new H5VoiceDialog.VoiceListener() {
                        @Override
                        public void voiceOnclick(String filePath) {
                            postVoice(filePath);
                        }

                    });
                    dialog.show();
                }
            });
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results from the picture picker are handled.
        if (resultCode == RESULT_OK) {
            if (PictureConfig.CHOOSE_REQUEST == requestCode) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                if (localMediaList != null && localMediaList.size() > 0) {
                    // Only the first selected item is used, read by its compressed path.
                    String photoPath = localMediaList.get(0).getCompressPath();//压缩后的图片路径
                    File imgFile = new File(photoPath);
                    Uri uri = Uri.fromFile(imgFile);
                    //刷新相册显示
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    if (mValueCallback != null) {
                        // The chooser gets a single file URI, and both fields are then cleared so
                        // the same callback is never answered twice.
                        mValueCallback.onReceiveValue(new Uri[]{uri});
                        mValueCallback = null;
                        mFileChooserParams = null;
                    }
                }
            }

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

}
