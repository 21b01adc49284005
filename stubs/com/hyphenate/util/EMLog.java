// Stand-in for com.hyphenate.util.EMLog (Hyphenate chat SDK): hands on to android.util.Log.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
