/*
 * Holds typed references to the RelativeLayout root of em_grid_owner and five children: two
 * ImageViews, two LinearLayouts and a TextView. inflate creates the tree and passes its root to
 * bind. bind looks the children up in declaration order and builds the instance once all are
 * found.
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

public final class EmGridOwnerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView badgeDelete;

  public final LinearLayout buttonAvatar;

  public final ImageView ivAvatar;

  public final LinearLayout lBgId;

  public final TextView tvName;

  private EmGridOwnerBinding(RelativeLayout rootView, ImageView badgeDelete,
      LinearLayout buttonAvatar, ImageView ivAvatar,
      LinearLayout lBgId, TextView tvName) {
    this.rootView = rootView;
    this.badgeDelete = badgeDelete;
    this.buttonAvatar = buttonAvatar;
    this.ivAvatar = ivAvatar;
    this.lBgId = lBgId;
    this.tvName = tvName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The result is neither attached nor given LayoutParams from a container.
   */
  public static EmGridOwnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmGridOwnerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes become
    // LayoutParams. The returned view stays the RelativeLayout itself, which bind casts.
    View root = inflater.inflate(R.layout.em_grid_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmGridOwnerBinding bind(View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingId;
    // Each miss breaks to the throw below with missingId set to that field's name. For example, a
    // missing iv_avatar reports ivAvatar even though badge_delete and button_avatar were found.
    missingId: {
      id = R.id.badge_delete;
      missingId = "badgeDelete";
      ImageView badgeDelete = rootView.findViewById(id);
      if (badgeDelete == null) {
        break missingId;
      }

      id = R.id.button_avatar;
      missingId = "buttonAvatar";
      LinearLayout buttonAvatar = rootView.findViewById(id);
      if (buttonAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      // A view under this id that is not an ImageView fails with ClassCastException at the
      // assignment, not with the missing-view message.
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.l_bg_id;
      missingId = "lBgId";
      LinearLayout lBgId = rootView.findViewById(id);
      if (lBgId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new EmGridOwnerBinding((RelativeLayout) rootView, badgeDelete, buttonAvatar, ivAvatar,
          lBgId, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
