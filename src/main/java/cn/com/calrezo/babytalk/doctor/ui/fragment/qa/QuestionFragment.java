/*
 * Shows the questions addressed to the doctor that are still to be answered, and lets the doctor
 * answer them with typed text or a recorded voice file. Loading and paging follow the same pattern
 * as AnswerFragment: showRefreshProgress resets `page` and requests page 1, the shared `listener`
 * merges each page into `list` and sets `canRefresh`, and the endless-scroll listener requests
 * further pages. Tapping a row's answer or voice action opens a reused AnswerDialog or VoiceDialog
 * bound to that row's OnLooker and position. The dialog calls back into dialogOnclick or
 * voiceOnclick, and both lead to postNext, which uploads the answer and removes the row at that
 * position on success. The fragment also subscribes to LookEvent to drop rows answered elsewhere,
 * and it stores the newest question's time on each refresh.
 */
package cn.com.calrezo.babytalk.doctor.ui.fragment.qa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.Constant;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.BaseFragment;
import cn.com.calrezo.babytalk.doctor.bean.event.DoctorQAEvent;
import cn.com.calrezo.babytalk.doctor.bean.event.LookEvent;
import cn.com.calrezo.babytalk.doctor.bean.event.RefreshNewMsgEvent;
import cn.com.calrezo.babytalk.doctor.bean.wenda.OnLooker;
import cn.com.calrezo.babytalk.doctor.ui.activity.mail.MyAnswerActivity;
import cn.com.calrezo.babytalk.doctor.ui.adapter.HeaderViewRecyclerAdapter;
import cn.com.calrezo.babytalk.doctor.ui.adapter.mail.AskMeAdapter;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.SPUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.api.MyHttpCycleContext;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestParams;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.AnswerDialog;
import cn.com.calrezo.babytalk.doctor.widget.CustomLinearLayoutManager;
import cn.com.calrezo.babytalk.doctor.widget.EndlessRecyclerOnScrollListener;
import cn.com.calrezo.babytalk.doctor.widget.VoiceDialog;
import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*向我提问*/
public class QuestionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AnswerDialog.AnswerListener, MyHttpCycleContext, VoiceDialog.VoiceListener {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private HeaderViewRecyclerAdapter mHeaderViewRecyclerAdapter;
    private AskMeAdapter adapter;
    private CustomLinearLayoutManager mLinearLayoutManager;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    private AnswerDialog answerDialog;
    private TextView tvNodata;
    private VoiceDialog voiceDialog;
    private View footView;
    /**
     * True only while the last page came back with exactly 15 items; it controls whether scrolling
     * to the end requests another page.
     */
    private boolean canRefresh = true;
    /**
     * Next page number to request; reset to 1 on refresh and advanced only on a successful
     * response.
     */
    private int page = 1;
    /**
     * Rows shown by AskMeAdapter; the click handlers, LookEvent and postNext remove or read items
     * by index in this list.
     */
    private List<OnLooker> list = new ArrayList<>();

    @Override
    protected void getIntent() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_question;
    }

    @Override
    protected void initView(View view) {
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        tvNodata = (TextView) view.findViewById(R.id.tv_nodata);
    }

    @Override
    protected boolean isApplyEventBus() {
        // Returns true, unlike AnswerFragment, and this class declares the @Subscribe handler for
        // LookEvent below.
        return true;
    }

    @Override
    protected void initData() {
        recyclerView.setHasFixedSize(true);
        mLinearLayoutManager = new CustomLinearLayoutManager(getActivity());
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);
        recyclerView.setLayoutManager(mLinearLayoutManager);

        adapter = new AskMeAdapter(getActivity(), onReadAnswerListener, list);
        mHeaderViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);

        // Needs mHeaderViewRecyclerAdapter to exist, since the footer is added to that wrapper.
        createFootView();
        recyclerView.setAdapter(mHeaderViewRecyclerAdapter);
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // Checks the fragment's own `list`, whereas AnswerFragment checks
                // adapter.getList(); an empty list never triggers a page request.
                if (list.size() == 0) {
                    footView.setVisibility(View.GONE);
                } else {
                    if (canRefresh) {
                        footView.setVisibility(View.VISIBLE);
                        if (adapter.getItemCount() > 0) {
                            // Requests the fragment's `page` counter, which only advances after a
                            // successful response, so a failed page is requested again on the next
                            // scroll.
                            getQuestionList(page);
                        }
                    } else {
                        VToast.showShort("暂时没有更多数据");
                        footView.setVisibility(View.GONE);
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);
        // First load; the request itself is sent 500 ms later by showRefreshProgress.
        showRefreshProgress();
    }

    @Override
    protected void initListener() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Subscribe
    public void onEventMainThread(LookEvent lookEvent) {
        list.remove(lookEvent.getPosition());
        adapter.notifyDataSetChanged();
    }

    private void createFootView() {
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.load_more_foot_layout, recyclerView, false);
        mHeaderViewRecyclerAdapter.addFooterView(footView);
        footView.setVisibility(View.GONE);
    }

    private RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int what, String response) {
            JSONObject jsonObject = (JSONObject) JSON.parse(response);
            // 1001 matches the id used in getQuestionList's addRequestQueue call.
            if (what == 1001) {
                if (jsonObject.getInteger("status") == 200) {
                    // After a refresh `page` is 1, so the old rows are replaced instead of
                    // appended.
                    if (page == 1) {
                        list.clear();
                    }
                    List<OnLooker> dataList = JSON.parseArray(jsonObject.getString("data"), OnLooker.class);
                    // A page of exactly 15 items allows another load-more; any shorter page, such
                    // as 12, ends paging until the next refresh.
                    canRefresh = dataList.size() == 15 ? true : false;
                    list.addAll(dataList);
                    page++;
                }
                // Runs even when status is not 200, so the spinner stops and the empty-state view
                // follows the current list size.
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
                footView.setVisibility(View.GONE);
                if (list.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    tvNodata.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.GONE);
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        }

        @Override
        protected void onError(int what, int responseCode, String response) {
            // Leaves `page` and `list` untouched, so a retry asks for the same page.
            footView.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            VToast.showShort(R.string.net_work_error);
        }
    };

    AskMeAdapter.OnReadAnswerListener onReadAnswerListener = new AskMeAdapter.OnReadAnswerListener() {
        @Override
        protected void lookOnClick(final int position, View view) {
            // Passes the row index so that postNext can later remove the same row on success.
            showCommentDialog(list.get(position), position);
        }

        @Override
        protected void itemOnClick(final int position, View view) {
            Bundle bundle = new Bundle();
            // Stored under key "OnLooker" together with "position", the same keys AnswerFragment's
            // modificationOnClick uses for MyAnswerActivity.
            bundle.putSerializable("OnLooker", (Serializable) list.get(position));
            bundle.putInt("position", position);
            startActivity(new Intent(getActivity(), MyAnswerActivity.class).putExtras(bundle));
        }

        @Override
        protected void voiceOnClick(final int position, View view) {
            showVoiceDialog(list.get(position), position);
        }
    };

    private void getQuestionList(int page) {
        if (CommonUtils.isNetWorkConnected(getActivity())) {
            // Second argument 0 selects this fragment's question set; AnswerFragment passes 1 to
            // the same call.
            StringRequest stringRequest = HttpUtils.getAllQuestionsByDoctor(listener, 0, page);
            app.addRequestQueue(1001, stringRequest, this);
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }

    private void showCommentDialog(OnLooker onlooker, int position) {
        // The dialog is built once and reused: later taps call addShow to rebind it to the new row
        // and position instead of creating another dialog.
        if (answerDialog == null) {
            answerDialog = new AnswerDialog(getActivity(), R.style.myDialogTheme, onlooker, position);
            answerDialog.setDialogClickListener(this);
            answerDialog.setCanceledOnTouchOutside(true);
        } else {
            answerDialog.addShow(onlooker, position);
        }
        answerDialog.show();
    }

    private void showVoiceDialog(OnLooker onlooker, int position) {
        // Same reuse pattern as the text dialog, with its own style and the VoiceListener
        // callback.
        if (voiceDialog == null) {
            voiceDialog = new VoiceDialog(getActivity(), R.style.MyDialog, onlooker, position);
            voiceDialog.setDialogClickListener(this);
            voiceDialog.setCanceledOnTouchOutside(true);
        } else {
            voiceDialog.addShow(onlooker, position);
        }
        voiceDialog.show();
    }

    @Override
    public void onRefresh() {
        showRefreshProgress();
    }

    private void showRefreshProgress() {
        // With an empty list, as on the first load from initData, nothing is stored; otherwise the
        // createdAt of row 0 is saved with its space turned into "T", so "yyyy-MM-dd HH:mm:ss"
        // becomes "yyyy-MM-ddTHH:mm:ss".
        if (list.size() > 0){
            String latest_mail_msg_time = list.get(0).getCreatedAt().replace(" ", "T");
            SPUtils.put(Constant.LATEST_MAIL_MSG_TIME, latest_mail_msg_time);
        }
        EventBus.getDefault().post(new DoctorQAEvent());
        // Also posts RefreshNewMsgEvent, which AnswerFragment's refresh does not.
        EventBus.getDefault().post(new RefreshNewMsgEvent());
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvNodata.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                // Resetting `page` to 1 before the request makes the response handler clear the
                // list rather than append to it.
                page = 1;
                // Lets the endless-scroll listener detect load-more again from an empty list.
                endlessRecyclerOnScrollListener.setPreviousTotal(0);
                adapter.clearList();
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(true);
                getQuestionList(page);
            }
        }, 500);
    }

    @Override
    public void dialogOnclick(String answer, OnLooker onlooker, final int position) {
        // A blank or whitespace-only text answer is rejected with a toast and no request is sent;
        // voice answers skip this check.
        if (answer.trim().isEmpty()) {
            VToast.showLong("请输入回答");
            return;
        }
        postNext(answer, onlooker, position, 0);
    }

    @Override
    public String getHttpTaskKey() {
        // Combines a fixed prefix with this instance's hashCode; RequestParams is built with this
        // fragment as its context.
        return "HttpTaskKey_" + hashCode();
    }

    @Override
    public void voiceOnclick(String answer, OnLooker onlooker, final int position) {
        // For voice, `answer` carries the recorded file's path, which postNext turns into a File
        // upload.
        postNext(answer, onlooker, position, 1);
    }

    private void postNext(String answer, OnLooker onlooker, final int position, int type) {
        setProgressDialog("正在提交...");
        // The progress dialog cannot be cancelled, so every exit path below (catch, onSuccess,
        // onFailure) dismisses it.
        progressDialog.setCancelable(false);
        RequestParams requestParams = new RequestParams(this);
        // These fields are copied from the question being answered; only the answer part differs
        // between text and voice.
        requestParams.addFormDataPart("id", onlooker.getId());
        requestParams.addFormDataPart("answered", 1);
        requestParams.addFormDataPart("questionContent", onlooker.getQuestionContent());
        requestParams.addFormDataPart("doctorMobile", onlooker.getDoctorMobile());
        requestParams.addFormDataPart("huanxinId", onlooker.getHuanxinId());
        requestParams.addFormDataPart("questionerTag", onlooker.getQuestionerTag());
        requestParams.addFormDataPart("privacy", onlooker.getPrivacy());
        // type 1 sends the answer as a file under "files" with "fileType" 1, while type 0 sends it
        // as the "answerContent" text field.
        if (type == 1) {
            try {
                requestParams.addFormDataPart("fileType", type);
                List<File> fileList = new ArrayList<>();
                File file = new File(answer);
                fileList.add(file);
                requestParams.addFormDataPartFiles("files", fileList);
            } catch (Exception e) {
                VToast.showShort("语音解析报错");
                e.printStackTrace();
                // If building the file part throws, the dialog is dismissed and the method returns
                // without sending anything.
                progressDialog.dismiss();
                return;
            }
        } else {
            requestParams.addFormDataPart("answerContent", answer);
        }
        HttpRequest.post(HttpUtils.BASE_URL_TALK_API + "insideLetterDoctor/answerQuestion", requestParams, new BaseHttpRequestCallback<String>() {
            @Override
            public void onProgress(int progress, long networkSpeed, boolean isDone) {
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                JSONObject jsonObject = (JSONObject) JSON.parse(response);
                // On status 200 the answered row is removed by the position captured when the
                // dialog opened, DoctorQAEvent is posted, and the toast shows the "data" value
                // returned by the server.
                if (jsonObject.getInteger("status") == 200) {
                    list.remove(position);
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new DoctorQAEvent());
                    VToast.showLong("提交成功,赚取" + jsonObject.getString("data") + "乐豆");
                } else {
                    // Any other status shows the server's "msg" and keeps the row in the list.
                    VToast.showLong(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On transport failure the dialog closes and the row stays, so the doctor can
                // submit again.
                progressDialog.dismiss();
                VToast.showShort(msg);
            }
        });
    }
}
