/*
 * Binds the activity_nutrition_camera layout, whose root is a FrameLayout. It keeps references to
 * a JCameraView from the imported camera library, two ImageViews and five TextViews. inflate
 * builds the tree and passes its root to bind. bind resolves the eight ids in field order and
 * returns an instance only when each one is found; otherwise it throws with the name of the first
 * missing view.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

import com.cjt2325.cameralibrary.JCameraView;

public final class ActivityNutritionCameraBinding implements ViewBinding {
  /**
   * FrameLayout root, returned as that type by getRoot.
   */
  private final FrameLayout rootView;

  public final ImageView imageView;

  public final ImageView ivCamera;

  /**
   * Typed as JCameraView, so the view under the jcameraview id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  public final JCameraView jcameraview;

  public final TextView tvFlash;

  public final TextView tvStatus1;

  public final TextView tvStatus2;

  public final TextView tvStatus3;

  public final TextView tvStatus4;

  private ActivityNutritionCameraBinding(FrameLayout rootView,
      ImageView imageView, ImageView ivCamera, JCameraView jcameraview,
      TextView tvFlash, TextView tvStatus1, TextView tvStatus2,
      TextView tvStatus3, TextView tvStatus4) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivCamera = ivCamera;
    this.jcameraview = jcameraview;
    this.tvFlash = tvFlash;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvStatus4 = tvStatus4;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityNutritionCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNutritionCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root. The attach below happens only
    // on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_nutrition_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNutritionCameraBinding bind(View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first absent id. If tv_status_3 were missing, the six views before it
    // would be resolved, missingId would become tvStatus3, and tv_status_4 would never be
    // searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        missingId = "ivCamera";
        break missingId;
      }

      id = R.id.jcameraview;
      JCameraView jcameraview = rootView.findViewById(id);
      if (jcameraview == null) {
        missingId = "jcameraview";
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = rootView.findViewById(id);
      if (tvFlash == null) {
        missingId = "tvFlash";
        break missingId;
      }

      id = R.id.tv_status_1;
      TextView tvStatus1 = rootView.findViewById(id);
      if (tvStatus1 == null) {
        missingId = "tvStatus1";
        break missingId;
      }

      id = R.id.tv_status_2;
      TextView tvStatus2 = rootView.findViewById(id);
      if (tvStatus2 == null) {
        missingId = "tvStatus2";
        break missingId;
      }

      id = R.id.tv_status_3;
      TextView tvStatus3 = rootView.findViewById(id);
      if (tvStatus3 == null) {
        missingId = "tvStatus3";
        break missingId;
      }

      id = R.id.tv_status_4;
      TextView tvStatus4 = rootView.findViewById(id);
      if (tvStatus4 == null) {
        missingId = "tvStatus4";
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityNutritionCameraBinding((FrameLayout) rootView, imageView, ivCamera,
          jcameraview, tvFlash, tvStatus1, tvStatus2, tvStatus3, tvStatus4);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
