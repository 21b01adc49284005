/*
 * Robolectric tests of what two dialogs hand to their listeners, with both dialogs hosted by a
 * TestActivity. CommentDialog shows a set of option labels that depends on its mode. A click
 * passes the label and the row position to the listener and closes the dialog. VoiceDialog records
 * while its button is held down, then passes the file path, the question object and the row
 * position to the listener and closes.
 */
package cn.com.calrezo.babytalk.doctor.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.TestActivity;
import cn.com.calrezo.babytalk.doctor.bean.wenda.OnLooker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What the dialogs hand back: callers branch on it. */
@RunWith(RobolectricTestRunner.class)
public class DialogRulesTest {

    /** WeDetailActivity branches on the exact labels "回复", "删除", "复制". */
    @Test
    public void commentDialogOffersTheLabelsOfItsMode() {
        // A started activity provides the window the dialogs attach to.
        Activity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        final List<String> picked = new ArrayList<>();
        // The visible labels for modes 0, 1 and 2, each read in the fixed order reply, copy,
        // delete.
        String[] expected = {"[删除]", "[复制, 删除]", "[回复, 复制]"};
        for (int mode = 0; mode < 3; mode++) {
            // 7 is the row position the dialog must hand back with each pick.
            CommentDialog dialog = new CommentDialog(activity, R.style.myDialogTheme, mode, 7);
            dialog.setDialogClickListener((label, position) -> picked.add(label + position));
            dialog.show();
            List<String> shown = new ArrayList<>();
            for (int id : new int[]{R.id.tv_reply, R.id.tv_copy, R.id.tv_delete}) {
                TextView option = dialog.findViewById(id);
                if (option.getVisibility() == View.VISIBLE) {
                    shown.add(option.getText().toString());
                }
            }
            assertEquals(expected[mode], shown.toString());
            // Mode 2 has no delete option, so its reply option is clicked instead; every click
            // must also dismiss the dialog.
            dialog.findViewById(mode == 2 ? R.id.tv_reply : R.id.tv_delete).performClick();
            assertFalse(dialog.isShowing());
        }
        // Each pick arrives as the label followed by the row position 7.
        assertEquals("[删除7, 删除7, 回复7]", picked.toString());
    }

    /** Press, hold and release on the button: the recorded file goes to the listener with the question and row. */
    @Test
    public void voiceDialogHandsTheRecordedFileOn() {
        Activity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        OnLooker question = new OnLooker();
        final List<Object> got = new ArrayList<>();
        // 3 is the row position expected back with the recording.
        VoiceDialog dialog = new VoiceDialog(activity, R.style.MyDialog, question, 3);
        dialog.setDialogClickListener((path, onlooker, position) -> {
            got.add(path.endsWith(".amr"));
            got.add(onlooker == question);
            got.add(position);
        });
        dialog.show();
        View button = dialog.findViewById(R.id.layout);
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Advances the main looper clock by two seconds between press and release, so the hold
        // lasts that long while recording.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        // The listener should get an .amr path, the same OnLooker instance that was passed in, and
        // row 3, and the dialog should close.
        assertEquals("[true, true, 3]", got.toString());
        assertFalse(dialog.isShowing());
    }
}
