/*
 * Binds the activity_imagepager layout, whose root is a RelativeLayout that must hold a
 * LinearLayout and a ViewPager. Every route to an instance passes through bind, which checks both
 * children before it calls the constructor, so getRoot returns that RelativeLayout.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityImagepagerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout guideGroup;

  public final ViewPager pager;

  private ActivityImagepagerBinding(RelativeLayout rootView,
      LinearLayout guideGroup, ViewPager pager) {
    this.rootView = rootView;
    this.guideGroup = guideGroup;
    this.pager = pager;
  }

  /**
   * Narrows the return type of ViewBinding's getRoot, so callers get the RelativeLayout without a
   * cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityImagepagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityImagepagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_imagepager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityImagepagerBinding bind(View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    missingId: {
      id = R.id.guideGroup;
      LinearLayout guideGroup = (LinearLayout) rootView.findViewById(id);
      if (guideGroup == null) {
        missingId = "guideGroup";
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        missingId = "pager";
        break missingId;
      }

      // Both children were found; a root of any type other than RelativeLayout throws
      // ClassCastException here.
      return new ActivityImagepagerBinding((RelativeLayout) rootView, guideGroup, pager);
    }
    // Example: a tree with guideGroup but no pager produces a message ending in pager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
