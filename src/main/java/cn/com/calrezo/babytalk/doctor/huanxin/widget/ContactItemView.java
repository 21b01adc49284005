/*
 * Inflates em_widget_contact_item straight into itself, so the layout's views become this
 * LinearLayout's children; the one-argument constructor passes null attributes and takes the same
 * path.
 */
package cn.com.calrezo.babytalk.doctor.huanxin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

/**
 * 通讯录头部的一项 (申请与通知, 聊天室, 群聊): 头像, 名称, 未读数
 */
public class ContactItemView extends LinearLayout {
    public ContactItemView(Context context) {
        this(context, null);
    }

    public ContactItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.em_widget_contact_item, this);
    }
}
