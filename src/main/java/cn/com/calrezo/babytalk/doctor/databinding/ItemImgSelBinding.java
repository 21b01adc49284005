/*
 * Binds the item_img_sel layout, whose root is a SquareRelativeLayout, and exposes two ImageViews,
 * ivImage and ivPhotoCheaked. The inflate overloads produce the view and then call bind. bind
 * resolves both IDs in that order and throws, naming the first missing one, before any instance is
 * built.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.widget.SquareRelativeLayout;

public final class ItemImgSelBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPhotoCheaked;

  private ItemImgSelBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivPhotoCheaked) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPhotoCheaked = ivPhotoCheaked;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, the returned view is the item root. Attaching happens only
    // through the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_img_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgSelBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      // If both ivImage and ivPhotoCheaked are absent, only ivImage is reported, because the break
      // happens before this name is set.
      missingId = "ivPhotoCheaked";
      ImageView ivPhotoCheaked = rootView.findViewById(R.id.ivPhotoCheaked);
      if (ivPhotoCheaked == null) {
        break missingId;
      }

      // The layout root must be a SquareRelativeLayout. Any other type makes this cast throw
      // ClassCastException even though both views were found.
      return new ItemImgSelBinding((SquareRelativeLayout) rootView, ivImage, ivPhotoCheaked);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
