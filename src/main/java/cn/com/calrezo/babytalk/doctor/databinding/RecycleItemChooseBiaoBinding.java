/*
 * Binds the recycle_item_choose_biao layout, a LinearLayout root with one TextView reachable as
 * tvName; inflate feeds the new view to bind.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class RecycleItemChooseBiaoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvName;

  private RecycleItemChooseBiaoBinding(LinearLayout rootView, TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecycleItemChooseBiaoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecycleItemChooseBiaoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_choose_biao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecycleItemChooseBiaoBinding bind(View rootView) {
    // With only one required child, the check throws directly with a fixed name instead of
    // tracking it through a labelled block.
    TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvName"));
    }

    // A root carrying the tv_name ID would already have failed the TextView cast above, so at this
    // point tvName is a descendant of the LinearLayout root.
    return new RecycleItemChooseBiaoBinding((LinearLayout) rootView, tvName);
  }
}
