/*
 * Binds the views of the actionbar_main_top layout. inflate builds that layout's view tree and
 * passes its root to bind, which finds seven child views by ID and keeps them with the root in
 * final fields. When attachToParent is true, the inflated root is added to parent afterwards. bind
 * stops at the first view it cannot find and throws NullPointerException naming that field, and
 * the root must be a LinearLayout for its cast to succeed.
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

public final class ActionbarMainTopBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivRight;

  public final LinearLayout layoutLeft;

  public final LinearLayout layoutRight;

  public final LinearLayout layoutTop;

  public final TextView tvRight;

  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every view has been found; no public field is
   * null.
   */
  private ActionbarMainTopBinding(LinearLayout rootView, ImageView ivBack,
      ImageView ivRight, LinearLayout layoutLeft,
      LinearLayout layoutRight, LinearLayout layoutTop, TextView tvRight,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActionbarMainTopBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  public static ActionbarMainTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which bind needs; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.actionbar_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionbarMainTopBinding bind(View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with missingId still holding that field's name.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = (ImageView) rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "layoutLeft";
      LinearLayout layoutLeft = (LinearLayout) rootView.findViewById(R.id.layout_left);
      if (layoutLeft == null) {
        break missingId;
      }

      missingId = "layoutRight";
      LinearLayout layoutRight = (LinearLayout) rootView.findViewById(R.id.layout_right);
      if (layoutRight == null) {
        break missingId;
      }

      missingId = "layoutTop";
      LinearLayout layoutTop = (LinearLayout) rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = (TextView) rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActionbarMainTopBinding((LinearLayout) rootView, ivBack, ivRight, layoutLeft,
          layoutRight, layoutTop, tvRight, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
