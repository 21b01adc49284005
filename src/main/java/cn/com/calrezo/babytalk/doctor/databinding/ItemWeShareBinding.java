/*
 * Binds the item_we_share layout: an ImageView, a nested LinearLayout and a TextView under a
 * LinearLayout root. inflate creates the tree, optionally adds it to the parent, and hands the
 * root to bind. bind resolves the three views in order and aborts with a NullPointerException
 * naming the first missing one, so no partly filled binding is ever built.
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

import cn.com.calrezo.babytalk.doctor.R;

public final class ItemWeShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final TextView tvShareTitle;

  private ItemWeShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutShare, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.layoutShare = layoutShare;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  
    public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  
    public static ItemWeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params, and attachToParent being
    // false keeps parent.addView from running on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  
    public static ItemWeShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_we_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemWeShareBinding.bind(root);
  }

  @NonNull
  
    public static ItemWeShareBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        missingId = "ivShare";
        break missingId;
      }
      LinearLayout layoutShare = rootView.findViewById(R.id.layout_share);
      if (layoutShare == null) {
        missingId = "layoutShare";
        break missingId;
      }
      TextView tvShareTitle = rootView.findViewById(R.id.tv_share_title);
      if (tvShareTitle == null) {
        missingId = "tvShareTitle";
        break missingId;
      }
      // Reached only when all three lookups returned non-null; a root that is not a LinearLayout
      // fails the cast.
      return new ItemWeShareBinding((LinearLayout) rootView, ivShare, layoutShare, tvShareTitle);
    }
    // If both iv_share and tv_share_title are absent, only ivShare appears in the message because
    // the walk stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
