/*
 * Adds getContext to the library's HttpCycleContext, so upload code can also reach a Context.
 */
package cn.com.calrezo.babytalk.doctor.utils.api;

import android.content.Context;

import cn.finalteam.okhttpfinal.HttpCycleContext;

/**
 * 发起上传请求的界面: 请求标识 + Context
 */
public interface MyHttpCycleContext extends HttpCycleContext {

    Context getContext();
}
