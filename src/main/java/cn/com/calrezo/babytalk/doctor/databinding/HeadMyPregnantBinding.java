/*
 * Gives typed access to the head_my_pregnant layout: a LinearLayout root with three TextViews
 * found by ID. inflate builds the tree, and bind checks tv_head_name, tv_number and tv_number_yes
 * in that order before building the binding.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class HeadMyPregnantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberYes;

  private HeadMyPregnantBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeadName,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberYes) {
    this.rootView = rootView;
    this.tvHeadName = tvHeadName;
    this.tvNumber = tvNumber;
    this.tvNumberYes = tvNumberYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMyPregnantBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMyPregnantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.head_my_pregnant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadMyPregnantBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // Because the name is assigned before each lookup, a missing tv_number yields a message ending
    // in "tvNumber", and tv_number_yes is never searched.
    missingId: {
      missingId = "tvHeadName";
      TextView tvHeadName = rootView.findViewById(R.id.tv_head_name);
      if (tvHeadName == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      missingId = "tvNumberYes";
      TextView tvNumberYes = rootView.findViewById(R.id.tv_number_yes);
      if (tvNumberYes == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new HeadMyPregnantBinding((LinearLayout) rootView, tvHeadName, tvNumber, tvNumberYes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
