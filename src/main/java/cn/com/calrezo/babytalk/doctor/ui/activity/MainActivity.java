/*
 * Runs the three-tab main screen: initView creates one fragment per tab, initData shows the home
 * tab, and a click on each bottom tab calls showTab with its index. showTab hides the visible
 * fragment and shows or first adds the chosen one, so every tab keeps its state while the screen
 * lives, and then recolors the tab labels. The screen also receives the avatar picked in the 我
 * tab, shows it at once and uploads it. The static mainActivity refers to this screen from
 * getContentView until onDestroy.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.YBaseActivity;
import cn.com.calrezo.babytalk.doctor.ui.fragment.OrderRecordFragment;
import cn.com.calrezo.babytalk.doctor.ui.fragment.home.HomeFragment;
import cn.com.calrezo.babytalk.doctor.ui.fragment.home.MyFragment;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestParams;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 旧版主界面：底部三个标签（首页、服务、我）。设置页退出登录时经 mainActivity 关闭本页。
 */
public class MainActivity extends YBaseActivity implements View.OnClickListener {

    public static MainActivity mainActivity;

    private HomeFragment homeFragment;
    private OrderRecordFragment orderRecordFragment;
    private MyFragment myFragment;
    private Fragment currentFragment;
    /**
     * Tab labels are kept in index order 0, 1, 2, matching the index that showTab takes.
     */
    private TextView[] tabTexts;

    @Override
    protected int getContentView() {
        mainActivity = this;
        return R.layout.activity_new_main;
    }

    @Override
    protected void initView() {
        tabTexts = new TextView[]{(TextView) findViewById(R.id.tv_bottom_1),
                (TextView) findViewById(R.id.tv_bottom_2), (TextView) findViewById(R.id.tv_bottom_3)};
        homeFragment = new HomeFragment();
        // 服务标签列出待服务（status 0）的任务
        orderRecordFragment = OrderRecordFragment.newInstance("0");
        myFragment = new MyFragment();
    }

    @Override
    protected void initData() {
        showTab(0);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.layout_home_1).setOnClickListener(this);
        findViewById(R.id.layout_home_2).setOnClickListener(this);
        findViewById(R.id.layout_home_3).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_home_1:
                showTab(0);
                break;
            case R.id.layout_home_2:
                showTab(1);
                break;
            case R.id.layout_home_3:
                showTab(2);
                break;
        }
    }

    private void showTab(int index) {
        // Index 0 picks home and 1 the service list; any other index, such as 2, picks myFragment.
        Fragment fragment = index == 0 ? homeFragment : index == 1 ? orderRecordFragment : myFragment;
        // Tapping the tab already shown does nothing, so no transaction is built and the colors
        // are left as they are.
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            // Hiding rather than removing keeps the old fragment added, with its views and state.
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // A fragment is added only the first time its tab is shown; later visits use show.
            transaction.add(R.id.fragment_container, fragment);
        }
        transaction.commit();
        currentFragment = fragment;
        for (int i = 0; i < tabTexts.length; i++) {
            // The chosen tab's label gets main_color and the others get text_hint_color:
            // showTab(1) colors only the second label.
            tabTexts[i].setTextColor(getResources().getColor(i == index ? R.color.main_color : R.color.text_hint_color));
        }
    }

    /**
     * “我”标签选头像的结果回到本页：先显示，再上传。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any result with data for this request code is handled, and
        // the first path in its result list is used.
        if (requestCode == myFragment.IMAGE_REQUEST_CODE && data != null) {
            String path = data.getStringArrayListExtra("result").get(0);
            // The avatar shows on screen before the upload result is known, so a failed upload
            // leaves the new picture in place.
            myFragment.addAvatar(path);
            List<File> files = new ArrayList<>();
            files.add(new File(path));
            RequestParams params = new RequestParams(myFragment);
            // The form sends the application's user name as huanxinId, together with the picked
            // file as avatar.
            params.addFormDataPart("huanxinId", DocTalkApplication.getInstance().getUserName());
            params.addFormDataPartFiles("avatar", files);
            HttpRequest.post(HttpUtils.BASE_URL_TALK_API + "user/uploadAvatar", params, new BaseHttpRequestCallback<org.json.JSONObject>() {
                @Override
                public void onSuccess(org.json.JSONObject result) {
                    super.onSuccess(result);
                    VToast.showShort("头像上传成功");
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    // The server message is appended directly after the failure text.
                    VToast.showShort("头像上传失败" + msg);
                }
            });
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

    @Override
    protected void onDestroy() {
        mainActivity = null;
        super.onDestroy();
    }
}
