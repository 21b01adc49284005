/*
 * Shows the question-and-answer fragment on its own, in the same layout used by the home screen,
 * and asks for the microphone permission that voice replies need. If RECORD_AUDIO is missing, a
 * two-button dialog explains why: confirming requests it with code 199, declining closes the
 * activity.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.YBaseActivity;
import cn.com.calrezo.babytalk.doctor.ui.fragment.home.QAFragment;
import cn.com.calrezo.babytalk.doctor.utils.AlertDialogUtil;

public class NewQaActivity extends YBaseActivity {



    /**
     * Despite its name, this holds a QAFragment.
     */
    private QAFragment homeFragment;
    @Override
    protected int getContentView() {
        return R.layout.activity_new_home;

    }

    @Override
    protected void initView() {
        homeFragment=new QAFragment();

    }

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction().add(R.id.layout_content,homeFragment).show(homeFragment).commit();

    }

    @Override
    protected void initListener() {
        // When the permission is already granted, no dialog appears and the screen opens normally.
        if (lacksPermissions("android.permission.RECORD_AUDIO")) {
            AlertDialogUtil.getInstance().DoubleAlertDialog(NewQaActivity.this,"为了给用户回复语音需要您授权录音权限",(o)->{
                checkPermission(new String[]{"android.permission.RECORD_AUDIO"},199);
            },(o)->{
                finish();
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
}
