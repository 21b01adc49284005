/*
 * Lets a doctor add a follow-up visit record for a mother, or open an existing one to view, edit
 * or delete it, with the mother's details and mode taken from intent extras. initData fills the
 * header and, in edit mode, the record's text, times and media, then loads the evaluation items
 * the doctor can attach. Saving checks the form and builds a JLPostBean. For a new record it then
 * runs uploads in a fixed order: scale images, then general images, then one video, each stage
 * starting the next when its last upload finishes, until postAdd sends the bean. Counters and
 * flags kept in fields let these callbacks, which run at different times, share the chain's
 * progress. A successful save or delete posts EventResWeek and closes the screen.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz.pregnantvisit;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import cn.com.calrezo.babytalk.doctor.bean.VisitList;
import cn.com.calrezo.babytalk.doctor.bean.event.EventResWeek;
import cn.com.calrezo.babytalk.doctor.bean.weekrw.EvaluationBean;
import cn.com.calrezo.babytalk.doctor.bean.weekrw.JLPostBean;
import cn.com.calrezo.babytalk.doctor.taopao.BaseLocationAndChooseImgActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.ChooseBiaoDialog;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.ChooseImageAdapter;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.ChooseImgDialog;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.RvAddBiaoAdapter;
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
 * Builds on BaseLocationAndChooseImgActivity, from which it inherits mSelectList,
 * mChooseImageAdapter, the progress dialog pd, the app request queue and checkPermission used
 * below.
 */
public class PutAllHZWeekRecordActivity extends BaseLocationAndChooseImgActivity implements View.OnClickListener {


    private ImageView mIvBack;
    private LinearLayout mLayoutLeft;
    private TextView mTvTitle;
    private TextView mTvRight;
    private ImageView mIvRight;
    private LinearLayout mLayoutRight;
    private LinearLayout mLayoutTop;
    private TextView mTvName;
    private LinearLayout mLlSaoma;
    private TextView mTvStartTime;
    private LinearLayout mLlStartTime;
    private EditText mEtDetailInfo;
    private LinearLayout mLlBiao;
    private EditText mEtZhutuo;
    private LinearLayout mLlNextStartTime;
    private TextView mTvStatue;
    private TextView mTvNextStartTime;
    private TextView mTvSave;
    private RecyclerView mRv_biao;
    private RecyclerView mRvImg;
    private RecyclerView mRvVideo;

    /**
     * Never changed here; it is only carried in the EventResWeek posted after a save or delete.
     */
    private boolean mIsBaby = false;
    /**
     * Request code for the QR scanner started from saomiao; its result is only shown in a toast.
     */
    public static final int REQUEST_CODE = 111;
    public static final int REQUEST_IMAGE = 112;

    /**
     * Evaluation items from the server that ChooseBiaoDialog offers. It is replaced only when the
     * server returns a non-empty list, so until then the dialog gets an empty list.
     */
    private List<EvaluationBean> mEvaluationBeanList = new ArrayList<>();
    /**
     * Items the doctor has added. onActivityResult treats a request code below this list's size as
     * a position in it, and save sends entries in this order.
     */
    private List<EvaluationBean> mAddEvaluationBeanList = new ArrayList<>();
    private RvAddBiaoAdapter mRvAddBiaoAdapter;

    /**
     * Replaced by the picker result; postVideo uploads only its first element.
     */
    public List<LocalMedia> mSelectVideoList = new ArrayList<>();
    ChooseImageAdapter mChooseVideoAdapter;
    private String mIdNum;
    private String mMomName;
    private String mMomAge;
    private String mMomTag;
    private String mMobile;
    /**
     * Rebuilt on every save. Upload callbacks add server URLs to its lists before postAdd
     * serializes it.
     */
    private JLPostBean mJlPostBean;
    /**
     * Record passed in as the "VisitList" extra in edit mode; its id is used for both update and
     * delete.
     */
    private VisitList mVisitList;
    /**
     * LocalMedia wrappers around the loaded record's image URLs, shown in place of mSelectList
     * until the doctor picks new images.
     */
    private ArrayList<LocalMedia> showImgs = new ArrayList<>();
    private ArrayList<LocalMedia> showVideos = new ArrayList<>();
    /**
     * From the "isEdit" extra. It blocks the add-picture tiles, enables the more menu and makes
     * save use the update path. Nothing here sets it back to false.
     */
    private boolean mIsEdit;
    /**
     * Kept in a field so the menu's item listener can dismiss the dialog it belongs to.
     */
    private AlertDialog mAlertDialog;
    private TextView mTvEndTime;

    /**
     * setYunfDate in initData hands lists to the two adapters created here, so this setup must run
     * first.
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
        mTvEndTime = (TextView) findViewById(R.id.tv_end_time);
        findViewById(R.id.iv_more).setOnClickListener(this);
        mTvTitle.setText("添加记录");

        // Images are capped at 3 and video at 1. Both grids use 3 columns.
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
     * Starts a fresh, empty mSelectList and gives the adapter that same list, so the grid shows
     * nothing until the picker result or setYunfDate replaces it.
     */
    @Override
    public void initChooseImg(RecyclerView rvImage, final int max) {

        // 设置布局管理器
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        // 布置分割线
        rvImage.addItemDecoration(new SpaceItemDecoration(16));
        // 创建适配器
        this.mSelectList = new ArrayList<>();
        mChooseImageAdapter = new ChooseImageAdapter(this,
                new ChooseImageAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {

                        // In edit mode the tile does nothing, even after the doctor chooses to
                        // edit, so the loaded media can't be changed here.
                        if (mIsEdit) {
                            return;
                        }

                        // 进入相册
                        PickerSelectHelper.selectImage(PutAllHZWeekRecordActivity.this, mSelectList, max);
                    }


                    // Clicks on a single picture need no handling.
                    @Override
                    public void ononAddPicClickPos(int pos) {

                    }
                });


        mChooseImageAdapter.setList(mSelectList);
        mChooseImageAdapter.setSelectMax(max);
        rvImage.setAdapter(mChooseImageAdapter);

    }

    /**
     * Same grid setup as initChooseImg, but with a separate list and adapter so images and video
     * are kept and uploaded apart.
     */
    private void initChooseVideo(RecyclerView rvImage, final int max) {


        // 设置布局管理器
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        // 布置分割线
        rvImage.addItemDecoration(new SpaceItemDecoration(16));
        // 创建适配器
        this.mSelectVideoList = new ArrayList<>();
        mChooseVideoAdapter = new ChooseImageAdapter(this,
                new ChooseImageAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {

                        if (mIsEdit) {
                            return;
                        }

                        // 进入相册，选择视频
                        PickerSelectHelper.selectVideo(PutAllHZWeekRecordActivity.this, mSelectVideoList, max, 787);

                    }


                });
        mChooseVideoAdapter.setIsVideo(true);

        mChooseVideoAdapter.setList(mSelectVideoList);
        mChooseVideoAdapter.setSelectMax(max);
        rvImage.setAdapter(mChooseVideoAdapter);
    }

    /**
     * The adapter keeps a reference to mAddEvaluationBeanList, so addBiao only has to add to it
     * and call notifyDataSetChanged.
     */
    private void initBiao() {
        mRv_biao.setLayoutManager(new LinearLayoutManager(this));
        mRvAddBiaoAdapter = new RvAddBiaoAdapter(mAddEvaluationBeanList);
        mRv_biao.setAdapter(mRvAddBiaoAdapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_put_allhzweek_record;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        // All extras are read before setYunfDate, which prints name, mobile, age and tag. A
        // missing extra shows up as the text "null".
        mIsEdit = getIntent().getBooleanExtra("isEdit", false);
        mIdNum = getIntent().getStringExtra("idNum");
        mMomName = getIntent().getStringExtra("momName");
        mMomAge = getIntent().getStringExtra("momAge");
        mMomTag = getIntent().getStringExtra("momTag");
        mMobile = getIntent().getStringExtra("mobile");


        setYunfDate();
        // The item list is needed only when the doctor opens the add dialog, so it loads after the
        // form is shown.
        getBiaoList();
    }

    //获取随访指标evaluation
    private void getBiaoList() {

        setProgressDialog("正在加载...");
        JSONObject object = new JSONObject();
        object.put("page", 1);
        object.put("limit", 99);
        Log.e("===",object.toJSONString());
        StringRequest request = HttpUtils.getHZWeekEvaluationList(object, new RequestListener<String>() {
            @Override
            protected void onSuccess(int id, String response) {
                dismissProgressDialog();
                JSONObject object = JSON.parseObject(response);
                Log.e("===", object.toJSONString());
                if (object.getInteger("status") == 200) {

                    // A missing or empty "data" array keeps the current list, so a reply with no
                    // items leaves the dialog empty.
                    if (object.getJSONArray("data") != null && object.getJSONArray("data").size() > 0) {
                        mEvaluationBeanList = JSONArray.parseArray(object.getJSONArray("data").toJSONString(), EvaluationBean.class);
                    }


                } else {
                    VToast.showShort(object.getString("msg"));
                }
            }

            @Override
            protected void onError(int id, int code, String codeMessage) {
                dismissProgressDialog();
            }
        });
        app.addRequestQueue(1001, request, this);


    }


    /**
     * Fills the header and picks between read-only edit mode and the editable new-record form.
     */
    private void setYunfDate() {

        mTvName.setText(mMomName + "（" + mMobile + "）");
        mTvStatue.setText(mMomAge + "  " + mMomTag);

        // In edit mode both text fields are locked and save is hidden. The start and end pickers
        // check that button's visibility, so they stay inactive until the menu's edit option shows
        // it.
        if (mIsEdit) {
            mEtDetailInfo.setEnabled(false);
            mEtZhutuo.setEnabled(false);

            mTvSave.setVisibility(View.GONE);

            // The label is set while the button is hidden, so it already reads 修改 when the edit
            // option shows it.
            mTvSave.setText("修改");

            mVisitList = (VisitList) getIntent().getSerializableExtra("VisitList");

            mEtDetailInfo.setText(mVisitList.getContentText());
            mEtZhutuo.setText(mVisitList.getAdviseText());

            mTvStartTime.setText(mVisitList.getBeginTime());
            mTvEndTime.setText(mVisitList.getCloseTime());


            // Each stored URL goes into both path and compressPath, and the media is marked
            // compressed with mime type 1. mSelectList itself stays empty, which is why an edit
            // save takes its URLs from mVisitList.
            for (int i = 0; i < mVisitList.getImageList().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(mVisitList.getImageList().get(i));
                localMedia.setCompressed(true);
                localMedia.setMimeType(1);
                localMedia.setCut(false);
                localMedia.setPath(mVisitList.getImageList().get(i));
                showImgs.add(localMedia);
            }
            mChooseImageAdapter.setList(showImgs);

            // Videos are wrapped the same way but with mime type 2, type "video/mp4" and
            // compressed set to false.
            for (int i = 0; i < mVisitList.getVideoList().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(mVisitList.getVideoList().get(i));
                localMedia.setCompressed(false);
                localMedia.setMimeType(2);
                localMedia.setCut(false);
                localMedia.setPictureType("video/mp4");
                localMedia.setPath(mVisitList.getVideoList().get(i));
                showVideos.add(localMedia);
            }

            mChooseVideoAdapter.setList(showVideos);


        } else {
            // New record: both text fields are editable and save is shown as 保存.
            mEtDetailInfo.setEnabled(true);
            mEtZhutuo.setEnabled(true);
            mTvSave.setText("保存");
            mTvSave.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_biao://添加评估指标
                chooseBiao();

                break;
            // The menu exists only for a loaded record. Item 0 deletes at once, with no
            // confirmation, and item 1 opens the form for editing.
            case R.id.iv_more:


                if (!mIsEdit) {
                    return;
                }

                final String item[] = {"删除", "修改"};
                AlertDialog.Builder customizeDialog =
                        new AlertDialog.Builder(this);
                customizeDialog.setItems(item, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        mAlertDialog.dismiss();

                        if (which == 0) {
                            delVisit();
                        } else {
                            mEtDetailInfo.setEnabled(true);
                            mEtZhutuo.setEnabled(true);
                            mTvSave.setText("修改");
                            mTvSave.setVisibility(View.VISIBLE);
                        }
                    }
                });
                mAlertDialog = customizeDialog.create();
                mAlertDialog.show();


                break;
            case R.id.ll_saoma:
                saomiao();

                break;
            case R.id.layout_left:
                finish();

                break;
            // Works only while save is visible, that is for a new record or after the edit option.
            case R.id.ll_end_time:
                if(mTvSave.getVisibility() != View.VISIBLE){
                    return;
                }


                // The picker opens on the current text. The chosen date is written back as
                // "yyyy-MM-dd HH:mm:ss" on a 24-hour clock, the same pattern used for all three
                // times.
                AlertDialogUtil.getInstance()
                        .showTimePicker("随访结束时间",this,mTvEndTime.getText().toString().trim(), new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {


                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                                String  time = format.format(date);
                                mTvEndTime.setText(time);
                            }
                        });

                break;
            // This picker has no visibility check, so the next visit time can be changed even when
            // the record is read-only. It is optional when saving.
            case R.id.ll_next_start_time:

                AlertDialogUtil.getInstance()
                        .showTimePicker("下次随访时间",this,mTvNextStartTime.getText().toString().trim(), new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {


                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                                String  time = format.format(date);
                                mTvNextStartTime.setText(time);
                            }
                        });


                break;
            case R.id.ll_start_time:

                if(mTvSave.getVisibility() != View.VISIBLE){
                    return;
                }

                AlertDialogUtil.getInstance()
                        .showTimePicker("随访开始时间",this,mTvStartTime.getText().toString().trim(), new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {


                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                                String time = format.format(date);
                                mTvStartTime.setText(time);
                            }
                        });


                break;

            case R.id.tv_save:
                save();

                break;
        }
    }


    /**
     * Checks run in order and the first one that fails shows its toast and returns. Only then is
     * the bean built and either sent or held back until uploads finish.
     */
    private void save() {


        String startTime = mTvStartTime.getText().toString().trim();//随访开始时间
        String nextStartTime = mTvNextStartTime.getText().toString().trim();//下次随访时间
        String endTime = mTvEndTime.getText().toString().trim();//随访结束时间
        String detalInfo = mEtDetailInfo.getText().toString().trim();//随访详细内容
        String zhutuo = mEtZhutuo.getText().toString().trim();//随访对象嘱托
        // The start time counts as missing when it is empty or still shows the 开始时间 text.
        if(startTime.isEmpty() || startTime.equals("开始时间")){

            VToast.showShort("请输入随访开始时间");
            return;
        }

        if(endTime.isEmpty() || endTime.equals("开始时间")){

            VToast.showShort("请输入随访结束时间");
            return;
        }


        //随访详细内容
        if(detalInfo.isEmpty() ){
            VToast.showShort("请填写随访详细内容");
            return;
        }

        //随访对象嘱托
        if(zhutuo.isEmpty() ){
            VToast.showShort("请填写需要对随访对象嘱托的内容");
            return;
        }

        // Each of the two texts is sent twice, in a plain field and in a "Text" field. isDone and
        // type are always sent as 1, and nextTime may be empty.
        mJlPostBean = new JLPostBean();
        mJlPostBean.setAdvise(zhutuo);
        mJlPostBean.setAdviseText(zhutuo);
        mJlPostBean.setContent(detalInfo);
        mJlPostBean.setContentText(detalInfo);
        // The job number comes from the logged-in user, not from the intent.
        mJlPostBean.setJobnumber(WebService.getCurrentUser().getJobCode());
        mJlPostBean.setCloseTime(endTime);
        mJlPostBean.setBeginTime(startTime);
        mJlPostBean.setNextTime(nextStartTime);
        mJlPostBean.setIsDone(1);
        mJlPostBean.setType(1);
        mJlPostBean.setIdcard(mIdNum);

        if (mIsEdit) {
            // The update keeps the record's stored image and video URLs, so no upload happens on
            // this path and postAdd is called directly.
            mJlPostBean.setId(mVisitList.getId() + "");
            mJlPostBean.setImageList(mVisitList.getImageList());
            mJlPostBean.setVideoList(mVisitList.getVideoList());
            postAdd();
        } else {
            // A new record uploads its files first, because their server URLs must be in the bean
            // before postAdd sends it. Scales and their images go first, as in PutHZWeekRecordActivity.
            // The last scale that has images, and the count of all scale images: the upload that
            // completes that count moves the chain on.
            int lastWithImg = 0;
            // Worked example: scales with 2, 0 and 1 images give mBiaoImgTotal = 3 and lastWithImg
            // = 2.
            mBiaoImgTotal = 0;
            mBiaoImgDone = 0;
            for (int i = 0; i < mAddEvaluationBeanList.size(); i++) {
                mBiaoImgTotal += mAddEvaluationBeanList.get(i).getSelectList().size();
                if (mAddEvaluationBeanList.get(i).getSelectList().size() > 0) {
                    lastWithImg = i;
                }
            }
            // Each scale's entry is added to the bean before its uploads start, so when a callback
            // runs, evaluationList.get(groupPos) already exists. Scales without images are still
            // sent, with their chosen option only.
            for (int i = 0; i < mAddEvaluationBeanList.size(); i++) {
                EvaluationBean b = mAddEvaluationBeanList.get(i);
                JLPostBean.EvaluationListPost post = new JLPostBean.EvaluationListPost();
                post.setEvaliationName(b.getEvaliationName());
                post.setOptionStatus(b.getChooseStr());
                mJlPostBean.getEvaluationList().add(post);
                for (int j = 0; j < b.getSelectList().size(); j++) {
                    // Every scale image upload starts inside this loop, using the compressed file.
                    postImg(new File(b.getSelectList().get(j).getCompressPath()), i, j, lastWithImg + 1, b.getSelectList().size());
                }
            }
            // postImg sets isHaveBiaoImg when it starts, so this is false only when no scale had
            // an image. In that case the general images start right away. Otherwise the callback
            // that finishes the last scale image starts them.
            if (!isHaveBiaoImg) {
                putImgVideo();
            }
        }

    }

    /**
     * Set to true by the scale-image postImg.
     */
    boolean isHaveBiaoImg = false;
    /**
     * Set by putImgVideo from the current selections and read by the general-image callback to
     * choose between postVideo and postAdd.
     */
    boolean isHavImg = false;
    boolean isHaveVideo = false;
    /**
     * Total scale images and how many have finished, both reset by save. When they are equal, the
     * scale stage is done.
     */
    private int mBiaoImgTotal = 0;
    private int mBiaoImgDone = 0;
    /**
     * General images finished so far, compared with mSelectList.size().
     */
    private int mImgDone = 0;

    //先图片，再视频，最后基本信息
    private void putImgVideo() {

        // The flags follow the lists at this moment, so an empty selection skips its stage.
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

        // Every image upload is started at once. Only the upload started last (index size - 1)
        // gets isLast = true, but the callback that completes the last upload moves on to the
        // video or postAdd. For 3 images, indexes 0 and 1 pass false and index 2 passes true.
        mImgDone = 0;
        if (isHavImg) {
            for (int i = 0; i < mSelectList.size(); i++) {
                File file = new File(mSelectList.get(i).getCompressPath());
                if (i == mSelectList.size() - 1) {
                    postImg(file, true);
                } else {
                    postImg(file, false);
                }
            }
        } else {
            // No images: go to the video or, if there is none, send the bean straight away.
            if (isHaveVideo) {
                postVideo();
            } else {
                postAdd();
            }
        }
    }

    //添加或者修改基本信息
    private void postAdd() {
        if (pd != null && !pd.isShowing()) {
            pd.show();
        }


        // fastjson turns the bean into a string and back into a JSONObject, which is the form
        // HttpUtils.postAddAndUpdate takes.
        String s1 = JSON.toJSONString(mJlPostBean);
        Log.e("===", s1);

        JSONObject object = JSON.parseObject(s1);


        // mIsEdit makes HttpUtils send an update instead of an add. In both cases a 200 status
        // tells other screens, through EventResWeek, and closes this one.
        StringRequest request = HttpUtils.postAddAndUpdate(mIsEdit, object, new RequestListener<String>() {
            @Override
            protected void onSuccess(int id, String response) {
                dismissProgressDialog();
                Log.e("===", response);
                JSONObject object = JSON.parseObject(response);
                Log.e("===", object.toJSONString());
                if (object.getInteger("status") == 200) {

                    VToast.showShort("上传成功");
                    EventBus.getDefault().post(new EventResWeek(mIsBaby));
                    finish();
                } else {
                    VToast.showShort(object.getString("msg"));
                }
            }

            // A network error only closes the progress dialog, with no toast.
            @Override
            protected void onError(int id, int code, String codeMessage) {
                Log.e("===", codeMessage);
                dismissProgressDialog();
            }
        });
        app.addRequestQueue(1121, request, this);

    }

    //删除列表每项
    private void delVisit() {
        if (pd != null && !pd.isShowing()) {
            pd.show();
        }



        StringRequest request = HttpUtils.delVisit(mVisitList.getId() + "", new RequestListener<String>() {
            @Override
            protected void onSuccess(int id, String response) {
                dismissProgressDialog();
                JSONObject object = JSON.parseObject(response);
                Log.e("===", object.toJSONString());
                if (object.getInteger("status") == 200) {
                    VToast.showShort("删除成功");

                    EventBus.getDefault().post(new EventResWeek(mIsBaby));
                    finish();
                } else {
                    VToast.showShort(object.getString("msg"));
                }


            }

            @Override
            protected void onError(int id, int code, String codeMessage) {
                Log.e("===", codeMessage);
                dismissProgressDialog();
            }
        });

        app.addRequestQueue(1122, request, this);

    }


    //上传评估指标的图片
    private void postImg(File file, final int groupPos, final int childPos, final int grupSize, final int childSize) {
        if (pd != null && !pd.isShowing()) {
            pd.show();
        }

        // Set before the request goes out, so save can tell, right after its loop, that a callback
        // will continue the chain.
        isHaveBiaoImg = true;
        final boolean isGrupLast = (grupSize - 1) == groupPos;
        final boolean isChildLast = (childSize - 1) == childPos;
        // Each upload gets its own HttpCycleContext, whose task key comes from that object's
        // hashCode.
        RequestParams params = new RequestParams(new HttpCycleContext() {
            @Override
            public String getHttpTaskKey() {
                return "HttpTaskKey_" + hashCode();
            }
        });

        // Same multipart form as the other uploads: a "fileType" part ("image" here) and the file.
        params.addFormDataPart("fileType", "image");
        params.addFormDataPart("file", file);
        HttpUtils.postImg(params, new BaseHttpRequestCallback<String>() {


            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject object = JSON.parseObject(s);
                    Log.e("===", object.toJSONString());
                    if (object.getInteger("status") == 200) {

                        if (object.getJSONObject("data") != null) {
                            String url = object.getJSONObject("data").getString("src");
                            // URLs are added in the order uploads finish, not the order they were
                            // picked, so a scale's imageList order can differ from its selection.
                            List<String> tempEvalListList = mJlPostBean.getEvaluationList().get(groupPos).getImageList();
                            tempEvalListList.add(url);
                            Log.e("===", "isGrupLast" + isGrupLast + "isChildLast" + isChildLast);

                            // Whichever upload finishes last starts the next stage. With 3 scale
                            // images, the third success calls putImgVideo, whatever scale it
                            // belonged to.
                            if (++mBiaoImgDone == mBiaoImgTotal) {
                                putImgVideo();
                            }
                        }

                    } else {
                        dismissProgressDialog();
                        VToast.showShort(object.getString("msg"));
                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                    VToast.showShort("上传失败");
                }
            }

            // After a failure, other uploads may still succeed, but without this one the count
            // can't reach the total, so postAdd is never called.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Log.e("===", msg);
                dismissProgressDialog();
                VToast.showShort("上传失败");
            }

            @Override
            public void onProgress(int progress, long networkSpeed, boolean done) {

            }
        });
    }

    //先图片，再视频，最后基本信息
    private void postImg(File file, final boolean isLast) {
        if (pd != null && !pd.isShowing()) {
            pd.show();
        }
        RequestParams params = new RequestParams(new HttpCycleContext() {
            @Override
            public String getHttpTaskKey() {
                return "HttpTaskKey_" + hashCode();
            }
        });

        params.addFormDataPart("fileType", "image");
        params.addFormDataPart("file", file);
        HttpUtils.postImg(params, new BaseHttpRequestCallback<String>() {

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject object = JSON.parseObject(s);
                    Log.e("===", object.toJSONString());
                    if (object.getInteger("status") == 200) {

                        if (object.getJSONObject("data") != null) {
                            String url = object.getJSONObject("data").getString("src");
                            // The URL is added to the bean's list and the list is set back on the
                            // bean.
                            List<String> tempEvalListList = mJlPostBean.getImageList();
                            tempEvalListList.add(url);
                            mJlPostBean.setImageList(tempEvalListList);

                            // Only the upload that completes last continues the chain. Earlier
                            // ones just add their URL.
                            if (++mImgDone == mSelectList.size()) {
                                if (isHaveVideo) {
                                    postVideo();
                                } else {
                                    postAdd();
                                }
                            }
                        }

                    } else {
                        dismissProgressDialog();
                        VToast.showShort(object.getString("msg"));
                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                    VToast.showShort("上传失败");
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Log.e("===", msg);
                dismissProgressDialog();
                VToast.showShort("上传失败");
            }

            @Override
            public void onProgress(int progress, long networkSpeed, boolean done) {

            }
        });
    }

    /**
     * Uploads only the first selected video and then sends the bean. It is reached only when
     * isHaveVideo was true.
     */
    private void postVideo() {
        if (pd != null && !pd.isShowing()) {
            pd.show();
        }

        if (mSelectVideoList.size() < 1) {
            return;
        }
        // The original path is used here, not the compressed path the image uploads use.
        File file = new File(mSelectVideoList.get(0).getPath());
        RequestParams params = new RequestParams(new HttpCycleContext() {
            @Override
            public String getHttpTaskKey() {
                return "HttpTaskKey_" + hashCode();
            }
        });

        // The same HttpUtils.postImg endpoint is used, with "video" as the fileType part.
        params.addFormDataPart("fileType", "video");
        params.addFormDataPart("file", file);
        HttpUtils.postImg(params, new BaseHttpRequestCallback<String>() {

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject object = JSON.parseObject(s);
                    Log.e("===", object.toJSONString());
                    if (object.getInteger("status") == 200) {

                        if (object.getJSONObject("data") != null) {
                            String url = object.getJSONObject("data").getString("src");
                            List<String> tempEvalListList = mJlPostBean.getVideoList();
                            tempEvalListList.add(url);
                            mJlPostBean.setVideoList(tempEvalListList);

                            // The single video is the last upload, so its success goes straight to
                            // postAdd.
                            postAdd();
                        }

                    } else {
                        dismissProgressDialog();
                        VToast.showShort(object.getString("msg"));
                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                    VToast.showShort("上传失败");
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Log.e("===", msg);
                dismissProgressDialog();
                VToast.showShort("上传失败");
            }

            @Override
            public void onProgress(int progress, long networkSpeed, boolean done) {

            }
        });
    }

    //选择评估指标
    private void chooseBiao() {
        ChooseBiaoDialog dialog = new ChooseBiaoDialog(this);
        dialog.setList(mEvaluationBeanList);
        dialog.setOnButtonAdd(new ChooseBiaoDialog.OnButtonAdd() {
            @Override
            public void onAdd(EvaluationBean b, final int select) {
                addBiao(b);
            }
        });
        dialog.show();
    }

    //添加选择完成的评估指标进列表
    private void addBiao(EvaluationBean b) {

        mAddEvaluationBeanList.add(b);

        // The list has at least one entry after an add, so in practice this branch always shows
        // the list.
        if (mAddEvaluationBeanList.size() > 0) {
            mRv_biao.setVisibility(View.VISIBLE);
        } else {
            mRv_biao.setVisibility(View.GONE);
        }

        mRvAddBiaoAdapter.notifyDataSetChanged();

    }


    //扫码
    private void saomiao() {
        if (!checkPermission(new String[]{Manifest.permission.CAMERA}, 199)) {
            ChooseImgDialog dialog = new ChooseImgDialog(this);

            dialog.setOnButtonClick(new ChooseImgDialog.onButtonClick() {
                @Override
                public void onCamera() {
                    //点击扫描二维码的按钮
                    Intent intent = new Intent(getApplication(), CaptureActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);

                }

                @Override
                public void onXiangCe() {
                    //打开相册
                    //这里规定类型为图片类型
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_IMAGE);
                }
            });

            dialog.show();

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results are used only on RESULT_OK. A cancel leaves the current selection as it
        // is.
        if (resultCode == RESULT_OK) {
            // CHOOSE_REQUEST is the image picker result. A new selection replaces the list the
            // adapter shows, and the loaded record's images in showImgs are dropped.
            if (PictureConfig.CHOOSE_REQUEST == requestCode) {

                mSelectList = PictureSelector.obtainMultipleResult(data);

                mChooseImageAdapter.setList(mSelectList);
                mChooseImageAdapter.notifyDataSetChanged();
                showImgs.clear();
            } else if (787 == requestCode) {
                // The video result replaces both the list and what the adapter shows, and clears
                // the loaded record's videos.
                mSelectVideoList = PictureSelector.obtainMultipleResult(data);
                mChooseVideoAdapter.setList(mSelectVideoList);
                showVideos.clear();
                mChooseVideoAdapter.notifyDataSetChanged();
            } else if (requestCode < mAddEvaluationBeanList.size()) {
                // 其余请求码为评估指标在列表中的位置
                List<LocalMedia> mTempSelectList = PictureSelector.obtainMultipleResult(data);
                // The new picks replace that scale's whole selection rather than adding to it.
                mAddEvaluationBeanList.get(requestCode).setSelectList(mTempSelectList);
                mRvAddBiaoAdapter.notifyDataSetChanged();
            }
        }

        // Scan results are checked whatever the resultCode, but only when an Intent with extras
        // came back. The decoded text is only shown in a toast and never goes into the form.
        if (requestCode == REQUEST_CODE) {

            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    Toast.makeText(this, "解析结果:" + bundle.getString(CodeUtils.RESULT_STRING), Toast.LENGTH_LONG).show();
                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                    Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == REQUEST_IMAGE) {
            if (data != null) {
                Uri uri = data.getData();
                try {
                    CodeUtils.analyzeBitmap(ImageUtil.getImageAbsolutePath(this, uri), new CodeUtils.AnalyzeCallback() {
                        @Override
                        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                            Toast.makeText(PutAllHZWeekRecordActivity.this, "解析结果:" + result, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onAnalyzeFailed() {
                            Toast.makeText(PutAllHZWeekRecordActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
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
        // Returns false. This screen only posts to EventBus.getDefault() and has no subscriber
        // methods of its own.
        return false;
    }
}
