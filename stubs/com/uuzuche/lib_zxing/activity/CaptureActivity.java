// Stand-in for zxing-library's com.uuzuche.lib_zxing.activity.CaptureActivity, the camera scan
// screen. The camera is a device this host has not, so it returns at once with
// RESULT_TYPE = RESULT_FAILED.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle result = new Bundle();
        result.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
        result.putString(CodeUtils.RESULT_STRING, "");
        setResult(RESULT_CANCELED, new Intent().putExtras(result));
        finish();
    }
}
