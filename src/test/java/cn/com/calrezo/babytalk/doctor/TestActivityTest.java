/*
 * Builds TestActivity through Robolectric's full create, start and resume lifecycle from its
 * manifest entry, then checks that the first child under the content frame is a ConstraintLayout.
 */
package cn.com.calrezo.babytalk.doctor;

import static org.junit.Assert.assertTrue;

import android.support.constraint.ConstraintLayout;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void startsFromTheManifestAndShowsItsLayout() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ConstraintLayout);
    }
}
