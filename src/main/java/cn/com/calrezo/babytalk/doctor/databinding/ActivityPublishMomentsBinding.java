/*
 * Gives typed access to the publish-moments screen, whose LinearLayout root holds a CheckBox, the
 * EditText etContent, the MyGridView gridView, the ImageView ivAvatar, the LinearLayout
 * layoutLocation and the TextViews tvCancel, tvLocation and tvName. inflate builds the tree and
 * hands it to bind, which looks up all eight views in field order. The binding exists only when
 * every lookup succeeds; otherwise a NullPointerException names the first missing view. The fields
 * are public and final, so callers read the views directly but cannot replace them.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.MyGridView;

public final class ActivityPublishMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etContent;

  /**
   * Typed as MyGridView, so the view under gridView must be that class or a subclass; any other
   * type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  private ActivityPublishMomentsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText etContent, @NonNull MyGridView gridView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout layoutLocation, @NonNull TextView tvCancel,
      @NonNull TextView tvLocation, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etContent = etContent;
    this.gridView = gridView;
    this.ivAvatar = ivAvatar;
    this.layoutLocation = layoutLocation;
    this.tvCancel = tvCancel;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the view; when attachment is requested it happens through
    // addView, so the returned root is always this layout's root.
    View root = inflater.inflate(R.layout.activity_publish_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishMomentsBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        missingId = "checkbox";
        break missingId;
      }
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        missingId = "etContent";
        break missingId;
      }
      // Resource IDs mix naming styles, gridView beside et_content, but the reported names are
      // always the field names, here gridView.
      MyGridView gridView = rootView.findViewById(R.id.gridView);
      if (gridView == null) {
        missingId = "gridView";
        break missingId;
      }
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        missingId = "ivAvatar";
        break missingId;
      }
      LinearLayout layoutLocation = rootView.findViewById(R.id.layout_location);
      if (layoutLocation == null) {
        missingId = "layoutLocation";
        break missingId;
      }
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        missingId = "tvLocation";
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }
      // Argument order must match the constructor's parameter order; three arguments share the
      // TextView type, so swapping tvLocation and tvName would still compile.
      return new ActivityPublishMomentsBinding((LinearLayout) rootView, checkbox, etContent,
          gridView, ivAvatar, layoutLocation, tvCancel, tvLocation, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
