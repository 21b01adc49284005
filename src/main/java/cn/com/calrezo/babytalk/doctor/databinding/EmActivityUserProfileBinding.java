/*
 * Binds the em_activity_user_profile layout and exposes thirteen views beside its LinearLayout
 * root: five ImageViews, three nested LinearLayouts, a RelativeLayout and four TextViews. inflate
 * creates the tree and passes it to bind. bind resolves the thirteen ids in the same order as the
 * constructor parameters, which is alphabetical by field name. It returns the holder only when
 * every lookup succeeds; otherwise it throws a NullPointerException that names the first missing
 * field.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icRightArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final TextView tvRight;

  /**
   * If tv_title appears more than once in the tree, findViewById returns a single match, so this
   * field holds just one of those views.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * userHeadAvatar and userHeadHeadphotoUpdate are both ImageViews with separate ids, so each
   * lookup is checked on its own.
   */
  @NonNull
  public final ImageView userHeadAvatar;

  @NonNull
  public final ImageView userHeadHeadphotoUpdate;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final TextView userUsername;

  /**
   * Five parameters are ImageViews and three are LinearLayouts. Swapping two arguments of the same
   * type still compiles but binds a view to the wrong field, so the order in bind must match this
   * list.
   */
  private EmActivityUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icRightArrow, @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull LinearLayout layoutTop, @NonNull RelativeLayout rlNickname,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull ImageView userHeadAvatar,
      @NonNull ImageView userHeadHeadphotoUpdate, @NonNull TextView userNickname,
      @NonNull TextView userUsername) {
    this.rootView = rootView;
    this.icRightArrow = icRightArrow;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.rlNickname = rlNickname;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.userHeadAvatar = userHeadAvatar;
    this.userHeadHeadphotoUpdate = userHeadHeadphotoUpdate;
    this.userNickname = userNickname;
    this.userUsername = userUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params here, and the view is still not attached during
    // inflation.
    View root = inflater.inflate(R.layout.em_activity_user_profile, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // Each of the thirteen steps sets missingId before its lookup. When a break leaves the block,
    // the throw below reports the field of the step that failed.
    missingId: {
      id = R.id.ic_right_arrow;
      missingId = "icRightArrow";
      ImageView icRightArrow = rootView.findViewById(id);
      if (icRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_left;
      missingId = "layoutLeft";
      LinearLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_top;
      missingId = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      missingId = "rlNickname";
      RelativeLayout rlNickname = rootView.findViewById(id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_head_avatar;
      missingId = "userHeadAvatar";
      ImageView userHeadAvatar = rootView.findViewById(id);
      if (userHeadAvatar == null) {
        break missingId;
      }

      id = R.id.user_head_headphoto_update;
      missingId = "userHeadHeadphotoUpdate";
      ImageView userHeadHeadphotoUpdate = rootView.findViewById(id);
      if (userHeadHeadphotoUpdate == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      missingId = "userNickname";
      TextView userNickname = rootView.findViewById(id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.user_username;
      missingId = "userUsername";
      TextView userUsername = rootView.findViewById(id);
      if (userUsername == null) {
        break missingId;
      }

      // The casted root must be a LinearLayout, or this line raises ClassCastException after all
      // thirteen lookups have passed.
      return new EmActivityUserProfileBinding((LinearLayout) rootView, icRightArrow, ivBack,
          ivRight, layoutLeft, layoutRight, layoutTop, rlNickname, tvRight, tvTitle, userHeadAvatar,
          userHeadHeadphotoUpdate, userNickname, userUsername);
    }
    // Example: if the layout lacks R.id.rl_nickname, the six lookups before it succeed and the
    // seventh breaks out. The message reads "Missing required view with ID: rlNickname", and the
    // views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
