/*
 * Binds the recycle_item_follow_evaluation layout and exposes its LinearLayout root and nine
 * children: a CircleImageView, a MultiImageView and seven TextViews. Either inflate overload
 * builds the tree and defers to bind. bind looks the children up in declaration order and builds
 * the holder only when all nine exist. The public final fields are set once in the constructor and
 * then read directly.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.MultiImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecycleItemFollowEvaluationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView ivHead;

  /**
   * Spelled multiImagView to match the view ID that bind looks up.
   */
  public final MultiImageView multiImagView;

  public final TextView tvContent;

  public final TextView tvName;

  public final TextView tvSpeed;

  public final TextView tvStatue;

  public final TextView tvTaidu;

  public final TextView tvTime;

  public final TextView tvZhuanye;

  /**
   * The argument order here must match the call at the end of bind. Seven parameters share the
   * TextView type, so a swap would still compile and put text in the wrong view.
   */
  private RecycleItemFollowEvaluationBinding(LinearLayout rootView,
      CircleImageView ivHead, MultiImageView multiImagView,
      TextView tvContent, TextView tvName, TextView tvSpeed,
      TextView tvStatue, TextView tvTaidu, TextView tvTime,
      TextView tvZhuanye) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.multiImagView = multiImagView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSpeed = tvSpeed;
    this.tvStatue = tvStatue;
    this.tvTaidu = tvTaidu;
    this.tvTime = tvTime;
    this.tvZhuanye = tvZhuanye;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecycleItemFollowEvaluationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecycleItemFollowEvaluationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item's own root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.recycle_item_follow_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecycleItemFollowEvaluationBinding bind(View rootView) {
    // Leaves the block with missingId naming the first view that was not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_head;
      missingId = "ivHead";
      // findViewById is generic here, so a view whose class does not match the declared type
      // throws ClassCastException on assignment rather than being treated as missing.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.multiImagView;
      missingId = "multiImagView";
      MultiImageView multiImagView = rootView.findViewById(id);
      if (multiImagView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      missingId = "tvSpeed";
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_statue;
      missingId = "tvStatue";
      TextView tvStatue = rootView.findViewById(id);
      if (tvStatue == null) {
        break missingId;
      }

      id = R.id.tv_taidu;
      missingId = "tvTaidu";
      TextView tvTaidu = rootView.findViewById(id);
      if (tvTaidu == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zhuanye;
      missingId = "tvZhuanye";
      TextView tvZhuanye = rootView.findViewById(id);
      if (tvZhuanye == null) {
        break missingId;
      }

      return new RecycleItemFollowEvaluationBinding((LinearLayout) rootView, ivHead, multiImagView,
          tvContent, tvName, tvSpeed, tvStatue, tvTaidu, tvTime, tvZhuanye);
    }
    // With nine lookups, the message names only the first missing view. For example, if tv_speed
    // and tv_time are both absent, it ends in tvSpeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
