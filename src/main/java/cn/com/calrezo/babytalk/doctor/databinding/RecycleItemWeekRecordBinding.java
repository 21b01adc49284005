/*
 * Wraps one inflated week-record row, exposing its root LinearLayout and six TextViews as final
 * fields so callers skip repeated lookups. Both inflate overloads end in bind, which resolves each
 * child by resource ID once and either builds the instance or throws; callers holding an existing
 * row view can call bind directly.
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

public final class RecycleItemWeekRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFastRecord;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatue;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind is the only way to build an instance, which means every field has already
   * passed its null check.
   */
  private RecycleItemWeekRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFastRecord, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvStatue, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvFastRecord = tvFastRecord;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatue = tvStatue;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemWeekRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemWeekRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed to inflate lets parent supply layout parameters without attaching, so
    // attachment happens only through the addView below; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_week_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemWeekRecordBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // first view not found: with tv_name absent, tvFastRecord and tvLocation pass, missingId
    // becomes "tvName" and the message reads "Missing required view with ID: tvName".
    missingId: {
      missingId = "tvFastRecord";
      TextView tvFastRecord = rootView.findViewById(R.id.tv_fast_record);
      if (tvFastRecord == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvStatue";
      TextView tvStatue = rootView.findViewById(R.id.tv_statue);
      if (tvStatue == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new RecycleItemWeekRecordBinding((LinearLayout) rootView, tvFastRecord, tvLocation,
          tvName, tvPhone, tvStatue, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
