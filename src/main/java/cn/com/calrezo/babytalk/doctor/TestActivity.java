/*
 * Shows one screen that only inflates the activity_test layout when created and adds no behavior
 * of its own.
 */
package cn.com.calrezo.babytalk.doctor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

    }
}
