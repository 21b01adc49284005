/*
 * Lists every member of one chat group in a grid. initData reads the group id from the launching
 * Intent, binds a MemberAdapter over groupMemberList and queues a member request tagged 1001. The
 * listener parses the reply into that same list and refreshes the adapter. initData uses the views
 * that initView looks up, so initView has to run first.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.chat;

import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.ui.adapter.MemberAdapter;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.NoScrollGridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.easeui.domain.GroupMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有成员页面
 */
public class AllMembersActivity extends BaseSwipeBackActivity {

    private NoScrollGridView gridView;

    private TextView tvTitle;

    private MemberAdapter memberAdapter;

    private List<GroupMember> groupMemberList = new ArrayList<>();

    /**
     * Filled from the "emgroupId" extra in initData and sent with the member request.
     */
    private String emgroupId = "";

    @Override
    protected void initView() {
        gridView = (NoScrollGridView) findViewById(R.id.gridView);
        tvTitle = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    protected void initData() {
        tvTitle.setText("所有成员");
        // The launching Intent must carry extras with an "emgroupId" string; GroupMembersActivity
        // supplies it from its more-members link.
        emgroupId = getIntent().getExtras().getString("emgroupId");
        // The adapter wraps the same list object the listener appends to, so notifyDataSetChanged
        // is enough to show new members.
        memberAdapter = new MemberAdapter(this, -1, groupMemberList);
        gridView.setAdapter(memberAdapter);
        StringRequest request = HttpUtils.getMembersByhuanxinGroupId(listener, emgroupId);
        // The code 1001 must match the check in onSuccess, or the reply is ignored.
        app.addRequestQueue(1001, request, this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_all_members;
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    /**
     *获取某群对应的成员
     */
    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String responseInfo) {
            if (requestCode == 1001) {
                pd.dismiss();
                JSONObject jso = (JSONObject) JSON.parse(responseInfo);
                if (jso.getInteger("status") == 200) {
                    // A missing or empty data array leaves the grid unchanged and shows no
                    // message.
                    if (jso.getJSONArray("data") != null && jso.getJSONArray("data").size() > 0) {
                        // Parsed members are appended, not swapped in, so each successful reply
                        // adds its entries to whatever the list already holds.
                        groupMemberList.addAll(JSONArray.parseArray(jso.getJSONArray("data").toJSONString(), GroupMember.class));
                        memberAdapter.notifyDataSetChanged();
                    }
                }else {
                    // Any status other than 200 shows the server's msg text instead.
                    VToast.showShort(jso.getString("msg"));
                }
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String msg) {
            // On error the dialog closes and the error text is shown; the grid keeps whatever it showed before.
            pd.dismiss();
            VToast.showShort(msg);
        }
    };
}
