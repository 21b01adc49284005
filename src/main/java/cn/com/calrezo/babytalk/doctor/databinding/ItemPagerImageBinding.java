/*
 * Binds the item_pager_image layout, a FrameLayout root wrapping one ImageView, so callers reach
 * the image through a typed field. inflate builds the view, and bind checks the single child
 * before constructing the binding.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ItemPagerImageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView image;

  private ItemPagerImageBinding(FrameLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the returned root is detached.
   */
  public static ItemPagerImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPagerImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one child, missingId is always "image" when the exception is thrown.
   */
  public static ItemPagerImageBinding bind(View rootView) {
    String missingId;
    missingId: {
      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout.
      return new ItemPagerImageBinding((FrameLayout) rootView, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
