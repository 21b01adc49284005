/*
 * Shows one answered question, passed in through the Intent as a serialized OnLooker under the key
 * "onLooker". initView reads that extra and looks up the views, and initData fills them only when
 * the extra is present. The filled views are the questioner's name and avatar, the answer time,
 * the question and answer text, the read count, the privacy label, the rating, the due-date or
 * baby-age line, and two image grids. Tapping a grid cell opens ImagePagerActivity on that grid's
 * URL list at the tapped position. The seeBaby link asks the server for all babies of the
 * questioner and lists them in a BabyListDialog.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.mail;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.wenda.OnLooker;
import cn.com.calrezo.babytalk.doctor.ui.adapter.mail.ImageWatchAdapter;
import cn.com.calrezo.babytalk.doctor.ui.dialog.BabyBean;
import cn.com.calrezo.babytalk.doctor.ui.dialog.BabyListDialog;
import cn.com.calrezo.babytalk.doctor.utils.AppStringUtils;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.MyGridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AnswerDetailActivity extends BaseSwipeBackActivity {
    public TextView tvName;
    public TextView tvDate;
    public TextView tvAnswer;
    public TextView tvTips;
    public TextView tvTips1;
    public ImageView ivAvatar;
    public TextView tv_answer_content;
    public TextView tv_read_count;
    public RatingBar ratingbar_star;
    public MyGridView gridview1;
    public MyGridView gridview2;
    public TextView tv_duetime;
    public TextView seeBaby;
    public TextView tv_no_score;
    QMUIRoundButton tv_tag;
    private ImageWatchAdapter watchAdapter1;
    private ImageWatchAdapter watchAdapter2;
    /**
     * URLs of the questioner's images, split from one comma-separated string. The adapter and the
     * click handler share this list, so a clicked position indexes the same items that are shown.
     */
    private List<String> list1 = new ArrayList<>();
    /**
     * URLs of the doctor's images, filled and shared with its adapter and click handler the same
     * way as list1.
     */
    private List<String> list2 = new ArrayList<String>();
    /**
     * Passed unchanged to both image adapters.
     */
    private final int MAXSIZE = 4;
    /**
     * Stays null when the Intent carries no "onLooker" extra, so initData binds nothing and
     * seeAllBaby returns early.
     */
    private OnLooker onLooker;

    @Override
    protected int getContentView() {
        return R.layout.activity_answer_detail;
    }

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

        // getSerializableExtra returns null when the key is absent, and every later use checks for
        // that null first.
        onLooker = (OnLooker) getIntent().getSerializableExtra("onLooker");
        tvName = findViewById(R.id.tv_name);
        tvDate = findViewById(R.id.tv_date);
        tvAnswer = findViewById(R.id.tv_answer);
        tvTips = findViewById(R.id.tv_tips);
        tv_no_score = findViewById(R.id.tv_no_score);
        tvTips1 = findViewById(R.id.tv_tips1);
        ivAvatar = findViewById(R.id.iv_avatar);
        tv_answer_content = findViewById(R.id.tv_answer_content);
        tv_read_count = findViewById(R.id.tv_read_count);
        ratingbar_star = findViewById(R.id.ratingbar_star);
        gridview1 = findViewById(R.id.gridView);
        gridview2 = findViewById(R.id.gridView2);
        tv_duetime = findViewById(R.id.tv_duetime);
        seeBaby = findViewById(R.id.seeBaby);
        tv_tag = findViewById(R.id.tv_tag);

    }

    @Override
    protected void initData() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("问题详情");
        if (onLooker != null) {
            tvName.setText(onLooker.getQuestionerName());
            tvDate.setText(DateUtil.timeModification(onLooker.getAnswerTime()));
            tvAnswer.setText(onLooker.getQuestionContent());
            tv_answer_content.setText(onLooker.getAnswerContent());
            tv_read_count.setText(onLooker.getReadCount() + "次围观");
            // The avatar URL is WebService.avatarUrl followed by a fixed path, the Huanxin id and
            // ".jpg", so an id of "abc" becomes avatarUrl + "/heleResource/app/avatar/abc.jpg".
            ImageLoader.getInstance().displayImage(WebService.avatarUrl + "/heleResource/app/avatar/" + onLooker.getHuanxinId() + ".jpg", ivAvatar, OptionsUtils.optionsWithRound(R.drawable.default_avatar, 500));
            Drawable drawable;
            // A privacy value of 0 gives the public label with its open icon, and any other value
            // gives the private label with the lock icon.
            if (onLooker.getPrivacy() == 0) {
                tvTips1.setText("公开问题");
                drawable = getResources().getDrawable(R.drawable.icon_gongkai);
            } else {
                tvTips1.setText("私密问题");
                drawable = getResources().getDrawable(R.drawable.icon_suo);
            }
            // A mark of 0 means the answer has no rating yet, so the "no score" text replaces the
            // rating bar; a mark of 4 shows the bar with rating 4.
            if (onLooker.getMark() == 0) {
                tv_no_score.setVisibility(View.VISIBLE);
                ratingbar_star.setVisibility(View.GONE);
            } else {
                tv_no_score.setVisibility(View.GONE);
                ratingbar_star.setVisibility(View.VISIBLE);
                ratingbar_star.setRating(onLooker.getMark());
            }
            // setCompoundDrawables draws a drawable only within bounds it already has, so its
            // intrinsic minimum size must be set first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTips1.setCompoundDrawables(drawable, null, null, null);
            // A questioner tag of 1 shows weeks and days counted from the due date. Any other tag
            // shows "宝宝" followed by an age built from the months between the stored date and
            // today. Any exception leaves the line blank.
            try {
                if (onLooker.getQuestionerTag() == 1) {
                    tv_duetime.setText(DateUtil.getWeekAndDaysByDueDate(onLooker.getQuestionerDate(), true));
                } else {
                    tv_duetime.setText("宝宝" + DateUtil.getAgeStringByMonth(DateUtil.getMonthFromBirthdayAndOffsetDay(onLooker.getQuestionerDate(), new Date()), onLooker.getQuestionerDate(), new Date()));
                }
            } catch (Exception e) {
                tv_duetime.setText("");
            }

            tv_tag.setText(AppStringUtils.getTagText(onLooker));
            // A null or empty string hides the grid. Otherwise the string is split on commas, so
            // "a.jpg,b.jpg" adds two entries.
            if (onLooker.getQuestionerImageUrl() != null && !"".equals(onLooker.getQuestionerImageUrl())) {
                gridview1.setVisibility(View.VISIBLE);
                list1.addAll(Arrays.asList(onLooker.getQuestionerImageUrl().split(",")));
            } else {
                gridview1.setVisibility(View.GONE);
            }
            if (onLooker.getDoctorImageUrl() != null && !"".equals(onLooker.getDoctorImageUrl())) {
                gridview2.setVisibility(View.VISIBLE);
                list2.addAll(Arrays.asList(onLooker.getDoctorImageUrl().split(",")));
            } else {
                gridview2.setVisibility(View.GONE);
            }
            // Both adapters are created even when their lists are empty and the grid is hidden.
            watchAdapter1 = new ImageWatchAdapter(this, list1, MAXSIZE);
            gridview1.setAdapter(watchAdapter1);
            watchAdapter2 = new ImageWatchAdapter(this, list2, MAXSIZE);
            gridview2.setAdapter(watchAdapter2);
// seeBaby is hidden when the tag is 1. For any other tag it is shown only when the current user's
// app name is "hz". tv_duetime follows the same tag rule as above.
if(onLooker.getQuestionerTag()==1)
{
    seeBaby.setVisibility(View.GONE);
    try {
        tv_duetime.setText(DateUtil.getWeekAndDaysByDueDate(onLooker.getQuestionerDate(), true));
    } catch (Exception e) {
        tv_duetime.setText("");
    }
}
            else {
    Log.e("===", "initData: "+WebService.getCurrentUser().getAppName());
    if (WebService.getCurrentUser().getAppName().equals("hz")){
        seeBaby.setVisibility(View.VISIBLE);
    }else seeBaby.setVisibility(View.GONE);
    try {
        tv_duetime.setText("宝宝" + DateUtil.getAgeStringByMonth(DateUtil.getMonthFromBirthdayAndOffsetDay(onLooker.getQuestionerDate(), new Date()), onLooker.getQuestionerDate(), new Date()));
    } catch (Exception e) {
        tv_duetime.setText("");
    }
}
        }
    }

    @Override
    protected void initListener() {
        gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped cell's measured size goes to the pager together with the whole list
                // and the tapped index.
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(AnswerDetailActivity.this, list1, position, imageSize);
            }
        });

        gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(AnswerDetailActivity.this, list2, position, imageSize);
            }
        });
        seeBaby.setOnClickListener(v -> seeAllBaby());
    }

    /**
     * Shows the progress dialog and sends HttpUtils.getAllBaby for the questioner, queued under
     * request code 1032 with this activity.
     */
    private void seeAllBaby() {
        if (onLooker ==null)
            return;
        pd.show();
        Log.e("===", "seeAllBaby: "+onLooker.getQuestioner());
        StringRequest request = HttpUtils.getAllBaby(new RequestListener<String>() {
            @Override
            protected void onSuccess(int requestCode, String jsonString) {
                pd.dismiss();
                Log.e("===", "onSuccess: "+jsonString);
                JSONObject jsonObject = (JSONObject) JSON.parse(jsonString);
                // A result of 0 with a "babyrecord" field parses that field into BabyBean rows and
                // opens the dialog. A result of 0 without the field shows a "no baby found" toast.
                // Any other result shows the server's errormsg.
                if (jsonObject.getInteger("result") == 0) {
                    if (jsonObject.getString("babyrecord")!=null) {
                        ArrayList<BabyBean> list = (ArrayList<BabyBean>) JSON.parseArray(jsonObject.getString("babyrecord"),
                                BabyBean.class);
                        BabyListDialog dialog=new BabyListDialog(AnswerDetailActivity.this);
                        dialog.setList(list);
                        dialog.show();
                    } else {
                        VToast.showLong("没有查到宝宝信息");
                    }
                } else {
                    VToast.showLong(jsonObject.getString("errormsg"));
                }

            }

            @Override
            protected void onError(int requestCode, int errorCode, String jsonString) {
                // On a failed request the progress dialog is closed and nothing else is shown.
                pd.dismiss();
            }
        }, onLooker.getQuestioner());
        app.addRequestQueue(1032, request, this);
    }


}
