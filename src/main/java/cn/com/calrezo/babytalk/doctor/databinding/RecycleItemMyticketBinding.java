/*
 * Binds the recycle_item_myticket layout: a LinearLayout root carrying a CircleImageView, ivHead,
 * and the TextViews tvJg, tvNum and tvTitle. Views come either from inflate, which creates them
 * and hands the root on, or from bind applied directly to an existing view. In both cases bind
 * checks the four children in order and throws on the first one that is absent.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecycleItemMyticketBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView ivHead;

  public final TextView tvJg;

  public final TextView tvNum;

  public final TextView tvTitle;

  /**
   * Argument order matters here: tvJg, tvNum and tvTitle are all TextViews, so a mix-up would
   * compile and route text to the wrong view.
   */
  private RecycleItemMyticketBinding(LinearLayout rootView,
      CircleImageView ivHead, TextView tvJg, TextView tvNum,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvJg = tvJg;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecycleItemMyticketBinding inflate(LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the root then receives no layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  public static RecycleItemMyticketBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_myticket, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so the method still returns the item root rather
      // than the parent. This step requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecycleItemMyticketBinding bind(View rootView) {
    // Leaves the block with missingId naming the first view that was not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_head;
      missingId = "ivHead";
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      missingId = "tvJg";
      TextView tvJg = rootView.findViewById(id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecycleItemMyticketBinding((LinearLayout) rootView, ivHead, tvJg, tvNum, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
