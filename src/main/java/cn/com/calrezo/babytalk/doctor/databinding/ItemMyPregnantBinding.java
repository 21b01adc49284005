/*
 * Binds the item_my_pregnant layout, rooted in a LinearLayout, to five typed child views. The
 * inflate overloads build the layout and hand its root to bind. bind resolves the children by ID
 * and either constructs the binding or throws naming the first missing view.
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

public final class ItemMyPregnantBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView header;

  public final ImageView ivStatus;

  public final TextView tvName;

  public final TextView tvStatus;

  public final TextView tvWeek;

  private ItemMyPregnantBinding(LinearLayout rootView, TextView header,
      ImageView ivStatus, TextView tvName, TextView tvStatus,
      TextView tvWeek) {
    this.rootView = rootView;
    this.header = header;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvWeek = tvWeek;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attach, so the root's XML layout params are not
   * applied against any container.
   */
  public static ItemMyPregnantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyPregnantBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_pregnant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * header, ivStatus, tvName, tvStatus and tvWeek are checked in that order; if only tv_week is
   * missing, the first four lookups succeed and the exception reads "Missing required view with
   * ID: tvWeek".
   */
  public static ItemMyPregnantBinding bind(View rootView) {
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

      missingId = "tvWeek";
      TextView tvWeek = rootView.findViewById(R.id.tv_week);
      if (tvWeek == null) {
        break missingId;
      }

      // Casting rootView requires a LinearLayout root; another root type throws ClassCastException
      // after all lookups passed.
      return new ItemMyPregnantBinding((LinearLayout) rootView, header, ivStatus, tvName, tvStatus,
          tvWeek);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
