/*
 * Binds the activity_setting layout to typed fields so callers can reach its views without doing
 * their own lookups. Both inflate methods end in bind, and so does a caller that passes in an
 * already inflated tree. bind finds each child by id and only then calls the private constructor.
 * The resulting binding holds fixed references to the root and eleven children, and getRoot hands
 * back that root for use as screen content.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutEnshrine;

  @NonNull
  public final LinearLayout layoutPass;

  @NonNull
  public final LinearLayout layoutPre;

  @NonNull
  public final LinearLayout layoutSet;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  /**
   * Private so that every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout layoutEnshrine, @NonNull LinearLayout layoutPass,
      @NonNull LinearLayout layoutPre, @NonNull LinearLayout layoutSet,
      @NonNull LinearLayout layoutSetting, @NonNull LinearLayout layoutSex,
      @NonNull TextView tvHospital, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutEnshrine = layoutEnshrine;
    this.layoutPass = layoutPass;
    this.layoutPre = layoutPre;
    this.layoutSet = layoutSet;
    this.layoutSetting = layoutSetting;
    this.layoutSex = layoutSex;
    this.tvHospital = tvHospital;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is left to addView below, so inflate
    // returns the layout's own root, which bind needs to cast, rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Lookups run in field order and the first missing view ends the block. For example, if the
    // layout lacks tv_mobile, missingId stays "tvMobile" and only that name is reported, even if
    // tv_name and tv_sex are also absent.
    missingId: {
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "layoutEnshrine";
      LinearLayout layoutEnshrine = rootView.findViewById(R.id.layout_enshrine);
      if (layoutEnshrine == null) {
        break missingId;
      }

      missingId = "layoutPass";
      LinearLayout layoutPass = rootView.findViewById(R.id.layout_pass);
      if (layoutPass == null) {
        break missingId;
      }

      missingId = "layoutPre";
      LinearLayout layoutPre = rootView.findViewById(R.id.layout_pre);
      if (layoutPre == null) {
        break missingId;
      }

      missingId = "layoutSet";
      LinearLayout layoutSet = rootView.findViewById(R.id.layout_set);
      if (layoutSet == null) {
        break missingId;
      }

      missingId = "layoutSetting";
      LinearLayout layoutSetting = rootView.findViewById(R.id.layout_setting);
      if (layoutSetting == null) {
        break missingId;
      }

      missingId = "layoutSex";
      LinearLayout layoutSex = rootView.findViewById(R.id.layout_sex);
      if (layoutSex == null) {
        break missingId;
      }

      missingId = "tvHospital";
      TextView tvHospital = rootView.findViewById(R.id.tv_hospital);
      if (tvHospital == null) {
        break missingId;
      }

      missingId = "tvMobile";
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSex";
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, ivAvatar, layoutEnshrine,
          layoutPass, layoutPre, layoutSet, layoutSetting, layoutSex, tvHospital, tvMobile, tvName,
          tvSex);
    }
    // Reached only through a break, so missingId holds the Java field name of the missing view,
    // such as "tvSex", not its resource id tv_sex.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
