/*
 * Binds the item_my_child layout, whose root is a LinearLayout, to five typed child-view fields.
 * Either inflate overload builds the layout and forwards the root to bind. bind finds each child
 * by ID, throws if one is absent, and otherwise passes them all to the private constructor, so
 * callers can read the fields directly.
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

public final class ItemMyChildBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView header;

  public final ImageView ivStatus;

  public final TextView tvAge;

  public final TextView tvName;

  public final TextView tvStatus;

  private ItemMyChildBinding(LinearLayout rootView, TextView header,
      ImageView ivStatus, TextView tvAge, TextView tvName,
      TextView tvStatus) {
    this.rootView = rootView;
    this.header = header;
    this.ivStatus = ivStatus;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and its XML layout params have no
   * container to resolve against.
   */
  public static ItemMyChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks header, ivStatus, tvAge, tvName and tvStatus in that order; the first null lookup
   * breaks out with missingId holding its field name, so a layout missing both tv_age and
   * tv_status reports only tvAge.
   */
  public static ItemMyChildBinding bind(View rootView) {
    String missingId;
    missingId: {
      missingId = "header";
      TextView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "ivStatus";
      ImageView ivStatus = rootView.findViewById(R.id.iv_status);
      if (ivStatus == null) {
        break missingId;
      }

      missingId = "tvAge";
      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException after all lookups passed.
      return new ItemMyChildBinding((LinearLayout) rootView, header, ivStatus, tvAge, tvName,
          tvStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
