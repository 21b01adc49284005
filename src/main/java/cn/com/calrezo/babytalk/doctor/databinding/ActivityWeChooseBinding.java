/*
 * Binds the activity_we_choose layout, whose root is a RelativeLayout, to three text views:
 * tvChild, tvDiet and tvGravida. Both inflate methods pass the inflated root to bind, which finds
 * each text view by id before it calls the private constructor. getRoot returns the RelativeLayout
 * for use as screen content.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityWeChooseBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so a layout with any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvDiet;

  @NonNull
  public final TextView tvGravida;

  private ActivityWeChooseBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvChild,
      @NonNull TextView tvDiet, @NonNull TextView tvGravida) {
    this.rootView = rootView;
    this.tvChild = tvChild;
    this.tvDiet = tvDiet;
    this.tvGravida = tvGravida;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_we_choose, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The order is tv_child, tv_diet, tv_gravida. For example, if tv_diet is missing, tvGravida is
    // never looked up and the message ends in "tvDiet".
    missingId: {
      missingId = "tvChild";
      TextView tvChild = rootView.findViewById(R.id.tv_child);
      if (tvChild == null) {
        break missingId;
      }

      missingId = "tvDiet";
      TextView tvDiet = rootView.findViewById(R.id.tv_diet);
      if (tvDiet == null) {
        break missingId;
      }

      missingId = "tvGravida";
      TextView tvGravida = rootView.findViewById(R.id.tv_gravida);
      if (tvGravida == null) {
        break missingId;
      }

      return new ActivityWeChooseBinding((RelativeLayout) rootView, tvChild, tvDiet, tvGravida);
    }
    // missingId holds the field name, not the resource id, of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
