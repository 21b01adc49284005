/*
 * Binds the recycle_item_ticketrecord layout: a LinearLayout root holding a CircleImageView,
 * ivHead, and four TextViews, tvHos, tvIsused, tvName and tvTime. inflate creates the tree and
 * passes its root to bind. bind resolves the five children in a fixed order and builds the holder
 * only once all are found; otherwise it throws with the first missing name.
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

public final class RecycleItemTicketrecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView ivHead;

  public final TextView tvHos;

  public final TextView tvIsused;

  public final TextView tvName;

  public final TextView tvTime;

  /**
   * Only bind constructs this. The four TextView parameters share a type, so their order must
   * match the call in bind exactly.
   */
  private RecycleItemTicketrecordBinding(LinearLayout rootView,
      CircleImageView ivHead, TextView tvHos, TextView tvIsused,
      TextView tvName, TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvHos = tvHos;
    this.tvIsused = tvIsused;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecycleItemTicketrecordBinding inflate(LayoutInflater inflater) {
    // No parent and no attach: the view comes back detached and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  public static RecycleItemTicketrecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_ticketrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id and missingId before searching, so at a break they describe the view
   * just looked for. For example, if tv_isused is absent, ivHead and tvHos were found and the
   * message ends in tvIsused.
   */
  public static RecycleItemTicketrecordBinding bind(View rootView) {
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

      id = R.id.tv_hos;
      missingId = "tvHos";
      TextView tvHos = rootView.findViewById(id);
      if (tvHos == null) {
        break missingId;
      }

      id = R.id.tv_isused;
      missingId = "tvIsused";
      TextView tvIsused = rootView.findViewById(id);
      if (tvIsused == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new RecycleItemTicketrecordBinding((LinearLayout) rootView, ivHead, tvHos, tvIsused,
          tvName, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
