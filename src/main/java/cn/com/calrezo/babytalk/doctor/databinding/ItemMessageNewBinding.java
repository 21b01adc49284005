/*
 * Exposes the views of the item_message_new layout through final fields: two ImageViews, a nested
 * LinearLayout and three TextViews under a LinearLayout root. Every inflate path ends in bind.
 * bind resolves the six children by ID in declaration order and creates the binding only when all
 * are present; otherwise it throws, naming the first missing field. getRoot returns the root that
 * bind was given.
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

public final class ItemMessageNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemMessageNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivZan, @NonNull LinearLayout layoutItem, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivZan = ivZan;
    this.layoutItem = layoutItem;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root has no layout params until the caller's
    // container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item root, which is what bind
    // needs, rather than the parent. Attaching happens through addView below, and a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    missingId: {
      missingId = "ivLeft";
      ImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "ivZan";
      ImageView ivZan = rootView.findViewById(R.id.iv_zan);
      if (ivZan == null) {
        break missingId;
      }

      missingId = "layoutItem";
      LinearLayout layoutItem = rootView.findViewById(R.id.layout_item);
      if (layoutItem == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ItemMessageNewBinding((LinearLayout) rootView, ivLeft, ivZan, layoutItem,
          tvContent, tvName, tvTime);
    }
    // A layout missing only iv_zan yields "Missing required view with ID: ivZan", which carries
    // the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
