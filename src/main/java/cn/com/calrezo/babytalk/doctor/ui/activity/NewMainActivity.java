/*
 * Hosts the home screen. getContentView records the instance in the static newMainActivity field,
 * initView creates the home fragment and binds PlayService, and initData adds that fragment into
 * layout_content. When the binding connects, the service taken from the binder is stored in
 * AppCache for other code to reach. onDestroy clears the static field unconditionally.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.YBaseActivity;
import cn.com.calrezo.babytalk.doctor.ui.fragment.NewHomeFragment;
import cn.com.calrezo.babytalk.doctor.utils.AgreementUtils;
import cn.com.calrezo.babytalk.doctor.widget.voicerecorder.AppCache;
import cn.com.calrezo.babytalk.doctor.widget.voicerecorder.PlayService;

public class NewMainActivity extends YBaseActivity {

    private NewHomeFragment homeFragment;

    @Override
    protected int getContentView() {
        // The instance is recorded whenever the base class asks for the layout.
        newMainActivity=this;
        return R.layout.activity_new_home;
    }

    public static NewMainActivity newMainActivity;




    PlayServiceConnection mPlayServiceConnection;
    @Override
    protected void initView() {
        homeFragment=new NewHomeFragment();
        Intent mIntent2= new Intent();
        mIntent2.setClass(this, PlayService.class);
        mPlayServiceConnection = new PlayServiceConnection();
        // BIND_AUTO_CREATE starts PlayService if it is not already running, so the connection
        // callback can fire.
        bindService(mIntent2, mPlayServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void initData() {
        // homeFragment is created in initView; this transaction needs it to be non-null.
        getSupportFragmentManager().beginTransaction().add(R.id.layout_content,homeFragment).show(homeFragment).commit();
        AgreementUtils.isShow(this);

    }

    @Override
    protected void initListener() {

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
        newMainActivity=null;
        super.onDestroy();
    }
    private class PlayServiceConnection implements ServiceConnection {

        /**
         * The binder is cast to PlayService.PlayBinder, so the bound service must return that
         * type.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // 取得PlayService的实例
            PlayService playService = ((PlayService.PlayBinder) binder).getService();
            Log.e("onServiceConnected----","onServiceConnected");
            // 将该实例设置为全局变量
            AppCache.setPlayService(playService);
        }

        /**
         * Nothing is cleared here, so AppCache keeps the last service after a disconnect.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

    }
}
