/*
 * Binds the activity_group_members layout: a LinearLayout root holding a NoScrollGridView, two
 * ImageViews and three TextViews. The inflate methods create the tree and hand it to bind. bind
 * resolves the six children by ID in field order and stops at the first absent one. Otherwise it
 * passes all six to the private constructor, so every public field refers to a view found under
 * the root.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.NoScrollGridView;

public final class ActivityGroupMembersBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as NoScrollGridView, so a plain GridView under R.id.gridView makes the cast in bind
   * throw ClassCastException.
   */
  public final NoScrollGridView gridView;

  public final ImageView ivSwitchClose;

  public final ImageView ivSwitchOpen;

  public final TextView tvClose;

  public final TextView tvMore;

  /**
   * R.id.tv_num is also used by another layout in these bindings. Lookups start from this
   * binding's own root, so only the view inside this tree is found.
   */
  public final TextView tvNum;

  private ActivityGroupMembersBinding(LinearLayout rootView,
      NoScrollGridView gridView, ImageView ivSwitchClose,
      ImageView ivSwitchOpen, TextView tvClose, TextView tvMore,
      TextView tvNum) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivSwitchClose = ivSwitchClose;
    this.ivSwitchOpen = ivSwitchOpen;
    this.tvClose = tvClose;
    this.tvMore = tvMore;
    this.tvNum = tvNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached to any container.
   */
  public static ActivityGroupMembersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGroupMembersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGroupMembersBinding bind(View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    missingId: {
      id = R.id.gridView;
      // If a view of another type carries this ID, the cast throws ClassCastException before the
      // null check runs.
      NoScrollGridView gridView = (NoScrollGridView) rootView.findViewById(id);
      if (gridView == null) {
        missingId = "gridView";
        break missingId;
      }

      id = R.id.iv_switch_close;
      ImageView ivSwitchClose = (ImageView) rootView.findViewById(id);
      if (ivSwitchClose == null) {
        missingId = "ivSwitchClose";
        break missingId;
      }

      id = R.id.iv_switch_open;
      ImageView ivSwitchOpen = (ImageView) rootView.findViewById(id);
      if (ivSwitchOpen == null) {
        missingId = "ivSwitchOpen";
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        missingId = "tvClose";
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        missingId = "tvMore";
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        missingId = "tvNum";
        break missingId;
      }

      return new ActivityGroupMembersBinding((LinearLayout) rootView, gridView, ivSwitchClose,
          ivSwitchOpen, tvClose, tvMore, tvNum);
    }
    // For example, a tree with gridView and both ImageViews but no tv_close stops there, and the
    // message ends with tvClose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
