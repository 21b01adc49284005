/*
 * Binds the recycle_item_vis layout, a LinearLayout root with two TextViews, tvContent and tvTime;
 * inflate creates the view, and bind resolves both children before building the holder.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class RecycleItemVisBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvContent;

  public final TextView tvTime;

  /**
   * Called only from bind, with both children already checked for null.
   */
  private RecycleItemVisBinding(LinearLayout rootView, TextView tvContent,
      TextView tvTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecycleItemVisBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecycleItemVisBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A supplied parent only lends its layout parameters here; it receives the view below, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_vis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecycleItemVisBinding bind(View rootView) {
    // Leaves the block with missingId naming the first view that was not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new RecycleItemVisBinding((LinearLayout) rootView, tvContent, tvTime);
    }
    // If tv_content is absent, the message ends in tvContent and tv_time is never looked up;
    // otherwise, reaching this line means tv_time was the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
