/*
 * Builds and shows the app's standard dialogs: confirm-only and confirm/cancel alerts,
 * bottom-anchored date and time pickers, and a gestation-week picker with a follow-up picker
 * limited to later weeks. The alerts' confirm buttons pass the clicked button id to an
 * AlertDialogInterface and then dismiss. Every method shows its dialog immediately, and the time
 * pickers also return their TimePickerView so callers can keep using it. All the alerts are
 * cancelable, and closing one by back press or outside touch invokes no callback. The week pickers
 * report the chosen week through OnChooseDaysListener.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.utils.api.AlertDialogInterface;
import cn.finalteam.toolsfinal.StringUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AlertDialogUtil {
    private static final String TAG = "AlertDialogUtil";
    /**
     * Returns the shared instance, which the field initializer already creates when the class
     * loads. No method keeps state in it, so one object serves every caller.
     */
    public static AlertDialogUtil getInstance() {
        if( instance == null ){
            instance = new AlertDialogUtil();
        }
        return instance;
    }

    private static AlertDialogUtil instance = new AlertDialogUtil();

    /**
     * Confirm-only alert with no callback, so pressing the button just dismisses it.
     */
    public void SingleAlertDialog(Context mContext,String info) {
        SingleAlertDialog(mContext, info, null);
    }

    /**
     * The callback receives which, the Android button id, here DialogInterface.BUTTON_POSITIVE
     * (-1). A null adi is allowed, and then the button only dismisses the dialog.
     */
    public void SingleAlertDialog(Context mContext,String info,final AlertDialogInterface adi) {
        AlertDialog ad = new AlertDialog.Builder(mContext)
                .setCancelable(true)
                .setMessage(info)
                .setPositiveButton("确定", (dialog, which) -> {
                    if( adi != null ) {
                        adi.buttonSelectedListener(which);
                    }
                    dialog.dismiss();
                }).show();
    }

    /**
     * Same as the confirm-only alert with a callback, but shows a title line above the message.
     */
    public void SingleAlertDialog(Context mContext,String title,String info,final AlertDialogInterface adi) {
        AlertDialog ad = new AlertDialog.Builder(mContext)
                .setCancelable(true)
                .setMessage(info)
                .setTitle(title)
                .setPositiveButton("确定", (dialog, which) -> {
                    if( adi != null ) {
                        adi.buttonSelectedListener(which);
                    }
                    dialog.dismiss();
                }).show();
    }


    /**
     * Confirm/cancel alert in which only the confirm button reaches adi; cancel just dismisses.
     */
    public void DoubleAlertDialog(Context mContext,String info,final AlertDialogInterface adi) {
        AlertDialog ad = new AlertDialog.Builder(mContext)
                .setCancelable(true)
                .setMessage(info)
                .setPositiveButton("确定", (dialog, which) -> {
                    if( adi != null ) {
                        adi.buttonSelectedListener(which);
                    }
                    dialog.dismiss();
                }).setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    /**
     * Each button has its own optional callback: adiPositive receives BUTTON_POSITIVE (-1) and
     * adiNegative receives BUTTON_NEGATIVE (-2).
     */
    public void DoubleAlertDialog(Context mContext,String info,
                                  final AlertDialogInterface adiPositive,
                                  final AlertDialogInterface adiNegative) {
        AlertDialog ad = new AlertDialog.Builder(mContext)
                .setCancelable(true)
                .setMessage(info)
                .setPositiveButton("确定", (dialog, which) -> {
                    if( adiPositive != null ) {
                        adiPositive.buttonSelectedListener(which);
                    }
                    dialog.dismiss();
                }).setNegativeButton("取消", (dialog, which) -> {
                    if( adiNegative != null ) {
                        adiNegative.buttonSelectedListener(which);
                    }
                    dialog.dismiss();
                }).show();
    }


    /**
     * Titled confirm/cancel alert whose confirm label comes from ok instead of the fixed 确定 text.
     */
    public void DoubleAlertTitleDialog(Context mContext,String title,String info,String ok,final AlertDialogInterface adi) {
        AlertDialog ad = new AlertDialog.Builder(mContext)
                .setCancelable(true)
                .setTitle(title)
                .setMessage(info)
                .setPositiveButton(ok, (dialog, which) -> {
                    if( adi != null ) {
                        adi.buttonSelectedListener(which);
                    }
                    dialog.dismiss();
                }).setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    /**
     * Titled confirm/cancel alert with the fixed 确定 label; cancel only dismisses.
     */
    public void DoubleAlertTitleDialog(Context mContext,String title,String info,final AlertDialogInterface adi) {
        AlertDialog ad = new AlertDialog.Builder(mContext)
                .setCancelable(true)
                .setTitle(title)
                .setMessage(info)
                .setPositiveButton("确定", (dialog, which) -> {
                    if( adi != null ) {
                        adi.buttonSelectedListener(which);
                    }
                    dialog.dismiss();
                }).setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    /**
     * Confirm/cancel alert whose body is the caller's view instead of a text message. adi runs
     * before dismissal, while the view is still on screen.
     */
    public void DoubleAlertViewDialog(Context mContext, View view, final AlertDialogInterface adi) {
        AlertDialog ad = new AlertDialog.Builder(mContext)
                .setCancelable(true)
                .setView(view)
                .setPositiveButton("确定", (dialog, which) -> {
                    if( adi != null ) {
                        adi.buttonSelectedListener(which);
                    }
                    dialog.dismiss();
                }).setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    /**
     * 弹起年月日选择器
     * */
    public TimePickerView showTimePicker(String title, Context context,
                                         String date,
                                         OnTimeSelectListener onTimeSelectListener) {
        // The six flags in setType turn on the year, month, day, hour, minute and second columns.
        // isDialog(true) makes the picker open in its own Dialog, which the layout block below
        // depends on.
        TimePickerBuilder builder = new TimePickerBuilder(context, onTimeSelectListener);
        builder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setType(new boolean[] { true, true, true, true, true, true })
                .isDialog(true)
                .setDividerColor(Color.parseColor("#FF6688"))
                .setTitleText(title)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSubmitColor(Color.parseColor("#FF6688"))
                .setCancelColor(Color.parseColor("#9f9f9f"));
        // An empty date leaves the picker at the library's default time. Otherwise date must match
        // yyyy-MM-dd HH:mm; a string that does not parse is logged and likewise ignored. The
        // pattern has no seconds, so a preset time always starts at second 0.
        if (!StringUtils.isEmpty(date)) {
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date date1 = parser.parse(date);
                if (date1 != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date1);
                    builder.setDate(calendar);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        TimePickerView timePickerView = builder.build();
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            // Stretches the picker container to full width at the bottom with no side margins. It
            // then gives the dialog window a slide animation, bottom gravity and a light 0.1 dim,
            // so the screen behind stays visible.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);// 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);// 改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
        timePickerView.show();
        return timePickerView;
    }

    /**
     * 弹起孕周选择器
     * */
    public void showYCPickerView (Context context, OnChooseDaysListener onChooseDaysListener) {
        //选项1
        final ArrayList options1Items = new ArrayList();
        // Builds 41 labels: indexes 0 to 39 hold weeks 1 to 40 and index 40 holds "41 weeks and
        // above", so a selected index equals the week number minus one.
        for (int i=1;i<=41;i++ ){
            if (41 == i){
                options1Items.add("孕41周以上");
            }else {
                options1Items.add("孕"+i+"周");
            }
        }
        //条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            // Reports the zero-based index and its label; for example, choosing the week-12 entry
            // gives onDays(11, "孕12周"). onChooseDaysListener is called without a null check, so it
            // must be non-null.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                onChooseDaysListener.onDays(options1,options1Items.get(options1).toString());
            }
        })
                .setTitleText("孕周")//标题
                .setDividerColor(Color.parseColor("#FF6688"))//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .setSubmitColor(Color.parseColor("#FF6688"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#9f9f9f"))//取消按钮文字颜色
                .build();

        // Only the first column is filled, so the picker shows a single wheel.
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * 弹起孕周选择器
     * */
    public void showYCEndPickerView (Context context,final int start, OnChooseDaysListener onChooseDaysListener) {
        //选项1
        final ArrayList options1Items = new ArrayList();
        // Lists only the weeks after start. A start of 10 gives weeks 11 to 40 plus the
        // 41-and-over entry, a start of 41 gives just that entry, and a start above 41 leaves the
        // list empty.
        if (41 == start){
            options1Items.add("孕41周以上");
        }else {
            for (int i=start+1;i<=41;i++ ){
                if (41 == i){
                    options1Items.add("孕41周以上");
                }else {
                    options1Items.add("孕"+i+"周");
                }
            }
        }

        //条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            // Reports start plus the index. With start 10, the first entry (week 11) yields 10,
            // the same week-minus-one value the full picker uses; with start 41, the single entry
            // yields 41.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                onChooseDaysListener.onDays(start+options1,options1Items.get(options1).toString());
            }
        })
                .setTitleText("孕周")//标题
                .setDividerColor(Color.parseColor("#FF6688"))//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .setSubmitColor(Color.parseColor("#FF6688"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#9f9f9f"))//取消按钮文字颜色
                .build();

        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * Receives the selected gestation-week value and the label shown for it; the two week pickers
     * above show how the value is derived.
     */
    public interface OnChooseDaysListener {
        void onDays(int days,String text);
    }

    /**
     * Date-only picker whose range runs from the fixed day in TODAY up to the moment of the call,
     * with that fixed day preselected.
     */
    public TimePickerView showTicketTimePicker(String title, Context context, OnTimeSelectListener onTimeSelectListener) {
        TimePickerBuilder builder = new TimePickerBuilder(context, onTimeSelectListener);
        String TODAY="2018-10-12";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date   date = new Date();
        try {
            // If parsing fails, date keeps the current time, which leaves the start and end of the
            // range on the same day.
            date =  sdf.parse(TODAY);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(date);
        //结束时间
        Calendar endDate = Calendar.getInstance();

        // endDate comes from Calendar.getInstance(), so no day after today can be selected. The
        // year-month-day type hides the clock columns.
        builder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setType(new boolean[] { true, true, true, false, false, false })
                .isDialog(true)
                .setDividerColor(Color.parseColor("#FF6688"))
                .setTitleText(title)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSubmitColor(Color.parseColor("#FF6688"))
                .setCancelColor(Color.parseColor("#9f9f9f"))
                .setDate(startDate)
                .setRangDate(startDate,endDate);
        // Applies the same bottom-sheet layout as showTimePicker: full-width container, slide
        // animation, bottom gravity and light dim.
        TimePickerView timePickerView = builder.build();
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);// 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);// 改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
        timePickerView.show();
        return timePickerView;
    }

    /**
     * Date-only picker limited to the range from the day in date (yyyy-MM-dd) through now. Unlike
     * showTicketTimePicker, it presets no selection and leaves the library's default.
     */
    public TimePickerView showTicketEndTimePicker(String title, Context context,String date, OnTimeSelectListener onTimeSelectListener) {
        TimePickerBuilder builder = new TimePickerBuilder(context, onTimeSelectListener);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date   date2 = new Date();
        try {
            // An unparseable date leaves date2 at the current time, so the range collapses to
            // today.
            date2 =  sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(date2);
        //结束时间
        Calendar endDate = Calendar.getInstance();

        builder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setType(new boolean[] { true, true, true, false, false, false })
                .isDialog(true)
                .setDividerColor(Color.parseColor("#FF6688"))
                .setTitleText(title)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSubmitColor(Color.parseColor("#FF6688"))
                .setCancelColor(Color.parseColor("#9f9f9f"))
                .setRangDate(startDate,endDate);
        // Applies the same bottom-sheet layout as the other time pickers.
        TimePickerView timePickerView = builder.build();
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);// 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);// 改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
        timePickerView.show();
        return timePickerView;
    }

}
