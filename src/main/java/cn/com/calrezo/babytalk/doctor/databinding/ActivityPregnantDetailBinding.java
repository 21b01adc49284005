/*
 * Gives typed access to the pregnant-detail screen: four TextViews, tvAge, tvName, tvPhone and
 * tvWeek, under a LinearLayout root. inflate creates the tree and hands it to bind, which resolves
 * the four views in that order and returns a binding that holds them with the root.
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

public final class ActivityPregnantDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWeek;

  private ActivityPregnantDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAge,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPregnantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies only layout parameters here; the view joins it solely through
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_pregnant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPregnantDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first null, so when several views are missing the
    // exception names only the earliest, here tvAge before tvName.
    missingId: {
      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        missingId = "tvAge";
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }
      TextView tvWeek = rootView.findViewById(R.id.tv_week);
      if (tvWeek == null) {
        missingId = "tvWeek";
        break missingId;
      }
      return new ActivityPregnantDetailBinding((LinearLayout) rootView, tvAge, tvName, tvPhone,
          tvWeek);
    }
    // For example, a layout lacking tv_phone ends with the message "Missing required view with ID:
    // tvPhone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
