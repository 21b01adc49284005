/*
 * Shows a doctor's service groups in two non-scrolling grids, one for pregnancy groups and one for
 * children groups, each with a heading. initView looks up the grids and headings in the inflated
 * layout, and initData relies on those grids being set. initData attaches each grid to an adapter
 * over its own list and sends one groups request for the current user's Huanxin id. The listener
 * parses the reply, appends the groups into the lists the adapters already hold, and shows or
 * hides each heading.
 */
package cn.com.calrezo.babytalk.doctor.ui.fragment.chat;

import android.view.View;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.BaseFragment;
import cn.com.calrezo.babytalk.doctor.bean.Group;
import cn.com.calrezo.babytalk.doctor.ui.adapter.ChildrenAdapter;
import cn.com.calrezo.babytalk.doctor.ui.adapter.PregnantAdapter;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.NoScrollGridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment {
    private NoScrollGridView gridViewPregnant;
    private NoScrollGridView gridViewChildren;
    private PregnantAdapter pregnantAdapter;
    private ChildrenAdapter childrenAdapter;
    private TextView tvPregnant;
    private TextView tvChildren;
    /**
     * These lists are shared with the adapters, so onSuccess fills them in place and then calls
     * notifyDataSetChanged. Nothing here clears them, so each successful reply appends to what is
     * already there.
     */
    private List<Group> listPregnant=new ArrayList<>();
    private List<Group> listChildren=new ArrayList<>();

    @Override
    protected void initView(View view) {
        gridViewPregnant= (NoScrollGridView) this.view.findViewById(R.id.gridView1);
        gridViewChildren= (NoScrollGridView) this.view.findViewById(R.id.gridView2);
        tvPregnant= (TextView) this.view.findViewById(R.id.tv_pregnant);
        tvChildren= (TextView) this.view.findViewById(R.id.tv_children);
    }

    @Override
    protected void initData() {
        pregnantAdapter=new PregnantAdapter(getActivity(),listPregnant);
        gridViewPregnant.setAdapter(pregnantAdapter);
        childrenAdapter=new ChildrenAdapter(getActivity(),listChildren);
        gridViewChildren.setAdapter(childrenAdapter);
        // Request code 1001 must match the case in onSuccess, or the reply is ignored.
        StringRequest request = HttpUtils.getGroups(listener, WebService.currentUser.getHuanxinId());
        app.addRequestQueue(1001, request, this);
    }

    @Override
    protected void getIntent() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_pregnant;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
    /**
     * Created as a field initializer, so it already exists when initData passes it to the request.
     */
    private RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            switch (requestCode) {
                case 1001:
                    JSONObject json= (JSONObject) JSON.parse(result);
                    int status=json.getInteger("status");
                    if(status==200) {
                        // "1" holds the pregnancy groups, "2" the children groups
                        JSONObject group_data=json.getJSONObject("data");
                        // A heading's visibility depends only on whether its key is present. An
                        // empty array still shows the heading; for example, data {"1":[]} shows
                        // the pregnancy heading with no items and hides the children heading.
                        if(group_data.getJSONArray("1")!=null) {
                            JSONArray array = group_data.getJSONArray("1");
                            // The array is serialized back to a JSON string and parsed again into
                            // typed Group objects.
                            listPregnant.addAll(JSONArray.parseArray(array.toJSONString(), Group.class));
                            tvPregnant.setVisibility(View.VISIBLE);
                            pregnantAdapter.notifyDataSetChanged();
                        }else{
                            tvPregnant.setVisibility(View.GONE);
                        }
                        if(group_data.getJSONArray("2")!=null){
                            JSONArray array = group_data.getJSONArray("2");
                            listChildren.addAll(JSONArray.parseArray(array.toJSONString(), Group.class));
                            tvChildren.setVisibility(View.VISIBLE);
                            childrenAdapter.notifyDataSetChanged();
                        }else{
                            tvChildren.setVisibility(View.GONE);
                        }
                    }else{
                        // Any status other than 200 leaves the lists unchanged and shows the
                        // server's msg text.
                        VToast.showShort(json.getString("msg"));
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String errorMsg) {
            // Every request error shows the same fixed message, whatever the errorCode or
            // errorMsg.
            VToast.showShort("服务器错误");
        }
    };
}
