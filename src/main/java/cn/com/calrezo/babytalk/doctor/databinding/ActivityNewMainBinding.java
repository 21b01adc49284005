/*
 * Binds the activity_new_main layout, whose root is a RelativeLayout, and keeps references to
 * fourteen of its views. Among them are fragmentContainer, three numbered bottom image and text
 * views, three layoutHome entries and two ivDian images. inflate produces the view tree and passes
 * its root to bind. bind looks up each id in field order and returns an instance only when all
 * fourteen exist; otherwise it throws, naming the first one missing.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityNewMainBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns RelativeLayout and callers can use it in
   * RelativeLayout-specific code without a cast.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout fragmentContainer;

  public final ImageView ivBottom1;

  public final ImageView ivBottom2;

  public final ImageView ivBottom3;

  public final ImageView ivDian1;

  public final ImageView ivDian2;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutHome1;

  public final LinearLayout layoutHome2;

  public final LinearLayout layoutHome3;

  public final TextView tvBottom1;

  public final TextView tvBottom2;

  public final TextView tvBottom3;

  /**
   * Typed as plain View because the lookup does not require any particular widget class; any view
   * carrying the id view satisfies it.
   */
  public final View view;

  /**
   * Private, so every instance comes from bind with all fifteen references non-null.
   */
  private ActivityNewMainBinding(RelativeLayout rootView,
      RelativeLayout fragmentContainer, ImageView ivBottom1,
      ImageView ivBottom2, ImageView ivBottom3, ImageView ivDian1,
      ImageView ivDian2, LinearLayout layoutBottom,
      LinearLayout layoutHome1, LinearLayout layoutHome2,
      LinearLayout layoutHome3, TextView tvBottom1, TextView tvBottom2,
      TextView tvBottom3, View view) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivBottom1 = ivBottom1;
    this.ivBottom2 = ivBottom2;
    this.ivBottom3 = ivBottom3;
    this.ivDian1 = ivDian1;
    this.ivDian2 = ivDian2;
    this.layoutBottom = layoutBottom;
    this.layoutHome1 = layoutHome1;
    this.layoutHome2 = layoutHome2;
    this.layoutHome3 = layoutHome3;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.view = view;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityNewMainBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityNewMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater returns the layout root. The
    // requested attach is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewMainBinding bind(View rootView) {
    int id;
    String missingId;
    // Checks run in field order, and the first null ends the block through break. If a layout has
    // everything except iv_dian_2, five views are found, missingId becomes ivDian2, and the
    // remaining eight ids are never searched.
    missingId: {
      id = R.id.fragment_container;
      RelativeLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        missingId = "fragmentContainer";
        break missingId;
      }

      id = R.id.iv_bottom_1;
      ImageView ivBottom1 = rootView.findViewById(id);
      if (ivBottom1 == null) {
        missingId = "ivBottom1";
        break missingId;
      }

      id = R.id.iv_bottom_2;
      ImageView ivBottom2 = rootView.findViewById(id);
      if (ivBottom2 == null) {
        missingId = "ivBottom2";
        break missingId;
      }

      id = R.id.iv_bottom_3;
      ImageView ivBottom3 = rootView.findViewById(id);
      if (ivBottom3 == null) {
        missingId = "ivBottom3";
        break missingId;
      }

      id = R.id.iv_dian_1;
      ImageView ivDian1 = rootView.findViewById(id);
      if (ivDian1 == null) {
        missingId = "ivDian1";
        break missingId;
      }

      id = R.id.iv_dian_2;
      ImageView ivDian2 = rootView.findViewById(id);
      if (ivDian2 == null) {
        missingId = "ivDian2";
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        missingId = "layoutBottom";
        break missingId;
      }

      id = R.id.layout_home_1;
      LinearLayout layoutHome1 = rootView.findViewById(id);
      if (layoutHome1 == null) {
        missingId = "layoutHome1";
        break missingId;
      }

      id = R.id.layout_home_2;
      LinearLayout layoutHome2 = rootView.findViewById(id);
      if (layoutHome2 == null) {
        missingId = "layoutHome2";
        break missingId;
      }

      id = R.id.layout_home_3;
      LinearLayout layoutHome3 = rootView.findViewById(id);
      if (layoutHome3 == null) {
        missingId = "layoutHome3";
        break missingId;
      }

      id = R.id.tv_bottom_1;
      TextView tvBottom1 = rootView.findViewById(id);
      if (tvBottom1 == null) {
        missingId = "tvBottom1";
        break missingId;
      }

      id = R.id.tv_bottom_2;
      TextView tvBottom2 = rootView.findViewById(id);
      if (tvBottom2 == null) {
        missingId = "tvBottom2";
        break missingId;
      }

      id = R.id.tv_bottom_3;
      TextView tvBottom3 = rootView.findViewById(id);
      if (tvBottom3 == null) {
        missingId = "tvBottom3";
        break missingId;
      }

      id = R.id.view;
      // findViewById also matches the view it is called on, so this succeeds even when the view id
      // sits on the root element rather than on a child.
      View view = rootView.findViewById(id);
      if (view == null) {
        missingId = "view";
        break missingId;
      }

      // The cast requires a RelativeLayout root; other root types throw ClassCastException here.
      return new ActivityNewMainBinding((RelativeLayout) rootView, fragmentContainer, ivBottom1,
          ivBottom2, ivBottom3, ivDian1, ivDian2, layoutBottom, layoutHome1, layoutHome2,
          layoutHome3, tvBottom1, tvBottom2, tvBottom3, view);
    }
    // Reached only through a break, so missingId is always assigned when this runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
