/*
 * Binds the activity_all_members layout, whose only required view is a NoScrollGridView with ID
 * gridView under a LinearLayout root. inflate creates the tree, optionally attaches it to parent,
 * and passes it to bind.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.NoScrollGridView;

public final class ActivityAllMembersBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NoScrollGridView gridView;

  private ActivityAllMembersBinding(LinearLayout rootView,
      NoScrollGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAllMembersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAllMembersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single view there is no labeled block: a null lookup throws NullPointerException naming
   * gridView at once; otherwise the root is cast to LinearLayout and wrapped.
   */
  public static ActivityAllMembersBinding bind(View rootView) {
    NoScrollGridView gridView = (NoScrollGridView) rootView.findViewById(R.id.gridView);
    if (gridView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("gridView"));
    }
    return new ActivityAllMembersBinding((LinearLayout) rootView, gridView);
  }
}
