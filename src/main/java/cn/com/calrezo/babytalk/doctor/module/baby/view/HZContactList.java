/*
 * Swaps ContactList's row adapter for HZMyPregnantAdapter1 through the createAdapter hook, and
 * leaves all three constructors as plain pass-throughs.
 */
package cn.com.calrezo.babytalk.doctor.module.baby.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.module.baby.adapter.HZMyPregnantAdapter1;
import cn.com.calrezo.babytalk.doctor.widget.ContactList;

import java.util.List;

/**
 * 湖州版按首字母分组的孕妇列表（行用 HZMyPregnantAdapter1），其余同 ContactList。
 */
public class HZContactList extends ContactList {

    public HZContactList(Context context) {
        super(context);
    }

    public HZContactList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HZContactList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected ArrayAdapter<MyPregnant> createAdapter(List<MyPregnant> rows) {
        // Resource 0 is never inflated: HZMyPregnantAdapter1.getView inflates item_my_pregnant
        // itself and does not call super.getView.
        return new HZMyPregnantAdapter1(getContext(), 0, rows);
    }
}
