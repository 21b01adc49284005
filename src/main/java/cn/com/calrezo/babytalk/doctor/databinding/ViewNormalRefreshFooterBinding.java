/*
 * Binds the refresh footer layout, exposing its LinearLayout root, the
 * ivNormalRefreshFooterChrysanthemum ImageView and the tvNormalRefreshFooterStatus TextView. The
 * inflate overloads create the tree and delegate to bind, which checks that both children exist
 * before building the immutable instance.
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

public final class ViewNormalRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNormalRefreshFooterChrysanthemum;

  @NonNull
  public final TextView tvNormalRefreshFooterStatus;

  /**
   * Only bind calls this, so both child fields are known to be non-null once an instance exists.
   */
  private ViewNormalRefreshFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNormalRefreshFooterChrysanthemum,
      @NonNull TextView tvNormalRefreshFooterStatus) {
    this.rootView = rootView;
    this.ivNormalRefreshFooterChrysanthemum = ivNormalRefreshFooterChrysanthemum;
    this.tvNormalRefreshFooterStatus = tvNormalRefreshFooterStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNormalRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNormalRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView step, so the root is inflated against parent's layout
    // parameters but added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_normal_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNormalRefreshFooterBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // If the ImageView lookup fails, the block is left before the TextView is searched, and the
    // exception message ends in "ivNormalRefreshFooterChrysanthemum".
    missingId: {
      missingId = "ivNormalRefreshFooterChrysanthemum";
      ImageView ivNormalRefreshFooterChrysanthemum =
          rootView.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum);
      if (ivNormalRefreshFooterChrysanthemum == null) {
        break missingId;
      }

      missingId = "tvNormalRefreshFooterStatus";
      TextView tvNormalRefreshFooterStatus =
          rootView.findViewById(R.id.tv_normal_refresh_footer_status);
      if (tvNormalRefreshFooterStatus == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view message if the layout root is not a
      // LinearLayout.
      return new ViewNormalRefreshFooterBinding((LinearLayout) rootView,
          ivNormalRefreshFooterChrysanthemum, tvNormalRefreshFooterStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
