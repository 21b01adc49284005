/*
 * Gives typed access to the activity_follow_evaluation layout, whose LinearLayout root must
 * contain a RecyclerView and a SwipeRefreshLayout. Both inflate methods end in bind, which finds
 * the two children by ID and only then builds the binding. Both fields are therefore non-null in
 * any instance.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityFollowEvaluationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rv;

  /**
   * Looked up by R.id.swiperefresh after rv, so if both views are absent the error names rv.
   */
  public final SwipeRefreshLayout swiperefresh;

  private ActivityFollowEvaluationBinding(LinearLayout rootView,
      RecyclerView rv, SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.rv = rv;
    this.swiperefresh = swiperefresh;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFollowEvaluationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFollowEvaluationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. If attachToParent is
    // true and parent is null, the call to addView fails.
    View root = inflater.inflate(R.layout.activity_follow_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFollowEvaluationBinding bind(View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        missingId = "rv";
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swiperefresh == null) {
        missingId = "swiperefresh";
        break missingId;
      }

      return new ActivityFollowEvaluationBinding((LinearLayout) rootView, rv, swiperefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
