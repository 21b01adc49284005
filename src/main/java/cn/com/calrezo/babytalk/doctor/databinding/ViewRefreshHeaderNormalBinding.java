/*
 * Binds the normal refresh header layout: a LinearLayout root with two ImageViews,
 * ivNormalRefreshHeaderArrow and ivNormalRefreshHeaderChrysanthemum, and the
 * tvNormalRefreshHeaderStatus TextView. Callers either go through one of the two inflate methods,
 * both ending in bind, or call bind on a view they already hold; in each case bind resolves the
 * three children once and stores them in final fields.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class ViewRefreshHeaderNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNormalRefreshHeaderArrow;

  @NonNull
  public final ImageView ivNormalRefreshHeaderChrysanthemum;

  @NonNull
  public final TextView tvNormalRefreshHeaderStatus;

  private ViewRefreshHeaderNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNormalRefreshHeaderArrow,
      @NonNull ImageView ivNormalRefreshHeaderChrysanthemum,
      @NonNull TextView tvNormalRefreshHeaderStatus) {
    this.rootView = rootView;
    this.ivNormalRefreshHeaderArrow = ivNormalRefreshHeaderArrow;
    this.ivNormalRefreshHeaderChrysanthemum = ivNormalRefreshHeaderChrysanthemum;
    this.tvNormalRefreshHeaderStatus = tvNormalRefreshHeaderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshHeaderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshHeaderNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the root is attached at most once,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_refresh_header_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshHeaderNormalBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // The three lookups run in declaration order and stop at the first null, so a layout missing
    // both ImageViews reports only ivNormalRefreshHeaderArrow.
    missingId: {
      missingId = "ivNormalRefreshHeaderArrow";
      ImageView ivNormalRefreshHeaderArrow =
          rootView.findViewById(R.id.iv_normal_refresh_header_arrow);
      if (ivNormalRefreshHeaderArrow == null) {
        break missingId;
      }

      missingId = "ivNormalRefreshHeaderChrysanthemum";
      ImageView ivNormalRefreshHeaderChrysanthemum =
          rootView.findViewById(R.id.iv_normal_refresh_header_chrysanthemum);
      if (ivNormalRefreshHeaderChrysanthemum == null) {
        break missingId;
      }

      missingId = "tvNormalRefreshHeaderStatus";
      TextView tvNormalRefreshHeaderStatus =
          rootView.findViewById(R.id.tv_normal_refresh_header_status);
      if (tvNormalRefreshHeaderStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a different root type throws
      // ClassCastException.
      return new ViewRefreshHeaderNormalBinding((LinearLayout) rootView,
          ivNormalRefreshHeaderArrow, ivNormalRefreshHeaderChrysanthemum,
          tvNormalRefreshHeaderStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
