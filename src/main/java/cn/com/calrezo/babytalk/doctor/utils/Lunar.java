package cn.com.calrezo.babytalk.doctor.utils;

import android.icu.util.ChineseCalendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import cn.com.calrezo.babytalk.doctor.bean.OrderTime;

/**
 * 日期条：公历日、星期、农历日
 */
public class Lunar {

    /** Days before today in the strip; the fragment starts it at size()/2 - 1, which is today. */
    private static final int DAYS_BEFORE = 6;
    private static final int DAYS = 15;

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] MONTH = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * The days around today, oldest first. Each has week ("周三"), time (day of month "15"),
     * date2 (the lunar day, or the lunar month on its first day) and time2 ("yyyy-MM-dd", the
     * format of the server's day counts).
     */
    public static List<OrderTime> getOrderTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -DAYS_BEFORE);
        List<OrderTime> list = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) {
            list.add(new OrderTime(WEEK[day.get(Calendar.DAY_OF_WEEK) - 1], String.valueOf(day.get(Calendar.DAY_OF_MONTH)),
                    lunarDay(day), format.format(day.getTime())));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /** 农历日："初八"、"廿三"；初一写月名："正月"、"闰四月" */
    static String lunarDay(Calendar day) {
        ChineseCalendar lunar = new ChineseCalendar(day.getTime());
        int d = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        if (d == 1) {
            return (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTH[lunar.get(ChineseCalendar.MONTH)];
        }
        if (d == 10) {
            return "初十";
        }
        if (d == 20) {
            return "二十";
        }
        if (d == 30) {
            return "三十";
        }
        return TENS[d / 10] + UNITS[d % 10 - 1];
    }
}
