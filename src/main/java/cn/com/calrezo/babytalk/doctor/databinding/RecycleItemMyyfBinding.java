/*
 * Binds the recycle_item_myyf layout, giving typed access to its LinearLayout root, an ImageView
 * ivCheck and the TextViews tvName and tvYustate. Both inflate overloads build the views and then
 * route through bind, which validates the three children before constructing the holder.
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

public final class RecycleItemMyyfBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns the LinearLayout type rather
   * than a plain View.
   */
  private final LinearLayout rootView;

  public final ImageView ivCheck;

  public final TextView tvName;

  public final TextView tvYustate;

  private RecycleItemMyyfBinding(LinearLayout rootView, ImageView ivCheck,
      TextView tvName, TextView tvYustate) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
    this.tvYustate = tvYustate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecycleItemMyyfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecycleItemMyyfBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. When a parent is given, its layout
    // parameters are applied, but the inflater does not add the view to it.
    View root = inflater.inflate(R.layout.recycle_item_myyf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecycleItemMyyfBinding bind(View rootView) {
    // Leaves the block with missingId naming the first view that was not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_check;
      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_yustate;
      missingId = "tvYustate";
      TextView tvYustate = rootView.findViewById(id);
      if (tvYustate == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root; the three children are already known
      // to be non-null.
      return new RecycleItemMyyfBinding((LinearLayout) rootView, ivCheck, tvName, tvYustate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
