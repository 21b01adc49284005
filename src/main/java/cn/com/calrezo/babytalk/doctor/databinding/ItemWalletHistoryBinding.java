/*
 * Holds the views of the item_wallet_history layout: an ImageView, two nested LinearLayouts and
 * three TextViews under a LinearLayout root. The inflate overloads create the tree and pass its
 * root to bind, which resolves the six views in declaration order. The first lookup that returns
 * null stops the walk and becomes a NullPointerException carrying that field's name, so later
 * views are not checked.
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

public final class ItemWalletHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLedou;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  private ItemWalletHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLedou,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llItem, @NonNull TextView tvNum,
      @NonNull TextView tvRecord, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLedou = ivLedou;
    this.ll1 = ll1;
    this.llItem = llItem;
    this.tvNum = tvNum;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  
    public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  
    public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  
    public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the parent's layout params to
    // the root while still returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemWalletHistoryBinding.bind(root);
  }

  @NonNull
  
    public static ItemWalletHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // The labeled block acts as an early exit: each break skips the constructor call and lands on
    // the throw below with missingId set.
    missingId: {
      ImageView ivLedou = rootView.findViewById(R.id.iv_ledou);
      if (ivLedou == null) {
        missingId = "ivLedou";
        break missingId;
      }
      LinearLayout ll1 = rootView.findViewById(R.id.ll1);
      if (ll1 == null) {
        missingId = "ll1";
        break missingId;
      }
      LinearLayout llItem = rootView.findViewById(R.id.ll_item);
      if (llItem == null) {
        missingId = "llItem";
        break missingId;
      }
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        missingId = "tvNum";
        break missingId;
      }
      TextView tvRecord = rootView.findViewById(R.id.tv_record);
      if (tvRecord == null) {
        missingId = "tvRecord";
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }
      // Only reachable after all six lookups succeed; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ItemWalletHistoryBinding((LinearLayout) rootView, ivLedou, ll1, llItem, tvNum,
          tvRecord, tvTime);
    }
    // For example, if tv_num is absent the message ends in tvNum, even when tvRecord and tvTime
    // are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
