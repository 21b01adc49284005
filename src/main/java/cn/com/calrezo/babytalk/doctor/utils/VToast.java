/*
 * Shows short or long toasts through one shared Toast object, created on first use and then
 * reused. A new message therefore replaces the text on screen instead of queueing another toast.
 * Calls must run where a Toast can be created, normally the main thread.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import android.widget.Toast;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;

public class VToast {

    /**
     * Created by the first call and shared by all four methods.
     */
    private static Toast toast;

    private VToast() {
    }

    public static void showShort(CharSequence msg) {
        if (toast == null) {
            toast = Toast.makeText(DocTalkApplication.applicationContext,
                    msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showShort(int msg) {
        if (toast == null) {
            toast = Toast.makeText(DocTalkApplication.applicationContext,
                    msg, Toast.LENGTH_SHORT);
        } else {
            // On reuse, the resource id is resolved to its string before being set as the text.
            toast.setText(DocTalkApplication.applicationContext.getResources().getString(msg));
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showLong(int msg) {
        if (toast == null) {
            toast = Toast.makeText(DocTalkApplication.applicationContext,
                    msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(DocTalkApplication.applicationContext.getResources().getString(msg));
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    public static void showLong(CharSequence msg) {
        if (toast == null) {
            toast = Toast.makeText(DocTalkApplication.applicationContext,
                    msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }


}
