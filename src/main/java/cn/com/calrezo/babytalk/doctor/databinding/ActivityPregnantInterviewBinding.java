/*
 * Gives typed access to the pregnant-interview screen, a LinearLayout root that contains six
 * LinearLayout sections from llBase through llVisit42. Callers get an instance from inflate, which
 * builds the tree and passes it to bind, or from bind on an existing tree. bind fetches the six
 * sections in order and fails fast on the first absent one, so a returned binding has every field
 * set.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityPregnantInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llChanshi;

  @NonNull
  public final LinearLayout llLishi;

  @NonNull
  public final LinearLayout llShouci;

  @NonNull
  public final LinearLayout llVisit;

  @NonNull
  public final LinearLayout llVisit42;

  /**
   * Private, so the only path to an instance is bind, which passes views it has already checked
   * for null.
   */
  private ActivityPregnantInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBase, @NonNull LinearLayout llChanshi, @NonNull LinearLayout llLishi,
      @NonNull LinearLayout llShouci, @NonNull LinearLayout llVisit,
      @NonNull LinearLayout llVisit42) {
    this.rootView = rootView;
    this.llBase = llBase;
    this.llChanshi = llChanshi;
    this.llLishi = llLishi;
    this.llShouci = llShouci;
    this.llVisit = llVisit;
    this.llVisit42 = llVisit42;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPregnantInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnantInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating rather than passed to inflate, so the returned
    // root is the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_pregnant_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPregnantInterviewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // findViewById searches the whole tree under rootView, so each section may sit at any depth,
      // not only as a direct child.
      LinearLayout llBase = rootView.findViewById(R.id.ll_base);
      if (llBase == null) {
        missingId = "llBase";
        break missingId;
      }
      LinearLayout llChanshi = rootView.findViewById(R.id.ll_chanshi);
      if (llChanshi == null) {
        missingId = "llChanshi";
        break missingId;
      }
      LinearLayout llLishi = rootView.findViewById(R.id.ll_lishi);
      if (llLishi == null) {
        missingId = "llLishi";
        break missingId;
      }
      LinearLayout llShouci = rootView.findViewById(R.id.ll_shouci);
      if (llShouci == null) {
        missingId = "llShouci";
        break missingId;
      }
      LinearLayout llVisit = rootView.findViewById(R.id.ll_visit);
      if (llVisit == null) {
        missingId = "llVisit";
        break missingId;
      }
      LinearLayout llVisit42 = rootView.findViewById(R.id.ll_visit42);
      if (llVisit42 == null) {
        missingId = "llVisit42";
        break missingId;
      }
      return new ActivityPregnantInterviewBinding((LinearLayout) rootView, llBase, llChanshi,
          llLishi, llShouci, llVisit, llVisit42);
    }
    // Reached only through a break; the message carries the field name, such as llVisit42, and not
    // the resource ID name ll_visit42.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
