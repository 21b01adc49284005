/*
 * Binds the item_my_child_hz layout, rooted in a LinearLayout, to eight typed fields, including
 * two QMUI layout containers. inflate builds the view tree and passes its root to bind. bind
 * resolves each child by ID in field order, throws NullPointerException naming the first absent
 * one, and otherwise constructs the binding. The fields are final, so the references stay fixed
 * for the life of the binding.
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

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemMyChildHzBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * flAge and llBind are QMUI containers, so the views behind fl_age and ll_bind must be those
   * classes for the assignments in bind to succeed.
   */
  public final QMUIFrameLayout flAge;

  public final TextView header;

  public final ImageView ivBindimg;

  public final QMUILinearLayout llBind;

  public final TextView tvAge;

  public final TextView tvBind;

  public final TextView tvName;

  /**
   * Typed as a plain View, so view_hd may be any view class; callers get no widget-specific
   * methods without a cast.
   */
  public final View viewHd;

  private ItemMyChildHzBinding(LinearLayout rootView, QMUIFrameLayout flAge,
      TextView header, ImageView ivBindimg, QMUILinearLayout llBind,
      TextView tvAge, TextView tvBind, TextView tvName,
      View viewHd) {
    this.rootView = rootView;
    this.flAge = flAge;
    this.header = header;
    this.ivBindimg = ivBindimg;
    this.llBind = llBind;
    this.tvAge = tvAge;
    this.tvBind = tvBind;
    this.tvName = tvName;
    this.viewHd = viewHd;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMyChildHzBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyChildHzBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_child_hz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order flAge, header, ivBindimg, llBind, tvAge, tvBind, tvName, viewHd fixes which
   * name is reported: with both iv_bindimg and view_hd absent, missingId is "ivBindimg" when the
   * block breaks.
   */
  public static ItemMyChildHzBinding bind(View rootView) {
    String missingId;
    missingId: {
      missingId = "flAge";
      QMUIFrameLayout flAge = rootView.findViewById(R.id.fl_age);
      if (flAge == null) {
        break missingId;
      }

      missingId = "header";
      TextView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "ivBindimg";
      ImageView ivBindimg = rootView.findViewById(R.id.iv_bindimg);
      if (ivBindimg == null) {
        break missingId;
      }

      missingId = "llBind";
      QMUILinearLayout llBind = rootView.findViewById(R.id.ll_bind);
      if (llBind == null) {
        break missingId;
      }

      missingId = "tvAge";
      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }

      missingId = "tvBind";
      TextView tvBind = rootView.findViewById(R.id.tv_bind);
      if (tvBind == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "viewHd";
      View viewHd = rootView.findViewById(R.id.view_hd);
      if (viewHd == null) {
        break missingId;
      }

      // Reached only when all eight lookups are non-null; the cast expects a LinearLayout root.
      return new ItemMyChildHzBinding((LinearLayout) rootView, flAge, header, ivBindimg, llBind,
          tvAge, tvBind, tvName, viewHd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
