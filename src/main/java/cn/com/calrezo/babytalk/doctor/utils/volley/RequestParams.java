/*
 * Extends okhttpfinal's RequestParams without additions, passing the HttpCycleContext straight to
 * the parent constructor.
 */
package cn.com.calrezo.babytalk.doctor.utils.volley;

import cn.finalteam.okhttpfinal.HttpCycleContext;

/**
 * 表单/文件上传参数, 交给 okhttpfinal 的 HttpRequest.post
 */
public class RequestParams extends cn.finalteam.okhttpfinal.RequestParams {

    public RequestParams(HttpCycleContext cycleContext) {
        super(cycleContext);
    }
}
