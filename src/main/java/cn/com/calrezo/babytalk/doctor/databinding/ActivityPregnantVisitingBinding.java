/*
 * Gives typed access to the pregnant-visiting screen: under a LinearLayout root sit llAddsf, the
 * RecyclerView rv and the SwipeRefreshLayout swiperefresh. inflate creates the tree and passes it
 * to bind, which resolves the three views in that order and either returns the binding or throws
 * naming the first absent view.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityPregnantVisitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddsf;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Only bind calls this constructor, after checking every argument for null.
   */
  private ActivityPregnantVisitingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddsf, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.llAddsf = llAddsf;
    this.rv = rv;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPregnantVisitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnantVisitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the parent's layout parameters on the root and leaves
    // attachment to the explicit addView, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pregnant_visiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPregnantVisitingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      LinearLayout llAddsf = rootView.findViewById(R.id.ll_addsf);
      if (llAddsf == null) {
        missingId = "llAddsf";
        break missingId;
      }
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        missingId = "rv";
        break missingId;
      }
      // A missing rv stops the search before this lookup, so swiperefresh is reported only when
      // both earlier views are present.
      SwipeRefreshLayout swiperefresh = rootView.findViewById(R.id.swiperefresh);
      if (swiperefresh == null) {
        missingId = "swiperefresh";
        break missingId;
      }
      return new ActivityPregnantVisitingBinding((LinearLayout) rootView, llAddsf, rv,
          swiperefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
