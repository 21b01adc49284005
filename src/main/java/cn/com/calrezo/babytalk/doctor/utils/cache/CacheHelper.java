package cn.com.calrezo.babytalk.doctor.utils.cache;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;

/**
 * 对象缓存：每个 key 一个文件（files/cache 下，Java 序列化），重启后仍在。
 * Saves, removals and reads run in order on one background thread, so a read sees every save
 * made before it; the listener is called on the main thread, with null when nothing is stored.
 * Values must be Serializable.
 */
public class CacheHelper<T> {

    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface CacheListener<T> {
        void onRead(T value);
    }

    private static File file(String key) {
        File dir = new File(DocTalkApplication.applicationContext.getFilesDir(), "cache");
        dir.mkdirs();
        return new File(dir, key);
    }

    public void saveObject(String key, T value) {
        IO.execute(() -> {
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
                out.writeObject(value);
            } catch (Exception e) {
                Log.e("CacheHelper", "save " + key, e);
            }
        });
    }

    public void removeObject(String key) {
        IO.execute(() -> file(key).delete());
    }

    @SuppressWarnings("unchecked")
    public void openObject(String key, CacheListener<T> listener) {
        IO.execute(() -> {
            T value = null;
            File f = file(key);
            if (f.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
                    value = (T) in.readObject();
                } catch (Exception e) {
                    Log.e("CacheHelper", "read " + key, e);
                }
            }
            final T result = value;
            MAIN.post(() -> listener.onRead(result));
        });
    }
}
