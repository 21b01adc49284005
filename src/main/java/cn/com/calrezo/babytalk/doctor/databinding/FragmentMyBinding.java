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

/**
 * A view binding class for the layout 'fragment_my.xml'.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * The root view of this view binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view bound to the ID 'iv_avatar'.
   */
  @NonNull
  public final ImageView ivAvatar;

  /**
   * The view bound to the ID 'layout_enshrine'.
   */
  @NonNull
  public final LinearLayout layoutEnshrine;

  /**
   * The view bound to the ID 'layout_pass'.
   */
  @NonNull
  public final LinearLayout layoutPass;

  /**
   * The view bound to the ID 'layout_pre'.
   */
  @NonNull
  public final LinearLayout layoutPre;

  /**
   * The view bound to the ID 'layout_set'.
   */
  @NonNull
  public final LinearLayout layoutSet;

  /**
   * The view bound to the ID 'layout_setting'.
   */
  @NonNull
  public final LinearLayout layoutSetting;

  /**
   * The view bound to the ID 'layout_sex'.
   */
  @NonNull
  public final LinearLayout layoutSex;

  /**
   * The view bound to the ID 'layout_wallet'.
   */
  @NonNull
  public final LinearLayout layoutWallet;

  /**
   * The view bound to the ID 'tv_hospital'.
   */
  @NonNull
  public final TextView tvHospital;

  /**
   * The view bound to the ID 'tv_mobile'.
   */
  @NonNull
  public final TextView tvMobile;

  /**
   * The view bound to the ID 'tv_name'.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The view bound to the ID 'tv_sex'.
   */
  @NonNull
  public final TextView tvSex;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout layoutEnshrine, @NonNull LinearLayout layoutPass,
      @NonNull LinearLayout layoutPre, @NonNull LinearLayout layoutSet,
      @NonNull LinearLayout layoutSetting, @NonNull LinearLayout layoutSex,
      @NonNull LinearLayout layoutWallet, @NonNull TextView tvHospital, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutEnshrine = layoutEnshrine;
    this.layoutPass = layoutPass;
    this.layoutPre = layoutPre;
    this.layoutSet = layoutSet;
    this.layoutSetting = layoutSetting;
    this.layoutSex = layoutSex;
    this.layoutWallet = layoutWallet;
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

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file, and optionally attach
   * it to the parent view.
   * <p>
   *
   * @param parent       The parent view that this instance's root view will be attached to.
   *                     Note: This will not be used for inflating the layout, only a source for generating LayoutParams.
   * @param attachToParent Whether to attach the inflated hierarchy to the parent view.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout root, not parent. Parent only
    // provides LayoutParams. With attachToParent true it must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view, which must have the root of this layout, to a new instance of its
   * binding class.
   *
   * @throws NullPointerException if the view tree is missing required views.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: any break skips the constructor and falls through to the throw. missingId
    // keeps the last name assigned.
    missingId: {
      // Lookups run in field order and stop at the first miss. If layoutPass and tvSex are both
      // absent, only "layoutPass" is reported.
      missingId = "ivAvatar";
      // findViewById's result is cast at this assignment. A view with this ID that is not an
      // ImageView throws ClassCastException here, not the NullPointerException below.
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

      missingId = "layoutWallet";
      LinearLayout layoutWallet = rootView.findViewById(R.id.layout_wallet);
      if (layoutWallet == null) {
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

      // The root cast comes after all twelve lookups. A wrong root type therefore surfaces as
      // ClassCastException even when every ID is present.
      return new FragmentMyBinding((LinearLayout) rootView, ivAvatar, layoutEnshrine, layoutPass,
          layoutPre, layoutSet, layoutSetting, layoutSex, layoutWallet, tvHospital, tvMobile, tvName,
          tvSex);
    }
    // The reported name is the field name, e.g. "layoutEnshrine", not the layout ID
    // 'layout_enshrine'.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
