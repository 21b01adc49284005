/*
 * Lets a doctor enter a weekly follow-up record for a baby or a pregnant woman, chosen by the
 * "isBaby" extra and filled from the serialized WeekRwBaby. initData shows the subject's details
 * and loads the evaluation tables. The user then picks times, writes text, adds tables with their
 * own images, and picks general images and one video. save checks the inputs, builds a JLPostBean
 * and starts a chain of asynchronous uploads: table images, then general images, then the video,
 * and last postAdd, which sends the record. Each upload stage starts the next one from the reply
 * that completes it, so every callback fills the same shared bean. A QR scan option only shows the
 * decoded text in a toast.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.bean.event.EventResWeek;
import cn.com.calrezo.babytalk.doctor.bean.weekrw.EvaluationBean;
import cn.com.calrezo.babytalk.doctor.bean.weekrw.JLPostBean;
import cn.com.calrezo.babytalk.doctor.bean.weekrw.WeekRwBaby;
import cn.com.calrezo.babytalk.doctor.taopao.BaseLocationAndChooseImgActivity;
import cn.com.calrezo.babytalk.doctor.utils.AlertDialogUtil;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.ImageUtil;
import cn.com.calrezo.babytalk.doctor.utils.PickerSelectHelper;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestParams;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.SpaceItemDecoration;
import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends the base activity that holds mSelectList, mChooseImageAdapter, pd and initChooseImg,
 * which the general-image grid and the progress dialog here depend on.
 */
public class PutHZWeekRecordActivity extends BaseLocationAndChooseImgActivity
        implements View.OnClickListener {

    /**
     * Request codes for the QR scanner and the album pick. onActivityResult tells them apart from
     * the picker codes, which are CHOOSE_REQUEST, 787 and the table positions.
     */
    public static final int REQUEST_CODE = 111;
    public static final int REQUEST_IMAGE = 112;
    private ImageView mIvBack;
    private LinearLayout mLayoutLeft;
    private TextView mTvTitle;
    private TextView mTvRight;
    private ImageView mIvRight;
    private LinearLayout mLayoutRight;
    private LinearLayout mLayoutTop;
    private TextView mTvName;
    private TextView mTvTime;
    private TextView mTvLocation;
    private LinearLayout mLlSaoma;
    private TextView mTvStartTime;
    private LinearLayout mLlStartTime;
    private EditText mEtDetailInfo;
    private LinearLayout mLlBiao;
    private EditText mEtZhutuo;
    private TextView mTvNextStartTime;
    private LinearLayout mLlNextStartTime;
    private TextView mTvStatue;
    private TextView mTvSave;
    private RecyclerView mRv_biao;
    private RecyclerView mRvImg;
    private TextView mTvinfo;
    private TextView mTvEndTime;
    /**
     * Chooses the WeekRwBaby fields shown in the header, and in save the record type and which
     * card number is sent.
     */
    private boolean mIsBaby;
    private WeekRwBaby mWeekRwBaby;
    private RecyclerView mRvVideo;
    /**
     * Tables offered by the choose dialog. getBiaoList's reply replaces the whole list when it has
     * data.
     */
    private List<EvaluationBean> mEvaluationBeanList = new ArrayList<>();
    /**
     * Tables added to this record. A table's index here is the request code for its image picker,
     * and save adds one evaluation entry per table in the same order, so index i names the same
     * table in both lists.
     */
    private List<EvaluationBean> mAddEvaluationBeanList = new ArrayList<>();
    private RvAddBiaoAdapter mRvAddBiaoAdapter;
    /**
     * Built anew by each save and filled in by the upload callbacks before postAdd serializes it.
     */
    private JLPostBean mJlPostBean;
    /**
     * Chosen video. onActivityResult replaces it with the picker result rather than adding to it.
     */
    public List<LocalMedia> mSelectVideoList = new ArrayList<>();
    ChooseImageAdapter mChooseVideoAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_put_hzweek_record;
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Binds the views, sets the title, and sets up the table list and the image and video grids
     * before routing the clickable rows to onClick. The end-time row has no field, so it is looked
     * up inline only to attach the listener.
     */
    @Override
    protected void initView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mLayoutLeft = (LinearLayout) findViewById(R.id.layout_left);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mIvRight = (ImageView) findViewById(R.id.iv_right);
        mLayoutRight = (LinearLayout) findViewById(R.id.layout_right);
        mLayoutTop = (LinearLayout) findViewById(R.id.layout_top);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvLocation = (TextView) findViewById(R.id.tv_location);
        mLlSaoma = (LinearLayout) findViewById(R.id.ll_saoma);
        mTvStartTime = (TextView) findViewById(R.id.tv_start_time);
        mLlStartTime = (LinearLayout) findViewById(R.id.ll_start_time);
        mEtDetailInfo = (EditText) findViewById(R.id.et_detail_info);
        mLlBiao = (LinearLayout) findViewById(R.id.ll_biao);
        mEtZhutuo = (EditText) findViewById(R.id.et_zhutuo);
        mTvNextStartTime = (TextView) findViewById(R.id.tv_next_start_time);
        mLlNextStartTime = (LinearLayout) findViewById(R.id.ll_next_start_time);
        mTvStatue = (TextView) findViewById(R.id.tv_statue);
        mTvSave = (TextView) findViewById(R.id.tv_save);
        mRv_biao = (RecyclerView) findViewById(R.id.rv_biao);
        mRvImg = (RecyclerView) findViewById(R.id.rv_img);
        mRvVideo = (RecyclerView) findViewById(R.id.rv_video);
        mTvinfo = (TextView) findViewById(R.id.tv_info);
        mTvEndTime = (TextView) findViewById(R.id.tv_end_time);
        mTvTitle.setText("添加记录");
        initBiao();
        initChooseImg(mRvImg, 3);
        initChooseVideo(mRvVideo, 1);
        mLayoutLeft.setOnClickListener(this);
        mLlNextStartTime.setOnClickListener(this);
        mLlStartTime.setOnClickListener(this);
        mLlBiao.setOnClickListener(this);
        mLlSaoma.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        findViewById(R.id.ll_end_time).setOnClickListener(this);


    }

    /**
     * Grid of three columns holding at most selectMax videos, here one. The add button reads the
     * field mSelectVideoList at click time, so after onActivityResult swaps in a new list the
     * picker still gets the current selection. Request code 787 ties the result back to this grid.
     */
    private void initChooseVideo(RecyclerView rvVideo, int selectMax) {
        rvVideo.setLayoutManager(new GridLayoutManager(this, 3));
        rvVideo.addItemDecoration(new SpaceItemDecoration(16));
        mSelectVideoList = new ArrayList<>();
        mChooseVideoAdapter = new ChooseImageAdapter(this, new ChooseImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PickerSelectHelper.selectVideo(PutHZWeekRecordActivity.this,mSelectVideoList,selectMax, 787);
            }
        });
        mChooseVideoAdapter.setIsVideo(true);
        mChooseVideoAdapter.setList(mSelectVideoList);
        mChooseVideoAdapter.setSelectMax(selectMax);
        rvVideo.setAdapter(mChooseVideoAdapter);
    }

    /**
     * The adapter is bound to mAddEvaluationBeanList itself, so addBiao and onActivityResult only
     * change that list and call notifyDataSetChanged.
     */
    private void initBiao() {
        mRv_biao.setLayoutManager(new LinearLayoutManager(this));
        mRvAddBiaoAdapter = new RvAddBiaoAdapter(mAddEvaluationBeanList);
        mRv_biao.setAdapter(mRvAddBiaoAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    /**
     * Without extras nothing is shown in the header. With extras but no WeekRwBaby the activity
     * finishes with a toast. getBiaoList runs in every case, even after finish was called.
     */
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mIsBaby = bundle.getBoolean("isBaby");
            mWeekRwBaby = (WeekRwBaby) bundle.getSerializable("WeekRwBaby");
            if (mWeekRwBaby == null) {
                finish();
                VToast.showShort("数据错误");
            } else {
                if (mIsBaby) {
                    setBabyDate();
                } else {
                    setYunfDate();
                }
            }
        }
        getBiaoList();
    }

    /**
     * Requests page 1 with a limit of 99 under queue tag 1001. On status 200 with a non-empty data
     * array the whole list is replaced. An empty array keeps the previous list, which is empty at
     * first, and any other status shows the server msg. Errors only close the progress dialog.
     */
    private void getBiaoList() {
        setProgressDialog("正在加载...");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", 1);
        jsonObject.put("limit", 99);
        Log.e("===", jsonObject.toJSONString());
        StringRequest stringRequest = HttpUtils.getHZWeekEvaluationList(jsonObject, new RequestListener<String>() {
            @Override
            protected void onSuccess(int what, String result) {
                dismissProgressDialog();
                JSONObject json = (JSONObject) JSON.parse(result);
                Log.e("===", json.toJSONString());
                if (json.getInteger("status") == 200) {
                    if (json.getJSONArray("data") != null && json.getJSONArray("data").size() > 0) {
                        mEvaluationBeanList = JSONArray.parseArray(json.getJSONArray("data").toJSONString(), EvaluationBean.class);
                    }
                } else {
                    VToast.showShort(json.getString("msg"));
                }
            }

            @Override
            protected void onError(int what, int errorCode, String msg) {
                dismissProgressDialog();
            }
        });
        app.addRequestQueue(1001, stringRequest, this);
    }

    /**
     * Fills the header for a pregnant woman from the person name, process status, begin time and
     * home address.
     */
    private void setYunfDate() {
        mTvinfo.setText("孕妇信息");
        mTvName.setText(mWeekRwBaby.getPersonname());
        mTvStatue.setText(mWeekRwBaby.getProcessStatus());
        mTvTime.setText(mWeekRwBaby.getBeginTime());
        mTvLocation.setText(mWeekRwBaby.getHomeaddress());
    }

    /**
     * Baby variant: uses the baby name, age string and address in place of the person fields.
     */
    private void setBabyDate() {
        mTvinfo.setText("宝宝信息");
        mTvName.setText(mWeekRwBaby.getBabyName());
        mTvStatue.setText(mWeekRwBaby.getAgestr());
        mTvTime.setText(mWeekRwBaby.getBeginTime());
        mTvLocation.setText(mWeekRwBaby.getAddress());
    }


    /**
     * Each time picker is preloaded with the row's current text and writes the pick back as
     * yyyy-MM-dd HH:mm:ss. save sends this text as it stands, without parsing it again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                finish();
                break;
            case R.id.ll_start_time:
                //选择开始时间
                AlertDialogUtil.getInstance().showTimePicker("随访开始时间", this, mTvStartTime.getText().toString().trim(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String time = format3.format(date);
                        mTvStartTime.setText(time);
                    }
                });
                break;
            case R.id.ll_end_time:
                //选择结束时间
                AlertDialogUtil.getInstance().showTimePicker("随访结束时间", this, mTvEndTime.getText().toString().trim(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String time = format3.format(date);
                        mTvEndTime.setText(time);
                    }
                });
                break;
            case R.id.ll_next_start_time:
                //选择下次随访时间
                AlertDialogUtil.getInstance().showTimePicker("下次随访时间", this, mTvNextStartTime.getText().toString().trim(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String time = format3.format(date);
                        mTvNextStartTime.setText(time);
                    }
                });
                break;
            case R.id.ll_biao:
                //添加标表
                chooseBiao();
                break;
            case R.id.ll_saoma:
                //扫码
                saomiao();
                break;
            case R.id.tv_save:
                //保存
                save();
                break;
        }
    }

    /**
     * Checks the inputs in order and stops at the first missing one with a toast. Each of the
     * three time rows also fails when its text is still the literal 开始时间.
     */
    private void save() {
        String startTime = mTvStartTime.getText().toString().trim();
        String nextTime = mTvNextStartTime.getText().toString().trim();
        String endTime = mTvEndTime.getText().toString().trim();
        String detalInfo = mEtDetailInfo.getText().toString().trim();
        String zhutuo = mEtZhutuo.getText().toString().trim();
        if (startTime.isEmpty() || startTime.equals("开始时间")) {
            VToast.showShort("请输入随访开始时间");
            return;
        }
        if (endTime.isEmpty() || endTime.equals("开始时间")) {
            VToast.showShort("请输入随访结束时间");
            return;
        }
        if (nextTime.isEmpty() || nextTime.equals("开始时间")) {
            VToast.showShort("请输入下次随访时间");
            return;
        }
        if (detalInfo.isEmpty()) {
            VToast.showShort("请填写随访详细内容");
            return;
        }
        if (zhutuo.isEmpty()) {
            VToast.showShort("请填写需要对随访对象嘱托的内容");
            return;
        }
        // Advise and content each go in twice, as the main field and the Text field, with the same
        // trimmed text. isDone is always 1, and the job number comes from the logged-in user.
        mJlPostBean = new JLPostBean();
        mJlPostBean.setAdvise(zhutuo);
        mJlPostBean.setAdviseText(zhutuo);
        mJlPostBean.setContent(detalInfo);
        mJlPostBean.setContentText(detalInfo);
        mJlPostBean.setJobnumber(WebService.getCurrentUser().getJobCode());
        mJlPostBean.setCloseTime(endTime);
        mJlPostBean.setBeginTime(startTime);
        mJlPostBean.setNextTime(nextTime);
        mJlPostBean.setIsDone(1);
        // A baby is sent as type 2 with getCardNo, anyone else as type 1 with getIdcard.
        if (mIsBaby) {
            mJlPostBean.setType(2);
            mJlPostBean.setIdcard(mWeekRwBaby.getCardNo());
        } else {
            mJlPostBean.setType(1);
            mJlPostBean.setIdcard(mWeekRwBaby.getIdcard());
        }


        if (mAddEvaluationBeanList.size() > 0) {
            //有表
            // The last table that has images, used for the position flags given to each upload.
            int lastWithImg = 0;
            // Example: with three tables whose image counts are 2, 0 and 0, lastWithImg stays 0,
            // so max in postImg is 1.
            for (int i = 0; i < mAddEvaluationBeanList.size(); i++) {
                if (mAddEvaluationBeanList.get(i).getSelectList().size() > 0) {
                    lastWithImg = i;
                }
            }
            // Each pass appends the entry for table i before starting that table's uploads, so the
            // entry exists when one of their replies looks it up by index.
            for (int i = 0; i < mAddEvaluationBeanList.size(); i++) {
                EvaluationBean data = mAddEvaluationBeanList.get(i);
                JLPostBean.EvaluationListPost evaluationListPost = new JLPostBean.EvaluationListPost();
                evaluationListPost.setEvaliationName(data.getEvaliationName());
                evaluationListPost.setOptionStatus(data.getChooseStr());
                List<JLPostBean.EvaluationListPost> evaluationList = mJlPostBean.getEvaluationList();
                evaluationList.add(evaluationListPost);
                mJlPostBean.setEvaluationList(evaluationList);

                //上传当前表的照片
                List<LocalMedia> selectList1 = data.getSelectList();
                if (selectList1.size() > 0) {
                    for (int j = 0; j < selectList1.size(); j++) {
                        LocalMedia localMedia = selectList1.get(j);
                        // Table images are sent from the compressed path, while postVideo uses the
                        // original path.
                        File file = new File(localMedia.getCompressPath());
                        postImg(file, i, j, lastWithImg + 1, selectList1.size());
                    }
                }

            }
            // When any table had images, the next step is started from the callback of the table
            // image upload that finishes last instead of here.
            if (!isHaveBiaoImg) {
                putImgVideo();
            }
        } else {
            //没有表
            putImgVideo();
        }

    }

    /**
     * Second stage of the chain. It recomputes the image and video flags from the current
     * selections, then uploads the general images if there are any, else the video if there is
     * one, else sends the record directly. The callback of postImg(file, boolean) reads
     * isHaveVideo to choose its next step.
     */
    private void putImgVideo() {
        if (mSelectList.size() > 0) {
            isHavImg = true;
        } else {
            isHavImg = false;
        }
        if (mSelectVideoList.size() > 0) {
            isHaveVideo = true;
        } else {
            isHaveVideo = false;
        }
        Log.e("===", "mSelectVideoList" + mSelectVideoList.size());
        Log.e("===", "mSelectList" + mSelectList.size());
        // Example: with three chosen images, three uploads start one after another without
        // waiting. The reply that brings the record's image list to three continues the chain.
        if (isHavImg) {
            for (int i = 0; i < mSelectList.size(); i++) {
                LocalMedia localMedia = mSelectList.get(i);
                File file = new File(localMedia.getCompressPath());
                // Only the upload of the last index passes isLast = true. Whichever reply adds the
                // last missing URL continues to the video or postAdd, whatever its index.
                if (i == mSelectList.size() - 1) {
                    postImg(file, true);
                } else {
                    postImg(file, false);
                }

            }

        } else if (isHaveVideo) {
            postVideo();
        } else {
            postAdd();
        }

    }

    /**
     * Final stage. It shows the progress dialog again if it is not showing, converts the bean to a
     * JSONObject by a JSON string round trip, and posts it under queue tag 1121. On status 200 it
     * posts EventResWeek carrying mIsBaby on the default EventBus and finishes. Any other status
     * only shows msg and leaves the screen open, with the bean as it stands.
     */
    private void postAdd() {
        if (pd != null && !pd.isShowing()) {
            pd.show();
        }
        String json = JSON.toJSONString(mJlPostBean);
        Log.e("===", json);
        StringRequest stringRequest = HttpUtils.postAddSF(JSON.parseObject(json), new RequestListener<String>() {
            @Override
            protected void onSuccess(int what, String result) {
                dismissProgressDialog();
                Log.e("===", result);
                JSONObject json = (JSONObject) JSON.parse(result);
                Log.e("===", json.toJSONString());
                if (json.getInteger("status") == 200) {
                    VToast.showShort("上传成功");
                    EventBus.getDefault().post(new EventResWeek(mIsBaby));
                    finish();
                } else {
                    VToast.showShort(json.getString("msg"));
                }
            }

            @Override
            protected void onError(int what, int errorCode, String msg) {
                Log.e("===", msg);
                dismissProgressDialog();
            }
        });
        app.addRequestQueue(1121, stringRequest, this);
    }


    /**
     * Uploads one image that belongs to the table at position i, as image j of that table. max is
     * one past the last table that has images. The upload whose reply adds the last missing table
     * image URL moves the chain on to putImgVideo, whatever order the responses arrive in. For
     * example, with two tables where the second has three images, the reply arriving last continues.
     */
    private void postImg(File file, int i, int j, int max, int max1) {
        if (pd != null && !pd.isShowing()) {
            pd.show();
        }
        // Set before the request is sent, so that save, right after its loop, already sees that
        // table uploads are under way.
        isHaveBiaoImg = true;
        boolean isGrupLast = (i == max - 1);
        boolean isChildLast = j == max1 - 1;
        // Each upload gets a new HttpCycleContext whose task key is built from its own hashCode.
        RequestParams requestParams = new RequestParams(new HttpCycleContext() {
            @Override
            public String getHttpTaskKey() {
                return "HttpTaskKey_" + this.hashCode();
            }
        });
        // Multipart form with fileType image and the file part. The reply's data.src is the URL
        // stored in the record.
        requestParams.addFormDataPart("fileType", "image");
        requestParams.addFormDataPart("file", file);
        HttpUtils.postImg(requestParams, new BaseHttpRequestCallback<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject json = (JSONObject) JSON.parse(result);
                    Log.e("===", json.toJSONString());
                    if (json.getInteger("status") == 200) {
                        if (json.getJSONObject("data") != null) {
                            JSONObject data = json.getJSONObject("data");
                            String src = data.getString("src");
                            // Adds the src to table i's entry. Within a table the URLs keep the
                            // order the replies arrive in, not the order the images were picked.
                            List<String> imageList = mJlPostBean.getEvaluationList()
                                    .get(i)
                                    .getImageList();
                            imageList.add(src);
                            Log.e("===", "isGrupLast" + isGrupLast + "isChildLast" + isChildLast);
                            if (allBiaoImgDone()) {
                                putImgVideo();
                            }

                        }
                    } else {
                        // A non-200 status or a parse error closes the dialog and ends the chain
                        // here. allBiaoImgDone can then no longer match, so the record is not
                        // sent.
                        dismissProgressDialog();
                        VToast.showShort(json.getString("msg"));
                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                    VToast.showShort("数据错误");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A transport failure ends the chain the same way and shows the library's message.
                super.onFailure(errorCode, msg);
                Log.e("===", msg);
                dismissProgressDialog();
                VToast.showShort(msg);
            }

            @Override
            public void onProgress(int progress, long networkSpeed, boolean done) {

            }
        });
    }

    /**
     * Sums the images picked and the URLs received for each table, over the entries added so far,
     * and reports whether the two totals match. Example: tables with 2 and 3 images give a total
     * of 5, and the fifth successful reply makes done 5 and returns true. A table with no images
     * adds 0 to both sums.
     */
    private boolean allBiaoImgDone() {
        int total = 0;
        int done = 0;
        List<JLPostBean.EvaluationListPost> posts = mJlPostBean.getEvaluationList();
        for (int k = 0; k < posts.size(); k++) {
            total += mAddEvaluationBeanList.get(k).getSelectList().size();
            done += posts.get(k).getImageList().size();
        }
        return done == total;
    }

    /**
     * Stage flags. Only the table uploads set isHaveBiaoImg, and save reads it. The other two are
     * recomputed by each putImgVideo.
     */
    boolean isHaveBiaoImg = false;
    boolean isHavImg = false;
    boolean isHaveVideo = false;

    /**
     * Uploads one general image and adds the returned src to the record's image list. When every
     * chosen image has its src, it then starts the video upload or postAdd.
     */
    private void postImg(File file, boolean isLast) {
        if (pd != null && !pd.isShowing()) {
            pd.show();
        }
        // Same request form as the table upload: fileType image plus the file, each with its own
        // HttpCycleContext.
        RequestParams requestParams = new RequestParams(new HttpCycleContext() {
            @Override
            public String getHttpTaskKey() {
                return "HttpTaskKey_" + this.hashCode();
            }
        });
        requestParams.addFormDataPart("fileType", "image");
        requestParams.addFormDataPart("file", file);
        HttpUtils.postImg(requestParams, new BaseHttpRequestCallback<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject json = (JSONObject) JSON.parse(result);
                    Log.e("===", json.toJSONString());
                    if (json.getInteger("status") == 200) {
                        if (json.getJSONObject("data") != null) {
                            JSONObject data = json.getJSONObject("data");
                            String src = data.getString("src");
                            List<String> imageList = mJlPostBean.getImageList();
                            // The URL is appended in reply order and set back on the bean.
                            imageList.add(src);
                            mJlPostBean.setImageList(imageList);
                            // Compares the URLs gathered with the images chosen. isHaveVideo was
                            // set by putImgVideo just before these uploads started.
                            if (imageList.size() == mSelectList.size()) {
                                if (isHaveVideo) {
                                    postVideo();
                                } else {
                                    postAdd();
                                }
                            }
                        }
                    } else {
                        // A non-200 status or a parse error closes the dialog and ends the chain
                        // here. The image count then never matches, so the record is not sent.
                        dismissProgressDialog();
                        VToast.showShort(json.getString("msg"));
                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                    VToast.showShort("数据错误");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Log.e("===", msg);
                dismissProgressDialog();
                VToast.showShort(msg);
            }


            @Override
            public void onProgress(int progress, long networkSpeed, boolean done) {

            }
        });
    }

    /**
     * Uploads only the first chosen video, from its original path, with fileType video. On success
     * its src is added to the record's video list and postAdd follows. A non-200 status, a parse
     * error or a failure closes the dialog and stops the chain. Called with an empty list, it
     * returns before sending anything.
     */
    private void postVideo() {
        if (pd != null && !pd.isShowing()) {
            pd.show();
        }
        if (mSelectVideoList.size() < 1) {
            return;
        }
        LocalMedia localMedia = mSelectVideoList.get(0);
        File video = new File(localMedia.getPath());
        RequestParams requestParams = new RequestParams(new HttpCycleContext() {
            @Override
            public String getHttpTaskKey() {
                return "HttpTaskKey_" + this.hashCode();
            }
        });
        requestParams.addFormDataPart("fileType", "video");
        requestParams.addFormDataPart("file", video);
        HttpUtils.postImg(requestParams, new BaseHttpRequestCallback<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject json = (JSONObject) JSON.parse(result);
                    Log.e("===", json.toJSONString());
                    if (json.getInteger("status") == 200) {
                        if (json.getJSONObject("data") != null) {
                            JSONObject data = json.getJSONObject("data");
                            String src = data.getString("src");
                            List<String> videoList = mJlPostBean.getVideoList();
                            videoList.add(src);
                            mJlPostBean.setVideoList(videoList);
                            postAdd();
                        }
                    } else {
                        dismissProgressDialog();
                        VToast.showShort(json.getString("msg"));
                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                    VToast.showShort("数据错误");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Log.e("===", msg);
                dismissProgressDialog();
                VToast.showShort(msg);
            }

            @Override
            public void onProgress(int progress, long networkSpeed, boolean done) {

            }
        });
    }

    /**
     * Offers the tables held in mEvaluationBeanList at this moment. Before getBiaoList's reply
     * arrives, or after it fails, that is the empty initial list. The position passed back by the
     * dialog is not used; the chosen bean is simply appended.
     */
    private void chooseBiao() {
        ChooseBiaoDialog chooseBiaoDialog = new ChooseBiaoDialog(this);
        chooseBiaoDialog.setList(mEvaluationBeanList);
        chooseBiaoDialog.setOnButtonAdd(new ChooseBiaoDialog.OnButtonAdd() {
            @Override
            public void onAdd(EvaluationBean evaluationBean, int position) {
                addBiao(evaluationBean);
            }
        });
        chooseBiaoDialog.show();
    }

    /**
     * The new table lands at index equal to the old table count. onActivityResult expects that
     * index as the request code for this table's images.
     */
    private void addBiao(EvaluationBean evaluationBean) {
        mAddEvaluationBeanList.add(evaluationBean);
        if (mAddEvaluationBeanList.size() > 0) {
            mRv_biao.setVisibility(View.VISIBLE);
        } else {
            mRv_biao.setVisibility(View.GONE);
        }
        mRvAddBiaoAdapter.notifyDataSetChanged();
    }

    /**
     * 扫描二维码
     *
     */
    private void saomiao() {
        String[] permissions = new String[1];
        permissions[0] = Manifest.permission.CAMERA;
        // The chooser opens only when checkPermission, given request code 199, returns false. The
        // camera choice starts the scanner with REQUEST_CODE, and the album choice starts
        // ACTION_PICK for images with REQUEST_IMAGE.
        if (!checkPermission(permissions, 199)) {
            ChooseImgDialog chooseImgDialog = new ChooseImgDialog(this);
            chooseImgDialog.setOnButtonClick(new ChooseImgDialog.onButtonClick() {
                @Override
                public void onCamera() {
                    // 拍照
                    Intent intent = new Intent(getApplication(), CaptureActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                }

                @Override
                public void onXiangCe() {
                    //相册
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    //打开相册
                    startActivityForResult(intent, REQUEST_IMAGE);
                }


            });
            chooseImgDialog.show();
        }
    }


    /**
     * The picker's request code CHOOSE_REQUEST fills the general images and 787 fills the video
     * list. Any code smaller than the table count is read as the position of a table whose images
     * were picked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results are read only with RESULT_OK. The scan branches below do not check
        // resultCode and rely on data being non-null.
        if (resultCode == Activity.RESULT_OK) {
            if (PictureConfig.CHOOSE_REQUEST == requestCode) {
                // Replaces the general-image selection and hands the new list to the adapter of
                // the grid set up by initChooseImg.
                mSelectList = PictureSelector.obtainMultipleResult(data);
                mChooseImageAdapter.setList(mSelectList);
                mChooseImageAdapter.notifyDataSetChanged();
            } else if (787 == requestCode) {
               mSelectVideoList = PictureSelector.obtainMultipleResult(data);
                mChooseVideoAdapter.setList(mSelectVideoList);
                mChooseVideoAdapter.notifyDataSetChanged();
            } else if (requestCode < mAddEvaluationBeanList.size()) {
                // 表内图片选择的请求码即表的位置
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                EvaluationBean evaluationBean = mAddEvaluationBeanList.get(requestCode);
                // The table keeps the picked list. save uploads it later, and allBiaoImgDone
                // counts it.
                evaluationBean.setSelectList(selectList);
                mRvAddBiaoAdapter.notifyDataSetChanged();
            }
        }

        // The scan result is only shown in a toast. Nothing from it goes into the record.
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果（在界面上显示）
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    String result = bundle.getString(CodeUtils.RESULT_STRING);
                    Toast.makeText(this, "解析结果:" + result, Toast.LENGTH_LONG).show();
                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                    Toast.makeText(PutHZWeekRecordActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == REQUEST_IMAGE) {
            //解析相册图片中的二维码（在界面上显示）
            if (data != null) {
                Uri uri = data.getData();
                try {
                    // The picked URI is turned into a file path before the QR code is decoded. Any
                    // exception on that path is only printed, with no message to the user.
                    CodeUtils.analyzeBitmap(ImageUtil.getImageAbsolutePath(this, uri), new CodeUtils.AnalyzeCallback() {
                        @Override
                        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                            Toast.makeText(PutHZWeekRecordActivity.this, "解析结果:" + result, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onAnalyzeFailed() {
                            Toast.makeText(PutHZWeekRecordActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
