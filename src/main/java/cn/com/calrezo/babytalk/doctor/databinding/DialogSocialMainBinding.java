/*
 * Holds typed references to the two TextViews of the dialog_social_main layout. Both inflate
 * overloads inflate that layout and pass its root to bind; bind searches the root and its
 * descendants by ID and builds the binding, or throws naming the first absent field.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class DialogSocialMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVideo;

  private DialogSocialMainBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhone,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent without attaching lets it shape the inflated root's layout params, while
    // addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.dialog_social_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialMainBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingName;
    // Reaching the end of this block means a lookup failed; a root lacking tv_phone throws at once
    // with tvPhone, and tv_video is never looked up.
    missingId: {
      missingName = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingName = "tvVideo";
      TextView tvVideo = rootView.findViewById(R.id.tv_video);
      if (tvVideo == null) {
        break missingId;
      }

      return new DialogSocialMainBinding((LinearLayout) rootView, tvPhone, tvVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
