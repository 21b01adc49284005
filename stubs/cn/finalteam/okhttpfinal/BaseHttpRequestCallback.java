// Stand-in for cn.finalteam.okhttpfinal.BaseHttpRequestCallback (OkHttpFinal, not served here).
// HttpRequest calls these on the main thread; T is read from the subclass's type argument.
package cn.finalteam.okhttpfinal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseHttpRequestCallback<T> {
    /** Called with the reply body turned into T. */
    protected void onSuccess(T t) {
    }

    public void onFailure(int errorCode, String msg) {
    }

    /** Upload progress in percent, bytes per second, and whether the body is all sent. */
    public void onProgress(int progress, long networkSpeed, boolean done) {
    }

    /** T of the nearest parameterised superclass; String when none is given. */
    Type resultType() {
        for (Class<?> c = getClass(); c != BaseHttpRequestCallback.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType
                    && ((ParameterizedType) t).getRawType() == BaseHttpRequestCallback.class) {
                return ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        return String.class;
    }
}
