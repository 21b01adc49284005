/*
 * Builds POST requests for the coupon endpoints. Each method appends its path to the shared
 * service root, logs the full URL at error level, and wraps the caller's JSON body and listener in
 * a StringRequest. The request is returned unsent, so the caller must queue it.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz.http;

import android.util.Log;

import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Request;

public class ApiHZ {

    /**
     * Public and not final, so reassigning it changes the root for every URL built afterwards.
     */
    public static String BASE_URL = "https://service.example/";
    static String MUZI_TEST = "";
    static String MUZI_HTALKAPI = "htalk1/api/";

    /**
     * Concatenates the root, the MUZI_TEST segment and "htalk1/api/" in that order; each endpoint
     * path is appended to this result.
     */
    public static String getMuziURL() {
        return BASE_URL + MUZI_TEST + MUZI_HTALKAPI;
    }

    public static StringRequest getTicketList(RequestListener<String> rl, JSONObject jsonObject){
        String url = getMuziURL() + "customer/coupon/getList";
        Log.e("===",url);
        return new StringRequest(Request.Method.POST, url, jsonObject, rl);
    }

    public static StringRequest sendTicket(RequestListener<String> rl, JSONObject jsonObject){
        String url = getMuziURL() + "customer/coupon/addRecord";
        Log.e("===",url);
        return new StringRequest(Request.Method.POST, url, jsonObject, rl);
    }

    public static StringRequest getTicketRecordList(RequestListener<String> rl, JSONObject jsonObject){
        String url = getMuziURL() + "customer/coupon/getRecordList";
        Log.e("===",url);
        return new StringRequest(Request.Method.POST, url, jsonObject, rl);
    }

}
