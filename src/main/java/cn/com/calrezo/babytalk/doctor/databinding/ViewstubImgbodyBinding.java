/*
 * Binds the image-body layout, exposing its LinearLayout root and the MultiImageView
 * multiImagView; both inflate overloads lead to bind, which looks the child up once and throws
 * NullPointerException if it is absent.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.MultiImageView;

public final class ViewstubImgbodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiImageView multiImagView;

  private ViewstubImgbodyBinding(@NonNull LinearLayout rootView,
      @NonNull MultiImageView multiImagView) {
    this.rootView = rootView;
    this.multiImagView = multiImagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubImgbodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubImgbodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment comes only from the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewstub_imgbody, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubImgbodyBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // The one check means a missing view yields the message "Missing required view with ID:
    // multiImagView".
    missingId: {
      missingId = "multiImagView";
      MultiImageView multiImagView = rootView.findViewById(R.id.multiImagView);
      if (multiImagView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ViewstubImgbodyBinding((LinearLayout) rootView, multiImagView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
