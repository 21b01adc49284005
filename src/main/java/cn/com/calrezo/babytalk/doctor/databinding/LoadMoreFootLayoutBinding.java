/*
 * Gives typed access to the views of the load_more_foot_layout layout. These are an inner
 * LinearLayout, a CircleProgressView from the app's widget package and a TextView, under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind finds footLoadLayout,
 * loadPro and loadTv in that order and builds the instance only when all three exist.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.CircleProgressView;

public final class LoadMoreFootLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footLoadLayout;

  @NonNull
  public final CircleProgressView loadPro;

  @NonNull
  public final TextView loadTv;

  private LoadMoreFootLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footLoadLayout, @NonNull CircleProgressView loadPro,
      @NonNull TextView loadTv) {
    this.rootView = rootView;
    this.footLoadLayout = footLoadLayout;
    this.loadPro = loadPro;
    this.loadTv = loadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, so the inflated root rather than parent is
    // returned. It is attached by hand when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.load_more_foot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreFootLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if the view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.foot_load_layout;
      missingName = "footLoadLayout";
      LinearLayout footLoadLayout = rootView.findViewById(id);
      if (footLoadLayout == null) {
        break missingId;
      }

      id = R.id.load_pro;
      missingName = "loadPro";
      // findViewById infers CircleProgressView here, so a view with this ID of any other type
      // throws ClassCastException at this line instead of returning null.
      CircleProgressView loadPro = rootView.findViewById(id);
      if (loadPro == null) {
        break missingId;
      }

      id = R.id.load_tv;
      missingName = "loadTv";
      TextView loadTv = rootView.findViewById(id);
      if (loadTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed. footLoadLayout is a
      // separate view found by ID below it, or the root itself if the root carries
      // foot_load_layout.
      return new LoadMoreFootLayoutBinding((LinearLayout) rootView, footLoadLayout, loadPro, loadTv);
    }
    // For example, if load_pro is absent the message ends with loadPro, and the footLoadLayout
    // already found is dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
