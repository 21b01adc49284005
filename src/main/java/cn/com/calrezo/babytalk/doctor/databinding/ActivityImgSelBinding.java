/*
 * Holds typed references to the activity_img_sel layout: a LinearLayout root with a Button, a
 * FrameLayout, an ImageView, a RelativeLayout and a TextView. The inflate methods build the tree
 * and pass it to bind. bind looks up the five children by ID in a fixed order and builds the
 * binding only when all of them are present.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityImgSelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnConfirm;

  public final FrameLayout fmImageList;

  public final ImageView ivBack;

  public final RelativeLayout rlTitleBar;

  public final TextView tvTitle;

  private ActivityImgSelBinding(LinearLayout rootView, Button btnConfirm,
      FrameLayout fmImageList, ImageView ivBack,
      RelativeLayout rlTitleBar, TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.fmImageList = fmImageList;
    this.ivBack = ivBack;
    this.rlTitleBar = rlTitleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityImgSelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; addView then adds the root as the parent's
   * last child.
   */
  public static ActivityImgSelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_img_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityImgSelBinding bind(View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    missingId: {
      // These resource IDs are already camelCase, so the reported field name matches the ID name
      // exactly, unlike the layouts whose IDs use underscores.
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        missingId = "btnConfirm";
        break missingId;
      }

      id = R.id.fmImageList;
      FrameLayout fmImageList = (FrameLayout) rootView.findViewById(id);
      if (fmImageList == null) {
        missingId = "fmImageList";
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleBar == null) {
        missingId = "rlTitleBar";
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // All five lookups succeeded; the root cast to LinearLayout is the last step that can still
      // fail, with ClassCastException.
      return new ActivityImgSelBinding((LinearLayout) rootView, btnConfirm, fmImageList, ivBack,
          rlTitleBar, tvTitle);
    }
    // For example, a missing rlTitleBar is reported as rlTitleBar, and tvTitle is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
