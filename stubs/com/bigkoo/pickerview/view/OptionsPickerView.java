// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView: one
// NumberPicker over the items' texts; 确定 hands the picked index to the listener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Unlike the library's three linked wheels, this stub has one wheel: the listener gets 0, 0 and a
 * null view.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker mWheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel = addWheel();
    }

    public void setPicker(List<T> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(texts.length - 1);
        mWheel.setDisplayedValues(texts);
        mWheel.setValue(0);
    }

    @Override
    protected void onSubmit() {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mWheel.getValue(), 0, 0, null);
        }
    }
}
