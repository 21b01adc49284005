/*
 * Wraps the activity_hzweek_record layout, whose LinearLayout root must contain a SlidingTabLayout
 * and a ViewPager. The inflate methods and bind return an instance only after both children are
 * found by ID, so callers can use slidingTab and viewpager without null checks.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityHzweekRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SlidingTabLayout slidingTab;

  public final ViewPager viewpager;

  private ActivityHzweekRecordBinding(LinearLayout rootView,
      SlidingTabLayout slidingTab, ViewPager viewpager) {
    this.rootView = rootView;
    this.slidingTab = slidingTab;
    this.viewpager = viewpager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHzweekRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHzweekRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, so the
    // binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.activity_hzweek_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHzweekRecordBinding bind(View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    missingId: {
      id = R.id.slidingTab;
      SlidingTabLayout slidingTab = (SlidingTabLayout) rootView.findViewById(id);
      if (slidingTab == null) {
        missingId = "slidingTab";
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        missingId = "viewpager";
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayout throws ClassCastException even
      // though both children were found.
      return new ActivityHzweekRecordBinding((LinearLayout) rootView, slidingTab, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
