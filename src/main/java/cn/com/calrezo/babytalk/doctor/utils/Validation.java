/*
 * Checks a phone number against one fixed pattern; null returns false, and the whole string must
 * match with no spaces or prefix.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class Validation {

    /** 大陆手机号：1开头，第二位3-9，共11位数字 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
