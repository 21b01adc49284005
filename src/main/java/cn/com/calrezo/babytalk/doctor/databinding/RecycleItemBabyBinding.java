/*
 * Binds the recycle_item_baby layout: a LinearLayout root holding three TextViews, tvId, tvName
 * and tvSr. Callers either inflate a fresh view, optionally adding it to a parent, or call bind on
 * a view they already have. Both paths end in the same lookups and constructor.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class RecycleItemBabyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvId;

  public final TextView tvName;

  public final TextView tvSr;

  private RecycleItemBabyBinding(LinearLayout rootView, TextView tvId,
      TextView tvName, TextView tvSr) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSr = tvSr;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecycleItemBabyBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  public static RecycleItemBabyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_baby, parent, false);
    // Throws NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecycleItemBabyBinding bind(View rootView) {
    // Leaves the block with missingId naming the first view that was not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_id;
      missingId = "tvId";
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sr;
      missingId = "tvSr";
      TextView tvSr = rootView.findViewById(id);
      if (tvSr == null) {
        break missingId;
      }

      return new RecycleItemBabyBinding((LinearLayout) rootView, tvId, tvName, tvSr);
    }
    // Reached only by a break, so missingId then holds tvId, tvName or tvSr. For example, a layout
    // that has tv_id but lacks tv_name yields a message ending in tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
