/*
 * Binds the em_fragment_groups layout to its LinearLayout root, a ListView and a
 * SwipeRefreshLayout from the support library. inflate produces the tree, and bind resolves list
 * and then swipe_layout, returning an instance only when both exist.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmFragmentGroupsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView list;

  public final SwipeRefreshLayout swipeLayout;

  private EmFragmentGroupsBinding(LinearLayout rootView, ListView list,
      SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.list = list;
    this.swipeLayout = swipeLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmFragmentGroupsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmFragmentGroupsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; the addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.em_fragment_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmFragmentGroupsBinding bind(View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingId;
    // Lookups stop at the first null. If both views are absent, the message names only list, since
    // it is checked first.
    missingId: {
      id = R.id.list;
      missingId = "list";
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      missingId = "swipeLayout";
      // findViewById infers its type from the variable. A view with this id that is not a
      // SwipeRefreshLayout therefore throws ClassCastException rather than taking the missing-view
      // path.
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new EmFragmentGroupsBinding((LinearLayout) rootView, list, swipeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
