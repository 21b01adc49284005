// Stand-in for Android-PickerView's com.bigkoo.pickerview.configure.PickerOptions: what the
// builders set, read by the picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;
    /** shown fields: year, month, day, hours, minutes, seconds */
    public boolean[] type = {true, true, true, false, false, false};
    public boolean isDialog;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String titleText = "";
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    /** in sp */
    public int textSizeContent = 18;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
