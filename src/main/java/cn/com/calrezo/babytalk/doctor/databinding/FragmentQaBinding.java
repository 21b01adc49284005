/*
 * Gives typed access to the views of the fragment_qa layout: a LinearLayout root holding two sets
 * of tab views (a RelativeLayout, a line View and a TextView each), two more TextViews and a
 * ViewPager. Either inflate overload builds the tree and passes its root to bind. bind looks up
 * all nine children by ID and returns a binding only when every one is found. The constructor is
 * private, so bind is the only way to obtain an instance.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class FragmentQaBinding implements ViewBinding {
  /**
   * Reached only through getRoot, whose override narrows the View return type of ViewBinding to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineTab1;

  @NonNull
  public final View lineTab2;

  @NonNull
  public final RelativeLayout rlTab1;

  @NonNull
  public final RelativeLayout rlTab2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final ViewPager viewPager;

  private FragmentQaBinding(@NonNull LinearLayout rootView, @NonNull View lineTab1,
      @NonNull View lineTab2, @NonNull RelativeLayout rlTab1, @NonNull RelativeLayout rlTab2,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.lineTab1 = lineTab1;
    this.lineTab2 = lineTab2;
    this.rlTab1 = rlTab1;
    this.rlTab2 = rlTab2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not resolved against any
    // container, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout
    // parameters. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // Each step records its field name before the lookup and breaks out on null, so the throw
    // reports the first missing view in lookup order. For example, with tv1 absent the message
    // ends in "tv1", not "tv1"'s resource name, and tv2 onward are never searched.
    missingId: {
      missingId = "lineTab1";
      View lineTab1 = rootView.findViewById(R.id.line_tab1);
      if (lineTab1 == null) {
        break missingId;
      }

      missingId = "lineTab2";
      View lineTab2 = rootView.findViewById(R.id.line_tab2);
      if (lineTab2 == null) {
        break missingId;
      }

      missingId = "rlTab1";
      RelativeLayout rlTab1 = rootView.findViewById(R.id.rl_tab1);
      if (rlTab1 == null) {
        break missingId;
      }

      missingId = "rlTab2";
      RelativeLayout rlTab2 = rootView.findViewById(R.id.rl_tab2);
      if (rlTab2 == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tvTab1";
      TextView tvTab1 = rootView.findViewById(R.id.tv_tab1);
      if (tvTab1 == null) {
        break missingId;
      }

      missingId = "tvTab2";
      TextView tvTab2 = rootView.findViewById(R.id.tv_tab2);
      if (tvTab2 == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new FragmentQaBinding((LinearLayout) rootView, lineTab1, lineTab2, rlTab1, rlTab2,
          tv1, tv2, tvTab1, tvTab2, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
