/*
 * Replaces only the row binding of HZMyChildAdapter. It inflates item_my_pregnant and fills in the
 * name, pregnancy week, binding state and risk icon, while headers, sections and filtering come
 * unchanged from the parent. setRiskIcon is static and needs no adapter instance.
 */
package cn.com.calrezo.babytalk.doctor.module.baby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;

import java.util.List;

/**
 * 湖州的孕妇列表 (HZContactList 按首字母排; 时间排序时页面也直接用它): 行内是孕周、绑定状态和
 * 高危颜色. 字母头、字母条分组和筛选 (姓名或拼音) 与 HZMyChildAdapter 相同.
 */
public class HZMyPregnantAdapter1 extends HZMyChildAdapter {

    public HZMyPregnantAdapter1(Context context, int resource, List<MyPregnant> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_pregnant, parent, false);
        }
        MyPregnant pregnant = getItem(position);
        bindHeader((TextView) convertView.findViewById(R.id.header), position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(pregnant.getName());
        ((TextView) convertView.findViewById(R.id.tv_week)).setText(DateUtil.getWeekAndDaysByDueDate(pregnant.getDateofprenatal(), true));
        TextView tvStatus = convertView.findViewById(R.id.tv_status);
        // Only a hasbind of 1 reads as bound; 0 or any other value shows as unbound.
        tvStatus.setText(pregnant.getHasbind() == 1 ? "已绑定" : "未绑定");
        setRiskIcon((ImageView) convertView.findViewById(R.id.iv_status), pregnant.getHighriskdetail());
        return convertView;
    }

    /**
     * 无高危绿, A 黄, B 橙, C 红; 其它等级不显示图标.
     */
    public static void setRiskIcon(ImageView ivStatus, String status) {
        // Visibility is reset first because a recycled view may have been hidden for an earlier
        // row.
        ivStatus.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(status)) {
            ivStatus.setImageResource(R.drawable.shape_green);
        } else if ("A".equals(status)) {
            ivStatus.setImageResource(R.drawable.shape_yellow);
        } else if ("B".equals(status)) {
            ivStatus.setImageResource(R.drawable.shape_orgen);
        } else if ("C".equals(status)) {
            ivStatus.setImageResource(R.drawable.shape_red);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
    }
}
