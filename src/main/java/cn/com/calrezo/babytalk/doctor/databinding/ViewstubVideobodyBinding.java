/*
 * Binds the video-body layout, exposing its FrameLayout root, two ImageViews, imageView and
 * ivPlay, and an inner FrameLayout, videoBody. The inflate overloads build the tree and delegate
 * to bind, which resolves the three children in order and either builds the immutable instance or
 * throws, naming the first missing one.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class ViewstubVideobodyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout videoBody;

  private ViewstubVideobodyBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivPlay, @NonNull FrameLayout videoBody) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivPlay = ivPlay;
    this.videoBody = videoBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubVideobodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubVideobodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflation from attaching; the root joins parent only through addView when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.viewstub_videobody, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubVideobodyBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // Lookup order is imageView, ivPlay, videoBody; if ivPlay is absent, videoBody is never
    // searched and the message ends in "ivPlay".
    missingId: {
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "ivPlay";
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      missingId = "videoBody";
      FrameLayout videoBody = rootView.findViewById(R.id.videoBody);
      if (videoBody == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; videoBody is a separate FrameLayout resolved
      // by its own ID.
      return new ViewstubVideobodyBinding((FrameLayout) rootView, imageView, ivPlay, videoBody);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
