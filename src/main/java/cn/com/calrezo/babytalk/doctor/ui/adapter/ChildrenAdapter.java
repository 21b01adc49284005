/*
 * Inherits every behaviour of PregnantAdapter; its one change is the inherited layoutId, set after
 * the parent constructor returns.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.Group;

import java.util.List;

/**
 * 儿童服务群格: 同 PregnantAdapter, 用儿童群的格子.
 */
public class ChildrenAdapter extends PregnantAdapter {

    public ChildrenAdapter(Context context, List<Group> list) {
        super(context, list);
        layoutId = R.layout.item_chat_child;
    }
}
