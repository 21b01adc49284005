/*
 * Holds the logged-in doctor in a static field and sends usage log entries. postLog puts the
 * action tag into a JSON body, plus the doctor's chat id, mobile and app name when a user is set.
 * It posts the body to HttpUtils.HTTP_LOG through the application's shared queue, with request
 * code 0 and the context as tag. Both the success and the error callbacks are empty.
 */
package cn.com.calrezo.babytalk.doctor;

import android.content.Context;

import cn.com.calrezo.babytalk.doctor.bean.CurrentUser;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import com.android.volley.Request;

import com.alibaba.fastjson.JSONObject;

/**
 * 当前登录的医生, 头像地址, 日志统计
 */
public class WebService {

    /**
     * Null until setCurrentUser is called; postLog checks it before reading user fields.
     */
    public static CurrentUser currentUser;

    /**
     * Starts as the resource base URL and is public, so other code can change it.
     */
    public static String avatarUrl = HttpUtils.BASE_RESOURSE_URL;

    public static CurrentUser getCurrentUser() {
        return currentUser;
    }

    public static void setCurrentUser(CurrentUser user) {
        currentUser = user;
    }

    /**
     * 日志统计: 记录一次功能使用
     */
    public static void postLog(Context context, String tag) {
        JSONObject body = new JSONObject();
        body.put("action", tag);
        // Without a logged-in user the body carries only the action.
        if (currentUser != null) {
            body.put("huanxinId", currentUser.getHuanxinId());
            body.put("mobile", currentUser.getMobile());
            body.put("appName", currentUser.getAppName());
        }
        StringRequest request = new StringRequest(Request.Method.POST, HttpUtils.HTTP_LOG, body, new RequestListener<String>() {
            @Override
            protected void onSuccess(int requestCode, String response) {
            }

            @Override
            protected void onError(int requestCode, int errorCode, String message) {
            }
        });
        DocTalkApplication.getInstance().addRequestQueue(0, request, context);
    }
}
