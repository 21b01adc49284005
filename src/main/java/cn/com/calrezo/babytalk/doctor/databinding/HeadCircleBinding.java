/*
 * Gives typed access to the head_circle layout: a LinearLayout root holding three ImageViews, two
 * nested LinearLayouts and three TextViews. Both inflate overloads end in bind. bind resolves the
 * eight children by ID in declaration order and returns a binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing field.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class HeadCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  private HeadCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivHead, @NonNull ImageView ivMessage,
      @NonNull LinearLayout layoutMessage, @NonNull LinearLayout llArea, @NonNull TextView tvArea,
      @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivMessage = ivMessage;
    this.layoutMessage = layoutMessage;
    this.llArea = llArea;
    this.tvArea = tvArea;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only shapes layout
    // parameters. The explicit addView below then requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.head_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCircleBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // Leaving this labeled block skips the constructor and falls through to the throw with
    // missingId naming the failed lookup. For example, if iv_message is absent, ivBg and ivHead
    // have been found, and the message ends in "ivMessage".
    missingId: {
      missingId = "ivBg";
      // The lookup result is cast to ImageView at this assignment, so a view with this ID but
      // another type fails with ClassCastException rather than the missing-view message.
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivMessage";
      ImageView ivMessage = rootView.findViewById(R.id.iv_message);
      if (ivMessage == null) {
        break missingId;
      }

      missingId = "layoutMessage";
      LinearLayout layoutMessage = rootView.findViewById(R.id.layout_message);
      if (layoutMessage == null) {
        break missingId;
      }

      missingId = "llArea";
      LinearLayout llArea = rootView.findViewById(R.id.ll_area);
      if (llArea == null) {
        break missingId;
      }

      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // All eight children are non-null here. The root cast requires a LinearLayout.
      return new HeadCircleBinding((LinearLayout) rootView, ivBg, ivHead, ivMessage, layoutMessage,
          llArea, tvArea, tvMessage, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
