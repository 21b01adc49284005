/*
 * Reports whether the current clock time has reached the moment stored in showTime, read as
 * yyyy-MM-dd HH:mm:ss in the device's default time zone.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AddedUtils {
    public static  String  showTime = "2023-01-05 10:11:00";

    public static boolean isShow(){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startDate =  sdf.parse(showTime);
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            Log.e("=====", "date: " + startDate.getTime());
            Log.e("=====", "date: " + curDate.getTime());
            return   startDate.getTime()<= curDate.getTime();

        } catch (ParseException e) {
            Log.e("=====", "date: " + e.getMessage());
            e.printStackTrace();
        }
        // This is reached only when parsing fails, so a malformed showTime counts as already
        // passed.
        return  true;
    }
}
