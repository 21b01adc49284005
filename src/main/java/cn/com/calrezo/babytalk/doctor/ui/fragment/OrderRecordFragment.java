/*
 * Shows a paged list of service orders for one status, above a horizontal strip of days whose task
 * counts drive a progress panel. initData asks for page 1 of the list (request code 1001) and for
 * the per-day counts (1002). Both responses arrive in the one shared listener, which branches on
 * that code. The list branch fills the shared list, advances page and sets isRefresh to say
 * whether more rows remain, which gates load-more. The count branch merges server entries into
 * orderTimeList by date, and picking a day in the strip reads those merged fields.
 */
package cn.com.calrezo.babytalk.doctor.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.BaseFragment;
import cn.com.calrezo.babytalk.doctor.bean.OrderRecord;
import cn.com.calrezo.babytalk.doctor.bean.OrderTime;
import cn.com.calrezo.babytalk.doctor.ui.adapter.OrderRecordAdapter;
import cn.com.calrezo.babytalk.doctor.ui.adapter.OrderTimeAdapter;
import cn.com.calrezo.babytalk.doctor.utils.AlertDialogUtil;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.Lunar;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.pull.BGANormalRefreshViewHolder;
import cn.com.calrezo.babytalk.doctor.utils.pull.BGARefreshLayout;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.AutoLocateHorizontalView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OrderRecordFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate,
        OrderRecordAdapter.OnCheckClickListener, View.OnClickListener {
    private RecyclerView recyclerView;
    private OrderRecordAdapter adapter;

    private BGARefreshLayout swipeRefreshLayout;
    /**
     * True only when the last successful page left the list shorter than recordsTotal, or a
     * load-more failed; load-more requests are sent only while it is true.
     */
    private boolean isRefresh = false;
    /**
     * The same list object is handed to the adapter, so responses clear and append to it in place
     * and then notify the adapter rather than replacing it.
     */
    private List<OrderRecord> list = new ArrayList<>();
    private String status;
    /**
     * Next page number to request: reset to 1 by showRefreshProgress and incremented only after a
     * successful list response.
     */
    private int page = 1;
    private Button nextButton;

    private TextView tv_day, tv_bai, tv_number;
    private ProgressBar progressBar;
    private ImageView iv_no_data;
    private List<OrderTime> orderTimeList = new ArrayList<>();
    private AutoLocateHorizontalView recycler_number;
    private OrderTimeAdapter timeAdapter;
    private LinearLayout layout_day;

    /**
     * Status goes into the arguments Bundle so the fragment system restores it on re-creation;
     * getIntent reads it back from there.
     */
    public static OrderRecordFragment newInstance(String status) {
        OrderRecordFragment fragment = new OrderRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getIntent() {
        // Depends on the fragment being built through newInstance; without arguments getArguments
        // returns null and this call throws.
        this.status = getArguments().getString("status");
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_order_record;
    }

    @Override
    protected void initView(View view) {
        // Replaces the initial empty list before initNumberView builds timeAdapter, so the
        // adapter, the selection listener and the merge loop all share this one list.
        orderTimeList = Lunar.getOrderTime();
        swipeRefreshLayout = (BGARefreshLayout) view.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        nextButton = (Button) $(view, R.id.bt_next);
        tv_day = (TextView) $(view, R.id.tv_day);
        tv_bai = (TextView) $(view, R.id.tv_bai);
        iv_no_data = (ImageView) $(view, R.id.iv_no_data);
        tv_number = (TextView) $(view, R.id.tv_number);
        progressBar = (ProgressBar) $(view, R.id.progressBar);
        recycler_number = (AutoLocateHorizontalView) $(view, R.id.recycler_number);
        layout_day = (LinearLayout) $(view, R.id.layout_day);
    }

    @Override
    protected void initData() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderRecordAdapter(getActivity(), list);
        showRefreshProgress();
        recyclerView.setAdapter(adapter);
        initNumberView();
        getDayCount();
    }

    private void initNumberView() {
        timeAdapter = new OrderTimeAdapter(getActivity(), orderTimeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_number.setLayoutManager(linearLayoutManager);

        recycler_number.setOnSelectedPositionChangedListener(new AutoLocateHorizontalView.OnSelectedPositionChangedListener() {
            @Override
            public void selectedPositionChanged(int pos) {
                // The merge in the 1002 branch copies the server date into a day whose time2
                // matches it, so equal values mark a day the server reported counts for; other
                // days fall to the empty panel.
                if (orderTimeList.get(pos).getTime2().equals(orderTimeList.get(pos).getDate())) {//该日有任务数据
                    tv_bai.setText(orderTimeList.get(pos).getPercent());
                    tv_day.setText("任务数（" + orderTimeList.get(pos).getCount() + "）/ 完成数（" + orderTimeList.get(pos).getDid() + "）");
                    // Max is set before progress because ProgressBar clamps progress to the
                    // current max; with count 5 and did 3 the bar shows 3 of 5.
                    progressBar.setMax(orderTimeList.get(pos).getCount());
                    progressBar.setProgress(orderTimeList.get(pos).getDid());
                    layout_day.setVisibility(View.VISIBLE);
                    iv_no_data.setVisibility(View.GONE);
                } else {
                    tv_bai.setText("0%");
                    tv_day.setText("任务数（0）/ 完成数（0）");
                    progressBar.setProgress(0);
                    layout_day.setVisibility(View.GONE);
                    iv_no_data.setVisibility(View.VISIBLE);
                }
            }
        });
        recycler_number.setAdapter(timeAdapter);
        // Starts the strip near the middle of the day list; with 14 days the initial index is 14 /
        // 2 - 1 = 6.
        recycler_number.setInitPos(orderTimeList.size() / 2 - 1);
    }

    private void showRefreshProgress() {
        // Resetting page to 1 makes the list response clear the list and end the refresh state
        // instead of appending.
        page = 1;
        getTopics();
    }

    public void getTopics() {
        StringRequest request = HttpUtils.getServiceList(listener, page, status);
        // The code passed here comes back as the what argument in listener, which picks the branch
        // that parses the response.
        app.addRequestQueue(1001, request, this);
    }

    public void getDayCount() {
        StringRequest request = HttpUtils.getServiceDayCount(listener);
        app.addRequestQueue(1002, request, this);
    }

    @Override
    protected void initListener() {
        swipeRefreshLayout.setDelegate(this);
        nextButton.setOnClickListener(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        swipeRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        adapter.setItemClick(this);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        showRefreshProgress();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The flag is cleared before the request so repeated load-more triggers send nothing until
        // a response sets it again; the return value reports whether a request was started.
        if (isRefresh) {
            isRefresh = false;
            getTopics();
            return true;
        }
        return false;
    }

    @Override
    public void onCheckClickListener(int position) {
        // The adapter reports a position; position 0 hides the next button and any other value
        // shows it.
        if (position == 0) {
            nextButton.setVisibility(View.GONE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_next) {
            toNext();
        }
    }

    public void toNext() {
        List<OrderRecord> list2 = new ArrayList<>();
        String name = null;
        // Walks every row and keeps those with checkoutType 1. The first kept row fixes the
        // patient name, and any later kept row with a different name shows a dialog naming both
        // and returns. For kept rows named A, A, B, the dialog names A and B when it reaches the
        // third.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCheckoutType() == 1) {//已被选中
                if (list2.size() == 0) {
                    name = list.get(i).getPatientName();
                } else if (!list.get(i).getPatientName().equals(name)) {
                    AlertDialogUtil.getInstance().SingleAlertDialog(getActivity(), "您选择的服务任务含有两个不同的服务对象‘" + name + "’和‘" + list.get(i).getPatientName() + "’至多一位服务对象。");
                    return;
                }
                list2.add(list.get(i));
            }
        }
    }

    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int what, String response) {
            JSONObject object;
            switch (what) {
                case 1001:
                    object = (JSONObject) JSON.parse(response);
                    if (object.getInteger("status") == 200) {
                        // Page 1 means this response answers a refresh, so old rows are dropped; a
                        // later page answers load-more and is appended.
                        if (page == 1) {
                            list.clear();
                            swipeRefreshLayout.endRefreshing();
                        } else {
                            swipeRefreshLayout.endLoadingMore();
                        }
                        list.addAll(JSON.parseArray(object.getString("data"), OrderRecord.class));
                        adapter.notifyDataSetChanged();
                        tv_number.setText("（" + object.getInteger("recordsTotal") + "）");
                        // With recordsTotal 25, a list of 20 rows leaves isRefresh true so
                        // load-more can fetch more, and a list of 25 sets it false.
                        if (list.size() == object.getInteger("recordsTotal")) {
                            isRefresh = false;
                        } else {
                            isRefresh = true;
                        }
                        // Advanced only here, so a failed page keeps its number and the next
                        // load-more asks for the same page.
                        page++;
                    } else {
                        if (page == 1) {
                            swipeRefreshLayout.endRefreshing();
                        } else {
                            swipeRefreshLayout.endLoadingMore();
                            // A failed load-more re-enables paging so the user can retry; a failed
                            // refresh leaves the flag as it was.
                            isRefresh = true;
                        }
                        VToast.showShort(object.getString("msg"));
                    }
                    break;
                case 1002:
                    object = (JSONObject) JSON.parse(response);
                    if (object.getInteger("status") == 200) {
                        List<OrderTime> list2 = new ArrayList<>();
                        list2.addAll(JSON.parseArray(object.getString("data"), OrderTime.class));
                        // For each day, scans the server entries for one whose date equals the
                        // day's time2, copies its count, done number, date and percent, and stops
                        // at the first match. Days with no match keep their earlier values.
                        for (int i = 0; i < orderTimeList.size(); i++) {
                            for (int j = 0; j < list2.size(); j++) {
                                if (list2.get(j).getDate().equals(orderTimeList.get(i).getTime2())) {
                                    orderTimeList.get(i).setCount(list2.get(j).getCount());
                                    orderTimeList.get(i).setDid(list2.get(j).getDid());
                                    orderTimeList.get(i).setDate(list2.get(j).getDate());
                                    orderTimeList.get(i).setPercent(list2.get(j).getPercent());
                                    break;
                                }
                            }
                        }
                        // Redraws the day strip from the merged entries.
                        timeAdapter.notifyDataSetChanged();
                    } else {
                        VToast.showShort(object.getString("msg"));
                    }
                    break;
            }
        }

        @Override
        protected void onError(int what, int responseCode, String message) {
            // Runs for both request codes; a failed load-more ends the load-more state and allows
            // paging again, anything else ends the refresh state.
            if (what == 1001 && page > 1) {
                swipeRefreshLayout.endLoadingMore();
                // Page is not advanced here, so the retried load-more requests the same page
                // again.
                isRefresh = true;
            } else {
                swipeRefreshLayout.endRefreshing();
            }
        }
    };

}
