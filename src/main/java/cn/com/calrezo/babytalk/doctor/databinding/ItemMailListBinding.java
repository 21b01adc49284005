/*
 * Gives typed access to the views of the item_mail_list layout: two ImageViews, a nested
 * LinearLayout and four TextViews, each held in a final field. Both inflate overloads end in bind.
 * bind looks up every child by resource ID and constructs the object only once all seven are
 * found, throwing otherwise, so no half-filled instance can exist. bind casts the root to
 * LinearLayout, and getRoot returns that same view for placing in a list or screen.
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

public final class ItemMailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemMailListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivMore, @NonNull LinearLayout layoutConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvMail, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivMore = ivMore;
    this.layoutConfirm = layoutConfirm;
    this.tvContent = tvContent;
    this.tvMail = tvMail;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the caller
    // must set them on the returned root when it adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater, so parent only supplies layout params and the
    // explicit addView below does the attaching; that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    missingId: {
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      missingId = "layoutConfirm";
      LinearLayout layoutConfirm = rootView.findViewById(R.id.layout_confirm);
      if (layoutConfirm == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvMail";
      TextView tvMail = rootView.findViewById(R.id.tv_mail);
      if (tvMail == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      return new ItemMailListBinding((LinearLayout) rootView, imageView, ivMore, layoutConfirm,
          tvContent, tvMail, tvTime, tvType);
    }
    // The message names the field, not the resource: a missing tv_time yields "Missing required
    // view with ID: tvTime". If iv_more and tv_type are both absent, only ivMore is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
