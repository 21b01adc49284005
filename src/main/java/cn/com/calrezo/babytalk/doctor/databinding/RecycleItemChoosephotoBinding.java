/*
 * Binds the recycle_item_choosephoto layout: a FrameLayout root with two ImageViews, fiv and ivBg,
 * and a nested FrameLayout, flAdd. inflate creates the tree, and bind resolves fiv, flAdd and ivBg
 * in that order before building the holder. A failed lookup reports the earliest absent view.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.com.calrezo.babytalk.doctor.R;

public final class RecycleItemChoosephotoBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot returns it without a cast; the cast in bind enforces that
   * type.
   */
  private final FrameLayout rootView;

  public final ImageView fiv;

  public final FrameLayout flAdd;

  public final ImageView ivBg;

  private RecycleItemChoosephotoBinding(FrameLayout rootView, ImageView fiv,
      FrameLayout flAdd, ImageView ivBg) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.flAdd = flAdd;
    this.ivBg = ivBg;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RecycleItemChoosephotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecycleItemChoosephotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned view is the item root even when a parent is passed;
    // the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.recycle_item_choosephoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecycleItemChoosephotoBinding bind(View rootView) {
    // Leaves the block with missingId naming the first view that was not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.fiv;
      missingId = "fiv";
      ImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.fl_add;
      missingId = "flAdd";
      FrameLayout flAdd = rootView.findViewById(id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new RecycleItemChoosephotoBinding((FrameLayout) rootView, fiv, flAdd, ivBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
