package cn.com.calrezo.babytalk.doctor.utils.volley;

/**
 * 请求回调, 在主线程调用
 * requestCode 是 addRequestQueue 时传入的请求码
 */
public abstract class RequestListener<T> {

    protected abstract void onSuccess(int requestCode, T response);

    /**
     * @param errorCode HTTP 状态码, 没有响应(无网络, 连不上, 超时)时为 -1
     */
    protected abstract void onError(int requestCode, int errorCode, String message);
}
