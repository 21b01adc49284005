/*
 * Reads and writes simple typed values in SharedPreferences using two stores. One file is named
 * after the current user name, which is read again on each call so it follows whoever is signed
 * in. The other is a fixed file named BABY_TALK. Writers pick the editor method from the value's
 * runtime type and readers pick the getter from the default value's type, so a key must be read
 * with a default of the type it was written with. Every write goes through
 * SharedPreferencesCompat, which uses the asynchronous apply when it is found and otherwise falls
 * back to commit.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

public class SPUtils {
    /**
     * Application instance captured once when this class loads. Every call opens its preferences
     * through it.
     */
    public static DocTalkApplication app = DocTalkApplication.getInstance();

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     */
    public static void put(String key, Object object) {
        // A null key is ignored. The value must be non-null, since a value matching none of the
        // types falls through to toString().
        if (key == null) {
            return;
        }
        SharedPreferences sp = app.getSharedPreferences(DocTalkApplication.getInstance().getUserName(),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Set) {
            editor.putStringSet(key, (Set<String>) object);
        } else {
            editor.putString(key, object.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * Same as put, but writes to the BABY_TALK store instead of the per-user one.
     */
    public static void putTalk(String key, Object object) {
        if (key == null) {
            return;
        }
        SharedPreferences sp = app.getSharedPreferences("BABY_TALK",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Set) {
            editor.putStringSet(key, (Set<String>) object);
        } else {
            editor.putString(key, object.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = app.getSharedPreferences(DocTalkApplication.getInstance().getUserName(),
                Context.MODE_PRIVATE);
        // The default's type decides the getter, so the default must be non-null. Reading a key
        // written as a Double 1.5 with default 1.5 reaches the string branch and returns the
        // String "1.5". Reading an int key with a String default makes SharedPreferences throw
        // ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Set) {
            return sp.getStringSet(key, (Set<String>) defaultObject);
        } else {
            return sp.getString(key, defaultObject.toString());
        }
    }

    /**
     * Same lookup as get, against the BABY_TALK store.
     */
    public static Object getTalk(String key, Object defaultObject) {
        SharedPreferences sp = app.getSharedPreferences("BABY_TALK",
                Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Set) {
            return sp.getStringSet(key, (Set<String>) defaultObject);
        } else {
            return sp.getString(key, defaultObject.toString());
        }
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(String key) {
        SharedPreferences sp = app.getSharedPreferences(DocTalkApplication.getInstance().getUserName(),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear() {
        // Empties only the per-user store. The BABY_TALK store is cleared separately by TalkClear.
        SharedPreferences sp = app.getSharedPreferences(DocTalkApplication.getInstance().getUserName(),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    public static void TalkClear() {
        SharedPreferences sp = app.getSharedPreferences("BABY_TALK",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(String key) {
        SharedPreferences sp = app.getSharedPreferences(DocTalkApplication.getInstance().getUserName(),
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * Returns the per-user store's whole key-value map as SharedPreferences provides it.
     */
    public static Map<String, ?> getAll() {
        SharedPreferences sp = app.getSharedPreferences(DocTalkApplication.getInstance().getUserName(),
                Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * The apply method is looked up once, when this nested class is first used, and reused for
         * every write. Null means the lookup failed.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            // Any reflection failure drops through to commit(), which writes synchronously, so a
            // write is still attempted either way.
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}
