/*
 * Builds and submits a photo-and-text post with optional diet details for nutrition advice. The
 * activity keeps a list of up to nine local image paths shown in a grid, reads the device location
 * through the Baidu location client, and gathers meal time, meal place, intake and remarks when
 * the nutrition section is open. A submit goes through toNext, which requires at least one image,
 * then postNewTopic. postNewTopic compresses large images and sends a multipart form. On success
 * it requests a reward record, posts a MomentsEvent and closes. Image add, preview and delete all
 * change the shared path list, then recompute the full flag and the hint's visibility.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.pqy;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.YBaseActivity;
import cn.com.calrezo.babytalk.doctor.bean.event.MomentsEvent;
import cn.com.calrezo.babytalk.doctor.bean.event.PhotoEvent;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewWebActivity;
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
 * Sends its own clicks, grid clicks and HTTP lifecycle through itself. The shared state is the
 * path list, the full flag and the coordinates, which the location callback, the result handlers
 * and the submit all read or write.
 */
public class MomentsDietActivity extends YBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,MyHttpCycleContext{
    private LinearLayout leftLayout;
    private MyGridView gridview;//gridview
    private EditText contentEditText;

    /**
     * Holds local file paths in display order. The same ArrayList is handed to ImageAdapter, so
     * appends and removals here show in the grid after notifyDataSetChanged.
     */
    private ArrayList<String> list=new ArrayList<String>();//适配器数据
    private ImageAdapter adapter;//adapter

    private LinearLayout locationLayout;//位置布局
    public BDLocationListener myListener;//位置监听器

    /**
     * Stay at 0 until a location callback arrives or after the user clears the location. They are
     * sent as strings, so an unset position goes out as "0.0".
     */
    private double longitude=0,latitude=0;//经度，纬度
    private static final int REQUEST_CODE = 1;

    private ProgressDialog progressDialog;
    /**
     * True only when exactly nine images are held; it hides the add tile and sends every grid
     * click to the preview page.
     */
    private boolean isTrue;//是否9张图片满了
    private LinearLayout hintLayout;//提示布局

    private TextView cancelTextView;//取消textview
    private TextView sendButton;


    /**
     * Static handle to the live instance, set in initView and cleared in onDestroy only if it
     * still points to this instance.
     */
    public static MomentsDietActivity momentsDietActivity;

    private CheckBox checkbox;//是否显示控件的checkbox
    private LinearLayout contentLayout;//营养设置控件
    private SeekBar seekBar;//seekBar

    private RadioGroup radioGroup;
    private RadioButton radioButton;
    private RadioGroup radioGroup2;
    private RadioButton radioButton2;
    private EditText remarksEditText;

    private Button nextButton;
    private TextView locationTextView;
    /**
     * Sent as dietianid only when the nutrition section is checked. It starts as "1", then an "Id"
     * launch extra or the intro page's result can replace it.
     */
    private String dietianid="1";
    @Override
    protected void initView() {
        // The extra is read twice; the default "1" is kept when no "Id" extra exists.
        if(getIntent().getStringExtra("Id")!=null){
            dietianid=getIntent().getStringExtra("Id");
        }
        Log.i("ywl","de:"+dietianid);
        momentsDietActivity=this;
        isTrue=false;
        // A non-empty "PATH" extra seeds the grid with one image before the adapter is built.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("PATH"))) {
            list.add(getIntent().getStringExtra("PATH"));
        }
        hintLayout=$(R.id.layout_hint);
        leftLayout = (LinearLayout) findViewById(R.id.layout_left);
        gridview= (MyGridView) findViewById(R.id.gridView);
        contentEditText= (EditText) findViewById(R.id.et_content);
        locationLayout= (LinearLayout) findViewById(R.id.layout_location);

        contentLayout= $(R.id.layout_content);//是否展开营养布局
        checkbox= $(R.id.checkbox);
        seekBar= $(R.id.seekbar);//进食量的seekbar
        nextButton= $(R.id.btn_next);

        radioGroup= $(R.id.radio_group);//进餐地点的radiogroup
        radioGroup2= $(R.id.radio_group2);//进餐次的radiogroup
        remarksEditText=  $(R.id.et_remarks);

        locationTextView= (TextView) findViewById(R.id.tv_location);

        cancelTextView= (TextView) findViewById(R.id.tv_cancel);
        sendButton= (TextView) findViewById(R.id.tv_right);


        // The listener must be registered before initData starts the client, or the first results
        // would have no receiver.
        mLocationClient = new LocationClient(this);     //声明LocationClient类
        myListener= new MyLocationListener();
        mLocationClient.registerLocationListener(myListener);    //注册监听函数

        progressDialog=new ProgressDialog(this);
    }

    @Override
    protected void initData() {
        sendButton.setText("发送");
        adapter=new ImageAdapter(this,list);
        gridview.setAdapter(adapter);
        // Options have to be set before start(), so this order matters.
        InitLocation();
        mLocationClient.start();
    }

    @Override
    protected void initListener() {
        leftLayout.setOnClickListener(this);
        gridview.setOnItemClickListener(this);
        locationLayout.setOnClickListener(this);

        checkbox.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        findViewById(R.id.tv_intro).setOnClickListener(this);
        findViewById(R.id.iv_intro).setOnClickListener(this);
        // The top-right send area starts hidden with no listener. The checkbox handler is what
        // shows it and wires it to toNext.
        findViewById(R.id.layout_right).setVisibility(View.INVISIBLE);

        // Clearing the location resets both coordinates to 0, so the post carries "0.0" instead of
        // the last fix.
        cancelTextView.setOnClickListener(v -> {
            locationTextView.setText("所在位置");
            longitude = 0;
            latitude = 0;
            cancelTextView.setVisibility(View.GONE);
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Keeps the checked button so its label can be checked in btn_next and mapped to
                // positiontype in postNewTopic. It stays null until the user picks a button.
                radioButton = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());
            }
        });


        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                radioButton2 = (RadioButton) findViewById(radioGroup2.getCheckedRadioButtonId());

            }
        });


    }

    private SelImageLoader loader = new SelImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            ImageLoader.getInstance().displayImage("file://" + path, imageView, OptionsUtils.options());
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                // The back arrow and the hardware back key both ask for confirmation before
                // discarding the draft.
                AlertDialogUtil.getInstance().DoubleAlertDialog(this, "退出此次编辑？", (dialog) -> MomentsDietActivity.this.finish());
                break;
            case R.id.layout_location://选择位置
                // Restarts the client, which the listener stopped once it got an address. It
                // reports again every 1000 ms until an address comes back.
                mLocationClient.start();
                locationTextView.setText("正在获取位置...");
                break;
            case R.id.layout_right:
                toNext();
                break;

            case R.id.checkbox:
                // Exactly one submit path is live at a time. Checked shows the nutrition form and
                // routes submit through btn_next's checks. Unchecked hides the form and re-enables
                // the plain top-right send.
                if (checkbox.isChecked()) {//选中显示营养设置
                    contentLayout.setVisibility(View.VISIBLE);
                    findViewById(R.id.layout_right).setOnClickListener(null);
                    findViewById(R.id.layout_right).setVisibility(View.INVISIBLE);

                } else {
                    contentLayout.setVisibility(View.GONE);
                    findViewById(R.id.layout_right).setOnClickListener(this);
                    findViewById(R.id.layout_right).setVisibility(View.VISIBLE);
                }
                break;


            case R.id.btn_next:
                // Checks run in a fixed order: meal time, then meal place, then a nonzero intake.
                // Only the first missing item is reported, and toNext runs only when all three are
                // set.
                if (radioButton2==null||TextUtils.isEmpty(radioButton2.getText())) {
                    VToast.showLong("请选择进餐次");
                }else if (radioButton==null||TextUtils.isEmpty(radioButton.getText())) {
                    VToast.showLong("请选择进餐地点");
                } else if (seekBar.getProgress() == 0) {
                    VToast.showLong("请选择进食量");
                } else {
                    toNext();
                }
                break;

            case R.id.tv_intro:
            case R.id.iv_intro:
                // Opens the intro page under request code 1001. onActivityResult reads a chosen
                // "Id" from its result into dietianid.
                startActivityForResult(new Intent(this,NewWebActivity.class).putExtra("url", HttpUtils.BASE_WEB_URL+"/mz/mz-tools/html/dietitian/dietitian.html"),1001);

                break;

            default:
                break;
        }
    }

    private void toNext() {

        // Posts with no images are refused here, so postNewTopic always gets at least one path
        // through this route.
        if (list.size() >= 1) {
            // Clearing the listener blocks a second submit while the upload runs. Each failure
            // branch in postNewTopic sets it back.
            findViewById(R.id.layout_right).setOnClickListener(null);
            progressDialog.setMessage("正在提交...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();


            postNewTopic();

        } else {
            VToast.showShort("您好像没有选择图片");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is taken; repeats from a held key fall through to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            AlertDialogUtil.getInstance().DoubleAlertDialog(this, "退出此次编辑？", (dialog) -> MomentsDietActivity.this.finish());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyEventBus() {
        // Opts into the base class's EventBus support, which the PhotoEvent subscriber below
        // depends on.
        return true;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The add tile sits at index list.size(), one past the last image. Example: with 3
            // images, position 3 is the add tile and positions 0 to 2 open the preview.
            if (!isTrue&&position == list.size()) {//添加
                String[] permisions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                // The picker is capped at 9 minus the current count, so at most nine paths can be
                // reached through it. Example: 4 held gives a limit of 5.
                if (!checkPermission(permisions, 199)) {
                    UIHelper.startImgSelActivity(this, loader, 1, 9 - list.size(), false, true, REQUEST_CODE);
                }
            } else {
                // Passes the whole path list and the tapped index. A removal from the preview
                // comes back as a PhotoEvent.
                Intent intent = new Intent(this, PhotoPageActivity.class);
                intent.putExtra("LIST_PHOTO", list);
                intent.putExtra("POSITION", position);
                startActivity(intent);
            }

    }

    @Override
    public String getHttpTaskKey() {
        return HTTP_TASK_KEY;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is REQUEST_CODE, the image picker. Picked paths are appended after the
        // existing ones.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            for (int i = 0; i < pathList.size(); i++) {
                list.add(pathList.get(i));
            }
            // Exactly nine images marks the grid full. The hint shows only when the list is empty.
            if (list.size()==9){
                hintLayout.setVisibility(View.GONE);
                isTrue=true;
            }else{
                if (list.size()>0){
                    hintLayout.setVisibility(View.GONE);
                }else{
                    hintLayout.setVisibility(View.VISIBLE);
                }
                isTrue=false;
            }

            adapter.notifyDataSetChanged();

        }else if(requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null){
            // The intro page's result replaces dietianid with its "Id" extra.
            dietianid=data.getStringExtra("Id");
            Log.i("ywl","dietianid:"+dietianid);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location updates so the client does not keep calling back after the activity is
        // gone.
        if (null != mLocationClient) {
            mLocationClient.stop();
        }
        if (momentsDietActivity == this) {
            momentsDietActivity = null;
        }
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(PhotoEvent event) {
        // Removes by index, so the event's position must match this list's current order. The full
        // flag and hint are then recomputed as in onActivityResult.
        list.remove(event.getPosition());
        if (list.size()==9){
            hintLayout.setVisibility(View.GONE);
            isTrue=true;
        }else{
            if (list.size()>0){
                hintLayout.setVisibility(View.GONE);
            }else{
                hintLayout.setVisibility(View.VISIBLE);
            }
            isTrue=false;
        }

        adapter.notifyDataSetChanged();

    }

    /**
     * Shows one cell per image plus a trailing add tile until nine images are held.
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
            // Example: 5 images give 6 cells, the last one the add tile. 9 images give 9 cells,
            // and with isTrue set no add tile is drawn.
            if (list.size()>8){
                return 9;
            }else{
                return list.size() + 1;
            }
        }

        @Override
        public String getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null);
                holder.imageView = (ImageView) view.findViewById(R.id.sdv_image);
                holder.layout = (LinearLayout) view.findViewById(R.id.layout);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) convertView.getTag();
            }
            // Compares with getCount() - 1, which equals list.size() whenever the grid is not
            // full, matching the add-tile test in onItemClick.
            if (!isTrue&&position == getCount() - 1) {//添加
                holder.imageView.setImageResource(R.mipmap.fx_icon_tag_add);
            } else {
                if (parent.getChildCount() == position) {
                    ImageLoader.getInstance().displayImage("file://" + list.get(position), holder.imageView, OptionsUtils.options());
                }
            }
            return view;
        }

        class ViewHolder {
            ImageView imageView;
            LinearLayout layout;
        }

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_diet_moments;
    }

    private LocationClientOption.LocationMode tempMode = LocationClientOption.LocationMode.Hight_Accuracy;
    public LocationClient mLocationClient = null;

    //实现BDLocationListener接口,BDLocationListener为结果监听接口，异步获取定位结果
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Coordinates update on every callback, even before an address is known.
            longitude=location.getLongitude();
            latitude=location.getLatitude();
            final  String addrstr=location.getAddrStr();
            // Reporting stops only once a readable address arrives; until then the client keeps
            // polling at the set interval.
            if (!TextUtils.isEmpty(addrstr)) {
                mLocationClient.stop();
                locationTextView.setText(addrstr);
            }
        }
    }

    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(tempMode);//设置定位模式
        option.setCoorType("gcj02");//设置返回经纬度坐标类型
        option.setScanSpan(1000);//设置发起定位请求的间隔，单位ms
        option.setIsNeedAddress(true);//设置需要地址信息
        mLocationClient.setLocOption(option);

    }

    private void postNewTopic() {
        // Builds the upload set from the path list, replacing each oversized image with a
        // compressed copy.
        List<File> files = new ArrayList<>();
        boolean canUploadImg = false;
        if (list.size() > 0) {
            canUploadImg = true;
            for (int i = 0; i < list.size(); i++) {
                File imgFile = new File(list.get(i));
                // The size is in whole kilobytes. Files above 500 KB (over 512,000 bytes) are
                // compressed, and smaller ones are sent unchanged.
                long size = getFileSize(imgFile);
                if (size > 500) {
                    imgFile = imageFile(imgFile);
                }
                // imageFile returns the original file when compression throws, so the upload still
                // goes ahead with the full-size image.
                if (imgFile != null) {
                    files.add(imgFile);
                }
            }
        }


        RequestParams params = new RequestParams(this);
        params.addFormDataPart("authorid", DocTalkApplication.getInstance().getUserName());
        params.addFormDataPart("authorname", WebService.getCurrentUser().getName());
        params.addFormDataPart("code",WebService.getCurrentUser().getAppName());
        params.addFormDataPart("content", contentEditText.getText().toString());
        params.addFormDataPart("receivetype", 1);
        params.addFormDataPart("longitude", longitude + "");
        params.addFormDataPart("latitude", latitude + "");

        params.addFormDataPart("publictype", 0 + "");
        params.addFormDataPart("periodtext", "医生");
        // Diet fields are sent only with the nutrition section checked. Otherwise needSuggest is
        // false and the rest are left out.
        if (checkbox.isChecked()) {
            params.addFormDataPart("dietianid", dietianid);
            // Maps the meal-place label to a code: takeaway 2, canteen or fast food 3, large
            // restaurant 4, and any other label 0.
            if ("外卖".equals(radioButton.getText().toString())) {
                params.addFormDataPart("positiontype", 2);
            } else if ("食堂/快餐店".equals(radioButton.getText().toString())) {
                params.addFormDataPart("positiontype", 3);
            } else if ("大型餐馆".equals(radioButton.getText().toString())) {
                params.addFormDataPart("positiontype", 4);
            } else {
                params.addFormDataPart("positiontype", 0);
            }

            params.addFormDataPart("mealTimes", radioButton2.getText().toString());
            params.addFormDataPart("needSuggest", true);
            // Intake is the raw seek bar progress. btn_next refuses 0 before this path can run.
            params.addFormDataPart("intake", seekBar.getProgress());
            params.addFormDataPart("remarks", remarksEditText.getText().toString());
        }else{
            params.addFormDataPart("needSuggest", false);
        }
        params.addFormDataPart("columntype",2);
        // canUploadImg is true whenever the list has any entry, even if compression dropped a
        // file.
        if (canUploadImg) {
            params.addFormDataPartFiles("files", files);
        }
        Log.i("ywl","params:"+params.toString());
        HttpRequest.post("http://server.example:8080/app-web/api/friendCircle/diet", params, new BaseHttpRequestCallback<String>() {
            @Override
            public void onSuccess(String jsonObject) {
                super.onSuccess(jsonObject);
                try {
                    JSONObject json = (JSONObject) JSON.parse(jsonObject);
                    // The status value must be present. A missing status, like any parse error,
                    // ends up in the catch branch as a generic failure.
                    if (json.getInteger("status") == 200) {
                        // The reward record goes out under request key 1001, which the listener
                        // below checks for. MomentsEvent(2) goes out before this screen closes.
                        StringRequest stringRequest = HttpUtils.postLedouRecord(listener, "FRIENDSEND");
                        app.addRequestQueue(1001, stringRequest, this);
                        EventBus.getDefault().post(new MomentsEvent(2));
                        progressDialog.dismiss();
                        finish();

                    } else {
                        progressDialog.dismiss();
                        findViewById(R.id.layout_right).setOnClickListener(MomentsDietActivity.this);
                        VToast.showLong(json.getString("msg"));
                    }

                } catch (Exception e) {
                    // Every failure branch dismisses the dialog and puts the send listener back,
                    // so the user can retry.
                    dismissProgressDialog();
                    progressDialog.dismiss();
                    findViewById(R.id.layout_right).setOnClickListener(MomentsDietActivity.this);
                    VToast.showLong("提交失败");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Shows the error code and message joined with no separator.
                findViewById(R.id.layout_right).setOnClickListener(MomentsDietActivity.this);
                VToast.showShort(errorCode + msg);
                progressDialog.dismiss();
            }

            @Override
            public void onProgress(int progress, long networkSpeed, boolean done) {
            }
        });

    }


    /**
     * Handles the reward record response. It shows the score only for key 1001, a status of 200
     * and a non-empty data field; errors are ignored.
     */
    private RequestListener<String> listener = new RequestListener<String>() {
        /**
         * 请求成功
         */
        @Override
        protected void onSuccess(int i, String s) {
            if (i == 1001) {
                JSONObject json = (JSONObject) JSON.parse(s);
                // The data field has to parse as an object with an integer score for the toast to
                // show.
                if (json.getInteger("status") == 200 && !TextUtils.isEmpty(json.getString("data"))) {
                    VToast.showShort("恭喜获得" + json.getJSONObject("data").getInteger("score") + "乐豆");
                }
            }
        }

        @Override
        protected void onError(int i, int i1, String s) {

        }
    };


    /**
     * Returns the compressed file, or the input file unchanged when compression throws an
     * IOException.
     */
    private File imageFile(File imgFile) {
        File file = imgFile;
        try {
            file = new Compressor(this).compressToFile(imgFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Returns the size in kilobytes, using the stream's available() as the byte count and dividing
     * by 1024. A null or missing file gives 0. Example: 1,048,576 bytes gives 1024.
     */
    public static long getFileSize(File file) {
        long size = 0;
        if (file == null) {
            return size;
        }
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                // Integer division truncates, so 1,535 bytes gives 1.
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
