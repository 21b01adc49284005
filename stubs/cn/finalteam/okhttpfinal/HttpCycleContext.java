// Stand-in for cn.finalteam.okhttpfinal.HttpCycleContext (OkHttpFinal, not served here): the owner
// of a request; its key tags the okhttp3 calls made with its RequestParams.
package cn.finalteam.okhttpfinal;

public interface HttpCycleContext {
    String getHttpTaskKey();
}
