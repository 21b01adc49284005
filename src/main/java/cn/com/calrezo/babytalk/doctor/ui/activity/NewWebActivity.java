/*
 * Hosts a web page in a BrowserLayout and connects it to the app. Startup reads the page URL and
 * user fields from the intent, falling back to the logged-in user, and requests a version value.
 * The page loads only after that request answers, with the value added under h5V, and links routed
 * through shouldOverrideUrlLoading are rewritten the same way. Pages reach native code through a
 * JavaScript object named ncp, which returns the user fields only to pages on the start page's
 * host and can update and cache the current user or close the screen. File inputs open a chooser,
 * with a camera option on Lollipop and up, and the chosen file returns through onActivityResult.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.CurrentUser;
import cn.com.calrezo.babytalk.doctor.ui.activity.chat.ChatGroupsActivity;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.UrlUtil;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.cache.CacheHelper;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.BrowserLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class NewWebActivity extends BaseSwipeBackActivity implements BrowserLayout.WebViewClientLayout {
    /**
     * Request code shared by the create-group server reply in the listener and by an activity
     * result; createGroup passes the literal 1001, which equals it.
     */
    private final static int PRE_BUILT_BOOK = 1001;
    private BrowserLayout webView;
    private String url, type, heleNum, idNum, dueDate, mobile,photoPath;
    /**
     * Pending upload callback from the pre-Lollipop openFileChooser hooks, cleared once it has
     * received a value.
     */
    private ValueCallback<Uri> fileUploadCallback;
    /**
     * Pending callback from onShowFileChooser; WebView waits for onReceiveValue on it, so it is
     * answered and set to null when it finishes, is cancelled or is replaced.
     */
    private ValueCallback<Uri[]> fileUploadCallbackLollipop;
    private final static int FILE_CHOOSER_REQUEST_CODE = 1;
    /**
     * Filled once in initData and returned to pages by callOnJs.
     */
    private JSONObject userJson = new JSONObject();
    private TextView rightTextView,titleTextView;
    private LinearLayout leftLayout;
    private String result = "";
    private CacheHelper<CurrentUser> cacheHelper = new CacheHelper<>();
    private CurrentUser user;
    /**
     * Makes onError load the bare url at most once, and only if the version request has not
     * already triggered the first load.
     */
    private boolean isFirstLoad = true;
    /**
     * Version value from request 1002; it stays empty if that request fails or returns a non-200
     * status.
     */
    private String h5V = "";
    /** 当前页面的地址：用户信息只给与起始页同一站点的页面 */
    private volatile String pageUrl;
    /**
     * Handles both server calls by request code: 1002 is the version request started in initData,
     * and PRE_BUILT_BOOK is the create-group request sent from the JavaScript bridge.
     */
    private RequestListener<String> listener = new RequestListener<String>() {

        @Override
        protected void onSuccess(int requestCode, String result) {
            pd.dismiss();
            switch (requestCode) {
                case PRE_BUILT_BOOK: {
                    JSONObject jsonObject = (JSONObject) JSON.parse(result);
                    // A 200 status means the user is now a group admin, so the flag is saved in
                    // memory and in the cache before the screen switches to the chat groups list;
                    // any other status shows the server's msg.
                    int status = jsonObject.getInteger("status");
                    if (status == 200) {
                        user.setGroupAdmin(1);
                        WebService.setCurrentUser(user);
                        cacheHelper.saveObject("CurrentUser", user);
                        startActivity(new Intent(NewWebActivity.this, ChatGroupsActivity.class));
                        NewWebActivity.this.finish();
                    } else {
                        VToast.showShort(jsonObject.getString("msg"));
                    }
                }
                break;
                case 1002: {
                    JSONObject jsonObject = (JSONObject) JSON.parse(result);
                    if (jsonObject.getInteger("status") == 200) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        h5V = object.getString("h5V");
                    }
                    // The first load of url happens here even after a non-200 status, in which
                    // case h5V is still empty.
                    webView.loadUrl(UrlUtil.getMosaicUrl(url,"h5V",h5V));
                    isFirstLoad = false;
                }
                break;
            }
        }

        @Override
        protected void onError(int requestCode, int error, String msg) {
            // If the version request fails before any page has loaded, the bare url is loaded so
            // the screen is not left blank.
            if (isFirstLoad) {
                webView.loadUrl(url);
                isFirstLoad = false;
            }
            pd.dismiss();
            VToast.showShort("服务器错误");
        }
    };

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        Log.e("===", url);
        type = getIntent().getStringExtra("TYPE");
        webView = (BrowserLayout) findViewById(R.id.webView);
        rightTextView = (TextView) findViewById(R.id.tv_right);
        titleTextView = (TextView) findViewById(R.id.tv_title);
        leftLayout = (LinearLayout) findViewById(R.id.layout_left);
    }

    @Override
    protected int getContentView() {
        // Keeps the keyboard hidden on entry and resizes the layout when it opens, so page inputs
        // stay visible.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return R.layout.activity_new_web;
    }

    @Override
    protected void initData() {
        // Each identity field comes from the intent first and falls back to the logged-in user
        // from WebService; dueDate has no fallback and may stay null.
        heleNum = getIntent().getStringExtra("heleNum");
        if (heleNum == null && WebService.getCurrentUser() != null) {
            heleNum = WebService.getCurrentUser().getHeleNum();
        }
        idNum = getIntent().getStringExtra("idNum");
        if (idNum == null && WebService.getCurrentUser() != null) {
            idNum = WebService.getCurrentUser().getIdNum();
        }
        dueDate = getIntent().getStringExtra("dueDate");
        mobile = getIntent().getStringExtra("mobile");
        if (mobile == null && WebService.getCurrentUser() != null) {
            mobile = WebService.getCurrentUser().getMobile();
        }
        rightTextView.setText("关闭");
        userJson.put("heleNum", heleNum);
        userJson.put("idNum", idNum);
        userJson.put("dueDate", dueDate);
        userJson.put("mobile", mobile);
        // showBar is sent as the string "false", not as a boolean.
        userJson.put("showBar","false");
        // Pages call these methods as window.ncp.<method>().
        webView.getWebView().addJavascriptInterface(new JavaScriptinterface(), "ncp");
        webView.getWebView().setDownloadListener(new MyWebViewDownLoadListener());
        // The first page load waits for this version request; either the listener's 1002 case or
        // onError performs it.
        StringRequest strrequest = HttpUtils.getVersion(listener);
        app.addRequestQueue(1002, strrequest, this);
        // user comes from memory or else from the cache read; it stays null if neither has one,
        // and createGroup, updateDoctorInfo and signSuccess all dereference it.
        if (WebService.currentUser != null) {
            user = WebService.currentUser;
        } else {
            cacheHelper.openObject("CurrentUser", new CacheHelper.CacheListener<CurrentUser>() {

                @Override
                public void onRead(CurrentUser currentUser) {
                    if (currentUser != null) {
                        user = currentUser;
                    }
                }
            });
        }
    }

    @Override
    protected void initListener() {
        rightTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webClient();
        webView.setWebClickListener(this);
        leftLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                goTheBack();
            }
        });
    }

    /**
     * The title bar's left button steps back through WebView history and closes the screen only
     * when no history is left; onBackPressed does the same for the back key.
     */
    private void goTheBack() {
        if (webView.canGoBack()){
            webView.goBack();
        }else {
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            this.finish();
            super.onBackPressed();
        }
    }

    @Override
    public void onPageFinished(WebView view) {
        if (view == null) {
            return;
        }
        // Recorded for callOnJs, which compares it with the start url's host.
        pageUrl = view.getUrl();
        // Pages whose title contains heletech get a fixed title instead.
        if (view.getTitle().indexOf("heletech") != -1) {
            titleTextView.setText("母子手册");
        } else {
            titleTextView.setText(view.getTitle());
        }
    }

    /**
     * Each navigation passed here is reloaded in this WebView with h5V added, and returning true
     * keeps WebView from loading the original URL itself. pageUrl is set before loading, so the
     * bridge already checks against the new address.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String mUrl = UrlUtil.getMosaicUrl(url,"h5V",h5V);
        Log.d("===", mUrl);
        pageUrl = mUrl;
        view.loadUrl(mUrl);
        return true;
    }

    public void webClient() {
        webView.getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // The bar hides at 100 and shows the current percentage otherwise.
                if (newProgress == 100) {
                    webView.mProgressBar.setVisibility(View.GONE);
                } else {
                    webView.mProgressBar.setVisibility(View.VISIBLE);
                    webView.mProgressBar.setProgress(newProgress);
                }
            }

            // These openFileChooser overloads are not part of the public WebChromeClient API,
            // hence no @Override; WebView versions before Lollipop call them by name. The one- and
            // three-argument forms ask for images, the two-argument form for any type.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                fileUploadCallback = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILE_CHOOSER_REQUEST_CODE);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                fileUploadCallback = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILE_CHOOSER_REQUEST_CODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String captrue) {
                fileUploadCallback = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILE_CHOOSER_REQUEST_CODE);

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // An earlier callback that is still waiting gets null before it is replaced, which
                // closes that chooser request.
                if (fileUploadCallbackLollipop != null) {
                    fileUploadCallbackLollipop.onReceiveValue(null);
                }
                fileUploadCallbackLollipop = filePathCallback;

                // A camera option is offered only if some app can take photos and a target file
                // was created; otherwise the chooser shows the file picker alone.
                Intent imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (imageIntent.resolveActivity(getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                        imageIntent.putExtra("PhotoPath", photoPath);
                    } catch (IOException ex) {
                        Log.e("NewWebActivity", "Image file creation failed", ex);
                    }

                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The file: prefix lets onActivityResult parse photoPath as a URI when a
                        // camera capture returns no data string.
                        photoPath = "file:" + photoFile.getAbsolutePath();
                        imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    } else {
                        imageIntent = null;
                    }
                }
                Intent iFile = new Intent(Intent.ACTION_GET_CONTENT);
                iFile.addCategory(Intent.CATEGORY_OPENABLE);
                iFile.setType("*/*");
                Intent[] intentArray;
                if(imageIntent != null) {
                    intentArray = new Intent[]{imageIntent};
                } else {
                    intentArray = new Intent[0];
                }
                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                // The file picker is the main intent; the camera intent, if any, is added as an
                // extra choice.
                chooserIntent.putExtra(Intent.EXTRA_INTENT, iFile);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "请选择图片");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

                startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
                return true;
            }
        });
    }

    private File createImageFile() throws IOException {
        // The timestamp prefix plus createTempFile's generated suffix gives each capture its own
        // file in the public Pictures directory.
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        return File.createTempFile(imageFileName, ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    @Override
    protected void onDestroy() {
        webView.reload();
        webView.getWebView().destroy();
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Lollipop and up answer the Uri[] callback from onShowFileChooser; older versions answer
        // the single-Uri callback from openFileChooser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            if (resultCode == RESULT_OK) {
                if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
                    if (null == fileUploadCallbackLollipop) {
                        return;
                    }
                    Uri[] results = null;
                    // A null intent is taken as a camera capture, which writes to photoPath
                    // instead of returning data.
                    if (intent == null) {

                        if (photoPath != null) {
                            results = new Uri[]{Uri.parse(photoPath)};
                        }
                    } else {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            try {
                                // A picked file is first shrunk and copied by revitionImageSize;
                                // if that throws, the original data string is used unchanged.
                                dataString = revitionImageSize(dataString);
                            } catch (Exception e) {
                            }
                            results = new Uri[]{Uri.parse(dataString)};
                        } else if (photoPath != null) {
                            results = new Uri[]{Uri.parse(photoPath)};
                        }
                    }
                    fileUploadCallbackLollipop.onReceiveValue(results);
                    fileUploadCallbackLollipop = null;
                } else if (requestCode == PRE_BUILT_BOOK) {
                    // A PRE_BUILT_BOOK result carries the next page in resultUrl, which replaces
                    // url and is loaded.
                    result = intent.getStringExtra("result");
                    url = intent.getStringExtra("resultUrl");
                    webView.loadUrl(url);
                }
            } else if (requestCode == FILE_CHOOSER_REQUEST_CODE && fileUploadCallbackLollipop != null) {
                // A cancelled pick still answers the callback with null so that WebView can open a
                // chooser again.
                fileUploadCallbackLollipop.onReceiveValue(null);
                fileUploadCallbackLollipop = null;
            }
        } else {
            if (resultCode == RESULT_OK) {
                if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
                    if (null == fileUploadCallback) return;
                    // This local result hides the result field.
                    Uri result = intent == null || resultCode != RESULT_OK ? null
                            : intent.getData();
                    fileUploadCallback.onReceiveValue(result);
                    fileUploadCallback = null;
                } else if (requestCode == PRE_BUILT_BOOK) {
                    result = intent.getStringExtra("result");
                    url = intent.getStringExtra("resultUrl");
                    webView.loadUrl(url);
                }
            }

        }
    }

    /**
     * Reads only the bounds first, then picks the smallest power-of-two sample size that brings
     * both sides to 1000 pixels or less, decodes at that size and writes a JPEG at quality 100
     * into the isite folder of external storage, returning the new path. For 3000x2000, shifts 0
     * and 1 leave 3000 and 1500, both over 1000, so i reaches 2 (750x500) and inSampleSize is 4.
     * path is opened as a plain file path.
     */
    @SuppressWarnings("deprecation")
    public static String revitionImageSize(String path) throws IOException {
        BufferedInputStream in = new BufferedInputStream(
                new FileInputStream(new File(path)));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int i = 0;
        while (true) {
            if ((options.outWidth >> i <= 1000)
                    && (options.outHeight >> i <= 1000)) {
                break;
            }
            i += 1;
        }
        in = new BufferedInputStream(new FileInputStream(new File(path)));
        options.inSampleSize = (int) Math.pow(2.0D, i);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        DateFormat dateFormat = new DateFormat();
        String storage = dateFormat.format("yyyyMMdd_hhmmss",
                Calendar.getInstance(Locale.CHINA)) + ".jpg";
        String root = Environment.getExternalStorageDirectory() + "/isite";
        File dirsFile = new File(root);
        // mkdir creates only the isite folder itself, not any missing parent.
        if (!dirsFile.exists()) {dirsFile.mkdir();}
        File file = new File(root, storage);
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    out.flush();
                    bitmap.recycle();
                } else {
                    throw new IOException("Image compression failed");
                }
            } finally {
                out.close();
            }

        } catch (Exception e) {
            // Any failure deletes the partial file and is rethrown as IOException, so callers
            // handle a single exception type.
            file.delete();
            throw new IOException(e);
        }
        return file.getPath();
    }

    /**
     * Downloads are not saved in the app: the URL is handed to whichever app handles ACTION_VIEW
     * for it.
     */
    class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                    long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * JavaScript bridge registered as ncp; WebView calls these methods on its own background
     * thread, not on the UI thread.
     */
    final class JavaScriptinterface {

        /**
         * Returns the user fields as JSON, or an empty object when UrlUtil.isSameHost rejects the
         * current page against the start url.
         */
        @JavascriptInterface
        public String callOnJs() {
            // 还没有页面开始加载时，能调用的只有起始页
            if (!UrlUtil.isSameHost(url, pageUrl != null ? pageUrl : url)) return new JSONObject().toString();
            return userJson.toString();
        }

        /**
         * Asks the server to make the user a group admin, using the user's getHuanxinId value; the
         * reply reaches the listener's PRE_BUILT_BOOK case.
         */
        @JavascriptInterface
        public void createGroup() {
            StringRequest strrequest = HttpUtils.postGroupAdmin(listener, 1, user.getHuanxinId());
            app.addRequestQueue(1001, strrequest, this);
        }

        @JavascriptInterface
        public void updateDoctorInfo(String name, String jobCode) {
            // Both WebService and the cache are updated, so later screens and later launches see
            // the new name and job code.
            user.setName(name);
            user.setJobCode(jobCode);
            WebService.setCurrentUser(user);
            cacheHelper.saveObject("CurrentUser", user);
        }

        @JavascriptInterface
        public void backToNative() {
            NewWebActivity.this.finish();
        }

        @JavascriptInterface
        public void signSuccess() {
            // Posted to the WebView's thread so that the user update, the cache write and finish
            // run on the UI thread.
            webView.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    user.setDocAgree(1);
                    new CacheHelper<CurrentUser>().saveObject("CurrentUser",user);
                    NewWebActivity.this.finish();
                }
            });
        }

    }
}
