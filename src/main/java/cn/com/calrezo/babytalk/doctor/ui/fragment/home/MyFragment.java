/*
 * Shows the "me" page: the cached profile of the logged-in user, an avatar picker, a gender
 * chooser, and links to the password, wallet and settings screens. The profile is loaded
 * asynchronously from CacheHelper under the key "CurrentUser" and kept in the field currentUser.
 * When a gender is picked, the label and that object change at once and an update request is
 * queued with code 1002. When the server answers with status 200, the same object is written back
 * to the cache. HTTP_TASK_KEY, returned through MyHttpCycleContext, gives this fragment's queued
 * requests a per-instance key.
 */
package cn.com.calrezo.babytalk.doctor.ui.fragment.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.BaseFragment;
import cn.com.calrezo.babytalk.doctor.bean.CurrentUser;
import cn.com.calrezo.babytalk.doctor.ui.activity.set.MessageCodeActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.set.SetActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.set.WalletActivity;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.SelImageLoader;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.api.MyHttpCycleContext;
import cn.com.calrezo.babytalk.doctor.utils.cache.CacheHelper;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MyFragment extends BaseFragment implements View.OnClickListener, MyHttpCycleContext {

    /**
     * Built from this instance's hashCode, so two MyFragment objects get different keys.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();
    /**
     * Request code handed to the image selector when the avatar is tapped.
     */
    public final int IMAGE_REQUEST_CODE = 2;

    private CacheHelper<CurrentUser> cacheHelper = new CacheHelper<>();   //缓存
    private SelImageLoader loader = new SelImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            ImageLoader.getInstance().displayImage("file://" + path, imageView, OptionsUtils.options());
        }
    };
    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String data) {
            // Only the profile update (code 1002, queued in updateUserInfo) is handled here. Other
            // codes are ignored on success.
            if (requestCode == 1002) {
                JSONObject object = (JSONObject) JSON.parse(data);
                if (object.getInteger("status") == 200) {
                    // This persists the in-memory currentUser, not the response body. The cache
                    // therefore only reflects a gender change if setGender has already written it
                    // into that object, and only when the server answers with status 200.
                    cacheHelper.saveObject("CurrentUser", currentUser);
                }
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String msg) {
            // Any failed request, whatever its code, only shows a short network-error toast; the
            // label already changed by setGender is not reverted.
            VToast.showShort(R.string.net_work_error);
        }
    };

    private LinearLayout leftLayout;
    private LinearLayout rightLayout;
    private TextView tvTitle;

    private TextView tv_name;//用户名称
    private ImageView iv_avatar;//头像
    private TextView tv_sex;//性别
    private TextView tv_mobile;//手机号
    private TextView tv_hospital;//医院
    private LinearLayout layout_sex;//性别
    private LinearLayout layout_pass;//修改密码
    private LinearLayout layout_setting;//设置
    private LinearLayout layout_wallet;//我的钱包

    private CurrentUser currentUser;//当前用户

    @Override
    protected void getIntent() {

    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View rootView) {
        leftLayout = $(rootView, R.id.layout_left);
        rightLayout = $(rootView, R.id.layout_right);
        tvTitle = $(rootView, R.id.tv_title);

        tv_name = (TextView) rootView.findViewById(R.id.tv_name);
        iv_avatar = (ImageView) rootView.findViewById(R.id.iv_avatar);
        tv_sex = (TextView) rootView.findViewById(R.id.tv_sex);
        tv_mobile = (TextView) rootView.findViewById(R.id.tv_mobile);
        tv_hospital = (TextView) rootView.findViewById(R.id.tv_hospital);
        layout_sex = (LinearLayout) rootView.findViewById(R.id.layout_sex);
        layout_pass = (LinearLayout) rootView.findViewById(R.id.layout_pass);
        layout_setting = (LinearLayout) rootView.findViewById(R.id.layout_setting);
        layout_wallet = (LinearLayout) rootView.findViewById(R.id.layout_wallet);
    }

    @Override
    protected void initData() {
        leftLayout.setVisibility(View.GONE);
        rightLayout.setVisibility(View.GONE);
        tvTitle.setText("我");
        // The profile arrives through the cache callback, so the labels stay as laid out until it
        // fires.
        setCacheHelper();
    }

    @Override
    protected void initListener() {
        layout_sex.setOnClickListener(this);
        tv_name.setOnClickListener(this);
        iv_avatar.setOnClickListener(this);
        layout_pass.setOnClickListener(this);
        layout_setting.setOnClickListener(this);
        layout_wallet.setOnClickListener(this);
    }

    private void setCacheHelper() {
        // The callback may get a null user, in which case initUser returns early. The wallet row's
        // visibility is still set, from WebService's current user rather than the cached one:
        // shown only for "hz", hidden otherwise.
        cacheHelper.openObject("CurrentUser", (CurrentUser currentUser) -> {
            this.currentUser = currentUser;
            if ("hz".equals(WebService.getCurrentUser().getAppName())) {
                layout_wallet.setVisibility(View.VISIBLE);
            } else {
                layout_wallet.setVisibility(View.GONE);
            }
            initUser();
        });
    }

    private void initUser() {
        // Without a cached profile the labels and the avatar are left untouched.
        if (currentUser == null) {
            return;
        }
        tv_name.setText(currentUser.getName());
        tv_sex.setText(currentUser.getGender());
        tv_hospital.setText(currentUser.getHospitalName());
        tv_mobile.setText(currentUser.getMobile());

        // The avatar URL is WebService.avatarUrl + "/heleResource/app/avatar/" + huanxinId +
        // ".jpg", with default_avatar_doctor and the same rounded options that addAvatar uses.
        ImageLoader.getInstance().displayImage(WebService.avatarUrl + "/heleResource/app/avatar/" + WebService.getCurrentUser().getHuanxinId() + ".jpg",
                iv_avatar, OptionsUtils.optionsWithRound(R.drawable.default_avatar_doctor, 500));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar://头像
                // Opens the image selector with request code 2, passing 1 and true as its further
                // arguments.
                UIHelper.startImgSelActivity(getActivity(), loader, IMAGE_REQUEST_CODE, 1, true);
                break;
            case R.id.layout_sex://性别
                setGender();
                break;
            case R.id.layout_pass://找回密码
                startActivity(new Intent(getActivity(), MessageCodeActivity.class).putExtra("resetType", "reset_login"));
                break;
            case R.id.layout_wallet://我的钱包
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            case R.id.layout_setting://设置
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
        }
    }

    /**
     * 修改用户信息
     */
    public void updateUserInfo(final String content, String id) {
        JSONObject body = new JSONObject();
        // The body always carries huanxinId plus one field named by id. For example,
        // updateUserInfo("女", "gender") sends huanxinId and gender="女".
        body.put("huanxinId", DocTalkApplication.getInstance().getUserName());
        body.put(id, content);
        if (CommonUtils.isNetWorkConnected(getActivity())) {
            StringRequest stringRequest = HttpUtils.update(listener, body);
            // Code 1002 is what the listener checks, so only this request can trigger the cache
            // write. Without a connection nothing is queued and only the toast appears.
            app.addRequestQueue(1002, stringRequest, MyFragment.this);
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }

    /**
     * 添加头像
     */
    public void addAvatar(String avatar) {
        // Only shows the local file in the avatar view; nothing here sends it to the server or
        // caches it.
        ImageLoader.getInstance().displayImage("file://" + avatar, iv_avatar, OptionsUtils.optionsWithRound(R.drawable.default_avatar_doctor, 500));
    }

    /**
     * 设置性别
     */
    public void setGender() {
        final String[] ItemGender = new String[]{"男", "女"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请选择您的性别");
        // which indexes ItemGender: 0 is "男", 1 is "女". The request is queued first, then the
        // label and the cached object are updated, so the save on a 200 response stores the new
        // value.
        builder.setItems(ItemGender, (DialogInterface dialog, int which) -> {
            updateUserInfo(ItemGender[which], "gender");
            tv_sex.setText(ItemGender[which]);
            if (currentUser != null) {
                currentUser.setGender(ItemGender[which]);
            }
        });
        builder.show();
    }

    @Override
    public String getHttpTaskKey() {
        return HTTP_TASK_KEY;
    }
}
