// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView: one NumberPicker
// per field shown (year, month, day, hours, minutes, seconds), kept within the range and the
// days of the month; 确定 hands the picked Date to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * Labels are fixed here; the library takes them from the builder's setLabel.
     */
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final NumberPicker[] mPickers = new NumberPicker[FIELDS.length];
    private final Calendar mDate;
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = options.startDate != null ? (Calendar) options.startDate.clone() : new GregorianCalendar(1900, 0, 1, 0, 0, 0);
        mEnd = options.endDate != null ? (Calendar) options.endDate.clone() : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        mDate = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            final int field = FIELDS[i];
            final String label = LABELS[i];
            NumberPicker picker = addWheel();
            picker.setFormatter(v -> (field == Calendar.MONTH ? v + 1 : v) + label);
            picker.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                int day = mDate.get(Calendar.DAY_OF_MONTH);
                mDate.set(Calendar.DAY_OF_MONTH, 1);
                mDate.set(field, newVal);
                if (field != Calendar.DAY_OF_MONTH) {
                    mDate.set(Calendar.DAY_OF_MONTH, Math.min(day, mDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                update();
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(mDate.getTime());
                }
            });
            mPickers[i] = picker;
        }
        update();
    }

    /** clamps the time into the range and sets each wheel's bounds and value from it */
    private void update() {
        if (mDate.before(mStart)) {
            mDate.setTimeInMillis(mStart.getTimeInMillis());
        }
        if (mDate.after(mEnd)) {
            mDate.setTimeInMillis(mEnd.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int value = mDate.get(field);
            mPickers[i].setMinValue(atStart ? mStart.get(field) : mDate.getActualMinimum(field));
            mPickers[i].setMaxValue(atEnd ? mEnd.get(field) : mDate.getActualMaximum(field));
            mPickers[i].setValue(value);
            atStart &= value == mStart.get(field);
            atEnd &= value == mEnd.get(field);
        }
    }

    @Override
    protected void onSubmit() {
        if (mOptions.timeSelectListener != null) {
            // The library passes the clicked view as the second argument; this stub passes null.
            mOptions.timeSelectListener.onTimeSelect(mDate.getTime(), null);
        }
    }
}
