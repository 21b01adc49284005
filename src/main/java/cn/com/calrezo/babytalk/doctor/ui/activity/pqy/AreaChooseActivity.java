/*
 * Lets the user pick which regional circle to follow, or all regions, and stores the choice in
 * preferences. The list of circles is fetched from the server when the screen opens and shown in a
 * grid. Choosing an entry or the all option saves two preference values, posts an AreaEvent, and
 * closes the screen. The same event refreshes the followed-circle label through onEventMainThread.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.pqy;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.Constant;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.AppData;
import cn.com.calrezo.babytalk.doctor.bean.event.AreaEvent;
import cn.com.calrezo.babytalk.doctor.ui.adapter.AreaAdapter;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.SPUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.NoScrollGridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AreaChooseActivity extends BaseSwipeBackActivity implements View.OnClickListener {


    private DisplayMetrics displayMetrics;
    private TextView tvTitle;
    private TextView tvArea;
    private TextView tvAll;

    private NoScrollGridView gridView;
    /**
     * Backing list shared with the adapter; it is refilled in place so the adapter always points
     * at the same list object.
     */
    private List<AppData> appDataList = new ArrayList<>();

    private AreaAdapter areaAdapter;

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvArea = (TextView) findViewById(R.id.tv_area);
        tvAll = (TextView) findViewById(R.id.tv_all);
        gridView = (NoScrollGridView) findViewById(R.id.gridView);
    }

    /**
     * Saves the English name under CITYEN and the Chinese name with every "版" removed under CITY,
     * so the label shows only the region part.
     */
    AreaAdapter.AreaAdapterListener areaAdapterListener = new AreaAdapter.AreaAdapterListener() {

        @Override
        protected void itemOnClick(int position, View view) {
            SPUtils.put(Constant.CITYEN, appDataList.get(position).getName());
            SPUtils.put(Constant.CITY, appDataList.get(position).getCnName().replace("版", ""));
            EventBus.getDefault().post(new AreaEvent());
            finish();
        }
    };


    @Override
    protected void initData() {
        tvTitle.setText("选择圈子");
        tvArea.setText("我关注的圈子：" + SPUtils.get(Constant.CITY, "全部地区"));
        StringRequest stringRequest = HttpUtils.getAppDate(listener);
        app.addRequestQueue(1001, stringRequest, true, this);

        if ("hele".equals(SPUtils.get(Constant.CITYEN, "hele"))) {
            tvAll.setBackgroundResource(R.drawable.area_choose_bg);
        }
        areaAdapter = new AreaAdapter(this, areaAdapterListener, appDataList);
        gridView.setAdapter(areaAdapter);
        displayMetrics = getResources().getDisplayMetrics();
        // Spaces the columns evenly after subtracting 30dp and 255dp from the screen width, then
        // halving. For example, 1080 px wide at 480 dpi gives (1080 - 90 - 765) / 2 = 112 px; the
        // vertical spacing at 480 dpi is 90 px, i.e. 30dp.
        gridView.setHorizontalSpacing((int) ((displayMetrics.widthPixels - displayMetrics.densityDpi * 30 / 160.0 - displayMetrics.densityDpi * 255 / 160.0) / 2.0));
        gridView.setVerticalSpacing((int) (displayMetrics.densityDpi / 160.0 * 30.0));
    }

    @Override
    protected void initListener() {
        tvAll.setOnClickListener(this);

    }

    @Subscribe
    public void onEventMainThread(AreaEvent event) {
        tvArea.setText("我关注的圈子：" + SPUtils.get(Constant.CITY, "全部地区"));
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                SPUtils.put(Constant.CITY, "全部地区");
                SPUtils.put(Constant.CITYEN, "hele");
                EventBus.getDefault().post(new AreaEvent());
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_area_choose;
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    private RequestListener<String> listener = new RequestListener<String>() {

        @Override
        protected void onSuccess(int what, String response) {
            pd.dismiss();
            if (what == 1001) {
                JSONObject jsonData = (JSONObject) JSON.parse(response);
                if (jsonData.getInteger("status") == 200) {
                    appDataList.clear();
                    appDataList.addAll(JSON.parseArray(jsonData.getString("data"), AppData.class));
                    int hele = -1;
                    for (int i = 0; i < appDataList.size(); i++) {
                        if ("hele".equals(appDataList.get(i).getName())) {
                            hele = i;
                            break;
                        }
                    }

                    if (hele >= 0) {
                        appDataList.remove(hele);
                    }
                    areaAdapter.notifyDataSetChanged();

                } else {
                    VToast.showShort(jsonData.getString("msg"));
                }

            }
        }

        @Override
        protected void onError(int what, int responseCode, String response) {
            VToast.showShort("服务器错误");
        }
    };
}
