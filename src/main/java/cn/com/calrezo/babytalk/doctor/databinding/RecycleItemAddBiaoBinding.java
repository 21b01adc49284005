/*
 * Binds the recycle_item_add_biao layout and exposes its LinearLayout root plus a RecyclerView, a
 * Spinner and a TextView as fields. inflate produces the view tree, and bind resolves the three
 * children in a fixed order. It throws on the first child that is absent, so a partly filled
 * binding is never returned.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class RecycleItemAddBiaoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvImg;

  public final Spinner spinner;

  public final TextView tvName;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private RecycleItemAddBiaoBinding(LinearLayout rootView, RecyclerView rvImg,
      Spinner spinner, TextView tvName) {
    this.rootView = rootView;
    this.rvImg = rvImg;
    this.spinner = spinner;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecycleItemAddBiaoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecycleItemAddBiaoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach set to false lets the parent shape the layout parameters
    // without receiving the view, so root is the item's own LinearLayout.
    View root = inflater.inflate(R.layout.recycle_item_add_biao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecycleItemAddBiaoBinding bind(View rootView) {
    // Leaves the block with missingId naming the first view that was not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_img;
      missingId = "rvImg";
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.spinner;
      missingId = "spinner";
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException rather than
      // the missing-view error.
      return new RecycleItemAddBiaoBinding((LinearLayout) rootView, rvImg, spinner, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
