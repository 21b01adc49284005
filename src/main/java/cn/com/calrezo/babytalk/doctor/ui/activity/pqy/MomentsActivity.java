/*
 * A composer screen for posting a message with text, up to nine local images, an optional device
 * location and a visibility flag. The activity and its ImageAdapter share one list of image paths:
 * the picker's results and PhotoEvent removals change it, and isTrue records whether it has
 * reached nine. A Baidu LocationClient fills the coordinates and address label until it gets a
 * non-empty address. Sending builds a multipart request. On success it asks for a reward record,
 * broadcasts a MomentsEvent and closes the screen.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.pqy;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.YBaseActivity;
import cn.com.calrezo.babytalk.doctor.bean.event.MomentsEvent;
import cn.com.calrezo.babytalk.doctor.bean.event.PhotoEvent;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.ImgSelActivity;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.SelImageLoader;
import cn.com.calrezo.babytalk.doctor.utils.AlertDialogUtil;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.api.MyHttpCycleContext;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestParams;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.MyGridView;
import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.nostra13.universalimageloader.core.ImageLoader;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own click handler for the header and location views and as the grid's item-click
 * handler. It also serves as the HTTP cycle context passed to RequestParams.
 */
public class MomentsActivity extends YBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, MyHttpCycleContext {

    private CheckBox checkBox;
    private TextView locationTextView, cancelTextView, sendButton, nameTextView;
    private ImageView avatarImage;
    private static final int REQUEST_CODE = 1;
    private LinearLayout leftLayout, locationLayout;
    private EditText contentEditText;
    private MyGridView gridview;
    /**
     * True only when the list holds nine paths. The grid then shows nine photos and no add cell.
     */
    private boolean isTrue;
    private ImageAdapter adapter;
    /**
     * Local file paths of the chosen images. ImageAdapter reads this same list object, and the
     * photo pager and the upload also use it, so changes must be followed by notifyDataSetChanged.
     */
    private ArrayList<String> list = new ArrayList<>();
    private LocationClientOption.LocationMode tempMode = LocationClientOption.LocationMode.Hight_Accuracy;
    public BDLocationListener myListener;
    public LocationClient mLocationClient = null;
    /**
     * 0.0 for both means no location. Both are sent as-is when nothing was found or the user
     * cancelled the location.
     */
    private double longitude = 0.0, latitude = 0.0;
    private ProgressDialog progressDialog;
    private SelImageLoader loader = new SelImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            ImageLoader.getInstance().displayImage("file://" + path, imageView, OptionsUtils.options());
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_publish_moments;
    }

    @Override
    protected void initView() {
        isTrue = false;
        // An optional PATH extra seeds the list with one preselected image before the adapter is
        // built.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("PATH"))) {
            list.add(getIntent().getStringExtra("PATH"));
        }
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        leftLayout = (LinearLayout) findViewById(R.id.layout_left);
        gridview = (MyGridView) findViewById(R.id.gridView);
        contentEditText = (EditText) findViewById(R.id.et_content);
        locationLayout = (LinearLayout) findViewById(R.id.layout_location);
        locationTextView = (TextView) findViewById(R.id.tv_location);
        cancelTextView = (TextView) findViewById(R.id.tv_cancel);
        sendButton = (TextView) findViewById(R.id.tv_right);
        nameTextView = (TextView) findViewById(R.id.tv_name);
        avatarImage = (ImageView) findViewById(R.id.iv_avatar);
        // The listener is registered here, before initData configures the options and starts the
        // client.
        mLocationClient = new LocationClient(this);
        myListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myListener);
        progressDialog = new ProgressDialog(this);
    }

    @Override
    protected void initData() {
        sendButton.setText("发送");
        adapter = new ImageAdapter(this, list);
        gridview.setAdapter(adapter);
        // Options must be applied before start() so that the first fixes already include an
        // address.
        InitLocation();
        mLocationClient.start();
        nameTextView.setText(WebService.getCurrentUser().getName());
        ImageLoader.getInstance().displayImage(WebService.avatarUrl
                +"/heleResource/app/avatar/"+
                DocTalkApplication.getInstance().getUserName()+".jpg", avatarImage, OptionsUtils.options(R.drawable.icon_chat_default_avatar));
    }

    @Override
    protected void initListener() {
        leftLayout.setOnClickListener(this);
        gridview.setOnItemClickListener(this);
        locationLayout.setOnClickListener(this);
        findViewById(R.id.layout_right).setOnClickListener(this);
        // Resets the coordinates to 0 so the post goes out without a location, and hides this
        // cancel control again.
        cancelTextView.setOnClickListener(v -> {
            locationTextView.setText("所在位置");
            longitude = 0;
            latitude = 0;
            cancelTextView.setVisibility(View.GONE);
        });
    }

    @Override
    public String getHttpTaskKey() {
        return HTTP_TASK_KEY;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                AlertDialogUtil.getInstance().DoubleAlertDialog(this, "退出此次编辑？", (object) -> {
                    finish();
                });
                break;
            case R.id.layout_location:
                // Restarting the client resumes fixes; MyLocationListener stops it again once an
                // address arrives.
                mLocationClient.start();
                locationTextView.setText("正在获取位置...");
                break;
            case R.id.layout_right:

                // A post needs at least some text or one image; an empty text with no images only
                // shows a prompt.
                if (contentEditText.getText().toString().length() == 0 && list.size() < 1) {
                    VToast.showShort("请填写点内容吧");
                } else {
                    // Removing the listener blocks double submission while the upload runs. Both
                    // the success and failure callbacks of postNewTopic restore it.
                    findViewById(R.id.layout_right).setOnClickListener(null);
                    progressDialog.setMessage("正在提交...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    postNewTopic();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a held Back key opens the confirmation. Returning true
        // consumes the event, so the activity closes only through the dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            AlertDialogUtil.getInstance().DoubleAlertDialog(this, "退出此次编辑？", (object) -> {
                finish();
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When not full, the cell at index list.size() is the add cell. For example, with 3 images
        // positions 0 to 2 open the pager at that photo, and position 3 opens the picker. When
        // isTrue is set, every cell is a photo.
        if (isTrue || position != list.size()) {

            Intent intent2 = new Intent(this, PhotoPageActivity.class);
            intent2.putExtra("LIST_PHOTO", list);
            intent2.putExtra("POSITION", position);
            startActivity(intent2);
        } else {
            if (!checkPermission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"}, 199)) {
                // The picker opens only when checkPermission returns false. The limit 9 -
                // list.size() keeps the total at nine, so 3 existing images allow up to 6 more.
                ImgSelActivity.startImgSelActivity(this, loader, 1, (9 - list.size()), false, true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_CODE carrying data append paths. isTrue and the grid are
        // refreshed after any result.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && null != data) {
            ArrayList<String> result = data.getStringArrayListExtra("result");
            for (int i = 0; i < result.size(); i++) {
                list.add(result.get(i));
            }
        }
        isTrue = list.size()==9?true:false;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Stops location updates so the client does not keep calling back into a destroyed
        // activity.
        if (null != mLocationClient) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Grid adapter over the activity's shared path list, with an extra add cell at the end until
     * nine images are held.
     */
    class ImageAdapter extends BaseAdapter {
        Context context;
        List<String> list;

        public ImageAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // One cell per image plus the add cell, capped at nine. For example, 4 images give 5
            // cells, 8 give 9 with the last one as the add cell, and 9 give 9 photos.
            return list.size() > 8 ? 9 : list.size() + 1;
        }

        @Override
        public String getItem(int position) {
            // Items are read straight from list by position, never through getItem.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null);
                viewHolder.imageView = (ImageView) convertView.findViewById(R.id.sdv_image);
                viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.layout);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The last cell shows the add icon unless the list is full.
            if (isTrue || position != getCount() - 1) {
                // Loads the image only when the grid's current child count equals this position,
                // so calls for a position whose cell is already attached do not load it again.
                if (parent.getChildCount() == position) {
                    ImageLoader.getInstance().displayImage("file://" + list.get(position), viewHolder.imageView, OptionsUtils.options());
                }
            } else {
                viewHolder.imageView.setImageResource(R.mipmap.fx_icon_tag_add);
            }
            return convertView;
        }

        class ViewHolder {
            ImageView imageView;
            LinearLayout layout;

        }

    }

    /**
     * Overwrites the coordinates on every fix. The client keeps reporting at the scan interval
     * until a fix carries a non-empty address; it then stops and the label shows that address.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            String address = location.getAddrStr();
            if (!TextUtils.isEmpty(address)) {
                mLocationClient.stop();
                locationTextView.setText(address);
            }
        }
    }

    /**
     * Handles the reward-record response. Request key 1001 matches the key used in postNewTopic's
     * success path, and the score is shown only when status is 200 and data is present.
     */
    private RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int what, String response) {
            if (what == 1001) {
                JSONObject jsonObject = (JSONObject) com.alibaba.fastjson.JSON.parse(response);
                if (jsonObject.getInteger("status")==200&&!TextUtils.isEmpty(jsonObject.getString("data")))
                    VToast.showShort("恭喜获得"+jsonObject.getJSONObject("data").getInteger("score")+"乐豆");

            }
        }

        @Override
        protected void onError(int what, int response, String message) {

        }};



    /**
     * Asks for high-accuracy gcj02 coordinates every 1000 ms, with addresses, so that getAddrStr
     * can fill the label.
     */
    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(tempMode);
        option.setCoorType("gcj02");
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);

    }

    /**
     * Any image over 500 KB, as measured by getFileSize, is compressed first. receivetype is 1
     * when there are images and 0 otherwise, and files are attached only in the first case.
     * publictype is 0 when the checkbox is checked and 1 otherwise.
     */
    private void postNewTopic() {
        List<File> fileList = new ArrayList<>();
        int receiveType = 0;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                File file = new File(list.get(i));
                if (getFileSize(file) > 500) {
                    file = imageFile(file);
                }
                if (file != null) {
                    fileList.add(file);
                }
            }
            receiveType = 1;
        }
        int publictype = checkBox.isChecked() ? 0 : 1;
        RequestParams requestParams = new RequestParams(this);
        requestParams.addFormDataPart("authorid", DocTalkApplication.getInstance().getUserName());
        requestParams.addFormDataPart("authorname", WebService.getCurrentUser().getName());
        requestParams.addFormDataPart("content", contentEditText.getText().toString());
        requestParams.addFormDataPart("receivetype", receiveType);
        requestParams.addFormDataPart("longitude", longitude + "");
        requestParams.addFormDataPart("latitude", latitude + "");
        requestParams.addFormDataPart("publictype", publictype + "");
        requestParams.addFormDataPart("periodtext", "医生");
        requestParams.addFormDataPart("code",WebService.getCurrentUser().getAppName());
        requestParams.addFormDataPart("columntype", 0);
        if (receiveType != 0) {
            requestParams.addFormDataPartFiles("files", fileList);
        }
        HttpRequest.post("http://api.example:8080/htalk-web/api/friendCircle/topics", requestParams, new BaseHttpRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // Send is re-enabled whatever the response, so a rejected post can be retried.
                findViewById(R.id.layout_right).setOnClickListener(MomentsActivity.this);
                try {
                    JSONObject jsonObject = JSON.parseObject(data);
                    // On status 200 it requests the reward record, notifies listeners through
                    // MomentsEvent(0), closes the dialog and finishes. Any other status shows the
                    // server's msg and keeps the draft.
                    if (jsonObject.getInteger("status") == 200) {
                        StringRequest request = HttpUtils.postLedouRecord(listener,"FRIENDSEND");
                        app.addRequestQueue(1001, request, this);
                        EventBus.getDefault().post(new MomentsEvent(0));
                        progressDialog.cancel();
                        finish();
                    } else {
                        progressDialog.cancel();
                        VToast.showLong(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                    progressDialog.cancel();
                    VToast.showLong("提交失败");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                findViewById(R.id.layout_right).setOnClickListener(MomentsActivity.this);
                VToast.showShort(msg);
                progressDialog.cancel();
            }

            @Override
            public void onProgress(int progress, long networkSpeed, boolean done) {

            }
        });
    }

    /**
     * Removes the photo at the given index and recomputes isTrue, so a full grid gets its add cell
     * back after one deletion.
     */
    @Subscribe
    public void onEventMainThread(PhotoEvent event) {
        list.remove(event.getPosition());
        isTrue = list.size()==9?true:false;
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the compressed copy, or the original file if compression throws an IOException.
     */
    private File imageFile(File actualImage) {
        File compressedImageFile = null;
        try {
            compressedImageFile = new Compressor(this).compressToFile(actualImage);
        } catch (IOException e) {
            e.printStackTrace();
            compressedImageFile = actualImage;
        }
        return compressedImageFile;
    }

    /**
     * Size in whole kilobytes from available() / 1024 with integer division: 600,000 bytes gives
     * 585. A null or missing file, or a read error, gives 0, so such files are never compressed.
     */
    public static long getFileSize(File f) {
        long size = 0;
        if (f == null) return 0;
        if (f.exists()) {
            try (FileInputStream fis = new FileInputStream(f)) {
                size = fis.available() / 1024;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return size;
    }

}
