/*
 * Binds the item_img_sel_take_photo layout, whose root is a SquareRelativeLayout holding one
 * ImageView, ivTakePhoto. The inflate overloads create the view and hand it to bind. bind looks up
 * ivTakePhoto by ID and throws naming ivTakePhoto if it is absent, otherwise it wraps the root and
 * the image in a new instance.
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

public final class ItemImgSelTakePhotoBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivTakePhoto;

  private ItemImgSelTakePhotoBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView ivTakePhoto) {
    this.rootView = rootView;
    this.ivTakePhoto = ivTakePhoto;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgSelTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgSelTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this item's root. The addView below attaches it
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_img_sel_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgSelTakePhotoBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "ivTakePhoto";
      // findViewById checks rootView and its descendants and returns the first view with
      // R.id.ivTakePhoto.
      ImageView ivTakePhoto = rootView.findViewById(R.id.ivTakePhoto);
      if (ivTakePhoto == null) {
        break missingId;
      }

      // The cast needs a SquareRelativeLayout root, or it throws ClassCastException after the
      // lookup has already succeeded.
      return new ItemImgSelTakePhotoBinding((SquareRelativeLayout) rootView, ivTakePhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
