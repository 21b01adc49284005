/*
 * Binds the em_row_invite_msg layout to typed fields for nine child views: two Buttons, two
 * ImageViews, three TextViews, a RelativeLayout and a nested LinearLayout. Callers get an instance
 * from inflate or bind. bind runs the nine lookups in field order and stops at the first missing
 * view, so a constructed object has every field set. The top LinearLayout is private and read
 * through getRoot.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmRowInviteMsgBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button agree;

  public final ImageView avatar;

  public final RelativeLayout avatarContainer;

  public final LinearLayout llGroup;

  public final TextView message;

  public final ImageView msgState;

  public final TextView name;

  public final TextView tvGroupName;

  public final Button userState;

  /**
   * Takes the views already checked by bind. Nothing here validates them, so it stays private.
   */
  private EmRowInviteMsgBinding(LinearLayout rootView, Button agree,
      ImageView avatar, RelativeLayout avatarContainer,
      LinearLayout llGroup, TextView message, ImageView msgState,
      TextView name, TextView tvGroupName, Button userState) {
    this.rootView = rootView;
    this.agree = agree;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.llGroup = llGroup;
    this.message = message;
    this.msgState = msgState;
    this.name = name;
    this.tvGroupName = tvGroupName;
    this.userState = userState;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmRowInviteMsgBinding inflate(LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  public static EmRowInviteMsgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater returning the layout's own root, which bind needs;
    // with true it would return the parent instead. Attachment is then done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.em_row_invite_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmRowInviteMsgBinding bind(View rootView) {
    // Each lookup records the field name reported if its view is missing.
    int id;
    String missingId;
    // Lookups run in the same order as the fields. If agree, avatar and avatarContainer resolve
    // but R.id.ll_group does not, the break skips the remaining five lookups and the message
    // reports llGroup.
    missingId: {
      id = R.id.agree;
      missingId = "agree";
      Button agree = (Button) rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.avatar;
      missingId = "avatar";
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      missingId = "avatarContainer";
      RelativeLayout avatarContainer = (RelativeLayout) rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.ll_group;
      missingId = "llGroup";
      LinearLayout llGroup = (LinearLayout) rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.message;
      missingId = "message";
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.msg_state;
      missingId = "msgState";
      ImageView msgState = (ImageView) rootView.findViewById(id);
      if (msgState == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The resource name tv_groupName differs from the reported field name tvGroupName; the
      // message uses the field name.
      id = R.id.tv_groupName;
      missingId = "tvGroupName";
      TextView tvGroupName = (TextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.user_state;
      missingId = "userState";
      Button userState = (Button) rootView.findViewById(id);
      if (userState == null) {
        break missingId;
      }

      // Reaching here proves all nine views exist; the root cast still requires a LinearLayout at
      // the top.
      return new EmRowInviteMsgBinding((LinearLayout) rootView, agree, avatar, avatarContainer,
          llGroup, message, msgState, name, tvGroupName, userState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
