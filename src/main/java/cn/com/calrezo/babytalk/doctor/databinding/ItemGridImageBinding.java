/*
 * Binds the item_grid_image layout, a LinearLayout root holding another LinearLayout, layout, and
 * an ImageView, sdvImage. The inflate methods create the view and call bind. bind looks up layout
 * and then sdvImage, throws with the field name of the first missing one, and builds an instance
 * only when both are found.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class ItemGridImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView sdvImage;

  private ItemGridImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView sdvImage) {
    this.rootView = rootView;
    this.layout = layout;
    this.sdvImage = sdvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root. The following addView attaches it
    // only when attachToParent is true, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImageBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "layout";
      // The search covers rootView itself, so if the root has R.id.layout, this field and the root
      // are the same LinearLayout.
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      missingId = "sdvImage";
      ImageView sdvImage = rootView.findViewById(R.id.sdv_image);
      if (sdvImage == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemGridImageBinding((LinearLayout) rootView, layout, sdvImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
