/*
 * Gathers the views of the em_activity_chatroom_details layout into one holder: a LinearLayout
 * root plus eighteen required children, among them two EaseExpandGridView grids, a Button, a
 * ProgressBar, an ImageView, six RelativeLayouts and seven TextViews. Both inflate overloads build
 * the tree and call bind, which looks up every child in field order. Only when all eighteen are
 * found does bind call the private constructor; the first absent one stops the search and is named
 * in a NullPointerException.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

import com.hyphenate.easeui.widget.EaseExpandGridView;

public final class EmActivityChatroomDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDestroyChatroom;

  @NonNull
  public final RelativeLayout clearAllHistory;

  @NonNull
  public final EaseExpandGridView gridview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutGroupAnnouncement;

  @NonNull
  public final EaseExpandGridView ownerAndAdministrators;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlChangeChatroomDetail;

  @NonNull
  public final RelativeLayout rlChangeChatroomName;

  @NonNull
  public final RelativeLayout rlChatRoomId;

  @NonNull
  public final RelativeLayout rlChatRoomNick;

  @NonNull
  public final TextView tvChatRoomId;

  @NonNull
  public final TextView tvChatRoomIdValue;

  @NonNull
  public final TextView tvChatRoomNick;

  @NonNull
  public final TextView tvChatRoomNickValue;

  @NonNull
  public final TextView tvChatroomName;

  @NonNull
  public final TextView tvGroupAnnouncement;

  @NonNull
  public final TextView tvGroupAnnouncementValue;

  /**
   * Private so that bind is the only way in; it stores each reference as given, and bind checks
   * beforehand that none is null.
   */
  private EmActivityChatroomDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDestroyChatroom, @NonNull RelativeLayout clearAllHistory,
      @NonNull EaseExpandGridView gridview, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutGroupAnnouncement,
      @NonNull EaseExpandGridView ownerAndAdministrators, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlChangeChatroomDetail,
      @NonNull RelativeLayout rlChangeChatroomName, @NonNull RelativeLayout rlChatRoomId,
      @NonNull RelativeLayout rlChatRoomNick, @NonNull TextView tvChatRoomId,
      @NonNull TextView tvChatRoomIdValue, @NonNull TextView tvChatRoomNick,
      @NonNull TextView tvChatRoomNickValue, @NonNull TextView tvChatroomName,
      @NonNull TextView tvGroupAnnouncement, @NonNull TextView tvGroupAnnouncementValue) {
    this.rootView = rootView;
    this.btnDestroyChatroom = btnDestroyChatroom;
    this.clearAllHistory = clearAllHistory;
    this.gridview = gridview;
    this.ivBack = ivBack;
    this.layoutGroupAnnouncement = layoutGroupAnnouncement;
    this.ownerAndAdministrators = ownerAndAdministrators;
    this.progressBar = progressBar;
    this.rlChangeChatroomDetail = rlChangeChatroomDetail;
    this.rlChangeChatroomName = rlChangeChatroomName;
    this.rlChatRoomId = rlChatRoomId;
    this.rlChatRoomNick = rlChatRoomNick;
    this.tvChatRoomId = tvChatRoomId;
    this.tvChatRoomIdValue = tvChatRoomIdValue;
    this.tvChatRoomNick = tvChatRoomNick;
    this.tvChatRoomNickValue = tvChatRoomNickValue;
    this.tvChatroomName = tvChatroomName;
    this.tvGroupAnnouncement = tvGroupAnnouncement;
    this.tvGroupAnnouncementValue = tvGroupAnnouncementValue;
  }

  /**
   * Returns the exact root bind received, typed as LinearLayout since bind has already cast it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityChatroomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityChatroomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is bound with or without a parent
    // and added afterwards, which makes a null parent with attachToParent true fail at addView.
    View root = inflater.inflate(R.layout.em_activity_chatroom_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityChatroomDetailsBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingName;
    // With eighteen lookups the order matters for diagnosis: when several views are missing only
    // the earliest in this sequence is reported, so a layout lacking both iv_back and
    // tv_chatroom_name fails with ivBack.
    missingId: {
      missingName = "btnDestroyChatroom";
      // First lookup; if btn_destroy_chatroom is absent, the other seventeen are never searched.
      Button btnDestroyChatroom = rootView.findViewById(R.id.btn_destroy_chatroom);
      if (btnDestroyChatroom == null) {
        break missingId;
      }

      missingName = "clearAllHistory";
      RelativeLayout clearAllHistory = rootView.findViewById(R.id.clear_all_history);
      if (clearAllHistory == null) {
        break missingId;
      }

      missingName = "gridview";
      // gridview and ownerAndAdministrators use the EaseExpandGridView class from the easeui
      // library; a view of another class at either ID fails the typed assignment with a
      // ClassCastException rather than breaking out.
      EaseExpandGridView gridview = rootView.findViewById(R.id.gridview);
      if (gridview == null) {
        break missingId;
      }

      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingName = "layoutGroupAnnouncement";
      // IDs are searched across the whole tree under the root, so these views may sit at any
      // depth, not just as direct children.
      RelativeLayout layoutGroupAnnouncement = rootView.findViewById(R.id.layout_group_announcement);
      if (layoutGroupAnnouncement == null) {
        break missingId;
      }

      missingName = "ownerAndAdministrators";
      EaseExpandGridView ownerAndAdministrators = rootView.findViewById(R.id.owner_and_administrators);
      if (ownerAndAdministrators == null) {
        break missingId;
      }

      missingName = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingName = "rlChangeChatroomDetail";
      RelativeLayout rlChangeChatroomDetail = rootView.findViewById(R.id.rl_change_chatroom_detail);
      if (rlChangeChatroomDetail == null) {
        break missingId;
      }

      missingName = "rlChangeChatroomName";
      RelativeLayout rlChangeChatroomName = rootView.findViewById(R.id.rl_change_chatroom_name);
      if (rlChangeChatroomName == null) {
        break missingId;
      }

      // The message carries the field name, not the resource name, so a missing rl_chat_room_id is
      // reported as rlChatRoomId.
      missingName = "rlChatRoomId";
      RelativeLayout rlChatRoomId = rootView.findViewById(R.id.rl_chat_room_id);
      if (rlChatRoomId == null) {
        break missingId;
      }

      missingName = "rlChatRoomNick";
      RelativeLayout rlChatRoomNick = rootView.findViewById(R.id.rl_chat_room_nick);
      if (rlChatRoomNick == null) {
        break missingId;
      }

      missingName = "tvChatRoomId";
      TextView tvChatRoomId = rootView.findViewById(R.id.tv_chat_room_id);
      if (tvChatRoomId == null) {
        break missingId;
      }

      // Label and value TextViews are bound separately; tvChatRoomId and tvChatRoomIdValue resolve
      // from distinct IDs and both must exist.
      missingName = "tvChatRoomIdValue";
      TextView tvChatRoomIdValue = rootView.findViewById(R.id.tv_chat_room_id_value);
      if (tvChatRoomIdValue == null) {
        break missingId;
      }

      missingName = "tvChatRoomNick";
      TextView tvChatRoomNick = rootView.findViewById(R.id.tv_chat_room_nick);
      if (tvChatRoomNick == null) {
        break missingId;
      }

      missingName = "tvChatRoomNickValue";
      TextView tvChatRoomNickValue = rootView.findViewById(R.id.tv_chat_room_nick_value);
      if (tvChatRoomNickValue == null) {
        break missingId;
      }

      missingName = "tvChatroomName";
      TextView tvChatroomName = rootView.findViewById(R.id.tv_chatroom_name);
      if (tvChatroomName == null) {
        break missingId;
      }

      missingName = "tvGroupAnnouncement";
      TextView tvGroupAnnouncement = rootView.findViewById(R.id.tv_group_announcement);
      if (tvGroupAnnouncement == null) {
        break missingId;
      }

      // Last check; passing it means every one of the eighteen locals is non-null.
      missingName = "tvGroupAnnouncementValue";
      TextView tvGroupAnnouncementValue = rootView.findViewById(R.id.tv_group_announcement_value);
      if (tvGroupAnnouncementValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field declarations;
      // the cast to LinearLayout throws ClassCastException if bind got a root of another type.
      return new EmActivityChatroomDetailsBinding((LinearLayout) rootView, btnDestroyChatroom,
          clearAllHistory, gridview, ivBack, layoutGroupAnnouncement, ownerAndAdministrators,
          progressBar, rlChangeChatroomDetail, rlChangeChatroomName, rlChatRoomId, rlChatRoomNick,
          tvChatRoomId, tvChatRoomIdValue, tvChatRoomNick, tvChatRoomNickValue, tvChatroomName,
          tvGroupAnnouncement, tvGroupAnnouncementValue);
    }
    // Reached only through a break, with missingName holding the field set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
