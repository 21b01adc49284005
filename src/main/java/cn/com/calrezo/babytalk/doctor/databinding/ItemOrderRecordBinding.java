/*
 * Binds the item_order_record layout, rooted in a LinearLayout, to seven typed fields: a check
 * box, an image, a nested row layout and four text views. The inflate overloads build the tree and
 * pass the root to bind. bind looks up each child by ID and aborts with a NullPointerException
 * naming the first one absent. Otherwise it stores them through the private constructor.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ItemOrderRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * bind assigns the lookup to this type, so a widget other than a CheckBox under R.id.checkbox
   * throws ClassCastException.
   */
  public final CheckBox checkbox;

  public final ImageView ivPhone;

  public final LinearLayout layoutItem;

  public final TextView tvMobile;

  public final TextView tvName;

  public final TextView tvPatient;

  public final TextView tvTime;

  private ItemOrderRecordBinding(LinearLayout rootView, CheckBox checkbox,
      ImageView ivPhone, LinearLayout layoutItem, TextView tvMobile,
      TextView tvName, TextView tvPatient, TextView tvTime) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivPhone = ivPhone;
    this.layoutItem = layoutItem;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPatient = tvPatient;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOrderRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching, if asked for, happens below through
    // parent.addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run checkbox, ivPhone, layoutItem, tvMobile, tvName, tvPatient, tvTime; for a layout
   * lacking tv_mobile, missingId is "tvMobile" at the break, and tvName onward are not searched.
   */
  public static ItemOrderRecordBinding bind(View rootView) {
    String missingId;
    missingId: {
      missingId = "checkbox";
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      missingId = "ivPhone";
      ImageView ivPhone = rootView.findViewById(R.id.iv_phone);
      if (ivPhone == null) {
        break missingId;
      }

      missingId = "layoutItem";
      LinearLayout layoutItem = rootView.findViewById(R.id.layout_item);
      if (layoutItem == null) {
        break missingId;
      }

      missingId = "tvMobile";
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPatient";
      TextView tvPatient = rootView.findViewById(R.id.tv_patient);
      if (tvPatient == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // All seven children are non-null here; the cast requires the root to be a LinearLayout.
      return new ItemOrderRecordBinding((LinearLayout) rootView, checkbox, ivPhone, layoutItem,
          tvMobile, tvName, tvPatient, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
