/*
 * Holds typed references to the views of the em_activity_group_details layout, so callers can
 * reach them without looking each one up themselves. A caller either calls inflate, which builds
 * the layout from resources and passes its root to bind, or calls bind directly on a view tree it
 * already has. bind looks up all thirty-one child views by resource id in a fixed order. If any is
 * absent it throws, naming the first missing one; otherwise it passes them all to the private
 * constructor. Every reference is final, so the views never change for the life of the object and
 * can be read in any order.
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
import com.hyphenate.easeui.widget.EaseSwitchButton;

/**
 * Instances can only come from bind, because the constructor is private, and that is what allows
 * every field to be declared non-null.
 */
public final class EmActivityGroupDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; every other field was found inside this tree,
   * and getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.btn_exit_grp; bind casts the found view to Button, so the layout element with
   * that id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnExitGrp;

  @NonNull
  public final Button btnExitdelGrp;

  @NonNull
  public final RelativeLayout clearAllHistory;

  /**
   * One of two EaseExpandGridView fields, the other being ownerAndAdministratorsGridView; each is
   * looked up by its own id like every other view, with no special handling.
   */
  @NonNull
  public final EaseExpandGridView gridview;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutGroupAnnouncement;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutShareFiles;

  @NonNull
  public final EaseExpandGridView ownerAndAdministratorsGridView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlChangeGroupDescription;

  @NonNull
  public final RelativeLayout rlChangeGroupExtension;

  @NonNull
  public final RelativeLayout rlChangeGroupName;

  @NonNull
  public final RelativeLayout rlGroupId;

  @NonNull
  public final RelativeLayout rlGroupNick;

  @NonNull
  public final RelativeLayout rlGroupOwner;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSwitchBlockGroupmsg;

  @NonNull
  public final RelativeLayout rlSwitchBlockOfflineMessage;

  /**
   * This field and rlSwitchBlockOfflineMessage are looked up separately by their own ids; bind
   * does not check that one contains the other.
   */
  @NonNull
  public final EaseSwitchButton switchBlockOfflineMessage;

  @NonNull
  public final EaseSwitchButton switchBtn;

  @NonNull
  public final TextView tvGroupAnnouncement;

  /**
   * Each tvGroup…Value field is fetched by an id of its own, apart from the matching field without
   * the suffix, so a layout holding only one of the two still fails bind.
   */
  @NonNull
  public final TextView tvGroupAnnouncementValue;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvGroupIdValue;

  @NonNull
  public final TextView tvGroupNick;

  @NonNull
  public final TextView tvGroupNickValue;

  @NonNull
  public final TextView tvGroupOwner;

  @NonNull
  public final TextView tvGroupOwnerValue;

  @NonNull
  public final TextView tvShareFiles;

  /**
   * Stores each argument as given, with no null checks of its own; the non-null guarantee rests on
   * bind, the only caller, which tests every view first.
   */
  private EmActivityGroupDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnExitGrp,
      @NonNull Button btnExitdelGrp, @NonNull RelativeLayout clearAllHistory,
      @NonNull EaseExpandGridView gridview, @NonNull TextView groupName, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutGroupAnnouncement, @NonNull LinearLayout layoutLeft,
      @NonNull RelativeLayout layoutShareFiles, @NonNull EaseExpandGridView ownerAndAdministratorsGridView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlChangeGroupDescription,
      @NonNull RelativeLayout rlChangeGroupExtension, @NonNull RelativeLayout rlChangeGroupName,
      @NonNull RelativeLayout rlGroupId, @NonNull RelativeLayout rlGroupNick,
      @NonNull RelativeLayout rlGroupOwner, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlSwitchBlockGroupmsg,
      @NonNull RelativeLayout rlSwitchBlockOfflineMessage,
      @NonNull EaseSwitchButton switchBlockOfflineMessage, @NonNull EaseSwitchButton switchBtn,
      @NonNull TextView tvGroupAnnouncement, @NonNull TextView tvGroupAnnouncementValue,
      @NonNull TextView tvGroupId, @NonNull TextView tvGroupIdValue, @NonNull TextView tvGroupNick,
      @NonNull TextView tvGroupNickValue, @NonNull TextView tvGroupOwner,
      @NonNull TextView tvGroupOwnerValue, @NonNull TextView tvShareFiles) {
    this.rootView = rootView;
    this.btnExitGrp = btnExitGrp;
    this.btnExitdelGrp = btnExitdelGrp;
    this.clearAllHistory = clearAllHistory;
    this.gridview = gridview;
    this.groupName = groupName;
    this.ivBack = ivBack;
    this.layoutGroupAnnouncement = layoutGroupAnnouncement;
    this.layoutLeft = layoutLeft;
    this.layoutShareFiles = layoutShareFiles;
    this.ownerAndAdministratorsGridView = ownerAndAdministratorsGridView;
    this.progressBar = progressBar;
    this.rlChangeGroupDescription = rlChangeGroupDescription;
    this.rlChangeGroupExtension = rlChangeGroupExtension;
    this.rlChangeGroupName = rlChangeGroupName;
    this.rlGroupId = rlGroupId;
    this.rlGroupNick = rlGroupNick;
    this.rlGroupOwner = rlGroupOwner;
    this.rlSearch = rlSearch;
    this.rlSwitchBlockGroupmsg = rlSwitchBlockGroupmsg;
    this.rlSwitchBlockOfflineMessage = rlSwitchBlockOfflineMessage;
    this.switchBlockOfflineMessage = switchBlockOfflineMessage;
    this.switchBtn = switchBtn;
    this.tvGroupAnnouncement = tvGroupAnnouncement;
    this.tvGroupAnnouncementValue = tvGroupAnnouncementValue;
    this.tvGroupId = tvGroupId;
    this.tvGroupIdValue = tvGroupIdValue;
    this.tvGroupNick = tvGroupNick;
    this.tvGroupNickValue = tvGroupNickValue;
    this.tvGroupOwner = tvGroupOwner;
    this.tvGroupOwnerValue = tvGroupOwnerValue;
    this.tvShareFiles = tvShareFiles;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root's layout attributes have no parent to resolve
   * against, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static EmActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false keeps
    // the return value the new root rather than parent, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.em_activity_group_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown while the
    // root is already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate. The tree must be rooted at a
   * LinearLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static EmActivityGroupDetailsBinding bind(@NonNull View rootView) {
    // Records the field name of the first missing view for the error message.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves missingId naming exactly the
    // view that came back null; the return at the end of the block runs only when all thirty-one
    // lookups succeed.
    missingId: {
      missingId = "btnExitGrp";
      // findViewById searches the root and all its descendants. A view that has this id but a
      // different type fails at the cast with ClassCastException, not at the null check.
      Button btnExitGrp = (Button) rootView.findViewById(R.id.btn_exit_grp);
      if (btnExitGrp == null) {
        // Jumps past the return at the end of the labeled block to the throw that follows it.
        break missingId;
      }

      missingId = "btnExitdelGrp";
      Button btnExitdelGrp = (Button) rootView.findViewById(R.id.btn_exitdel_grp);
      if (btnExitdelGrp == null) {
        break missingId;
      }

      missingId = "clearAllHistory";
      RelativeLayout clearAllHistory = (RelativeLayout) rootView.findViewById(R.id.clear_all_history);
      if (clearAllHistory == null) {
        break missingId;
      }

      missingId = "gridview";
      // Worked example: if the layout has no R.id.gridview, lookup stops right after btnExitGrp,
      // btnExitdelGrp and clearAllHistory are found. missingId is then "gridview", the field name,
      // not the resource name.
      EaseExpandGridView gridview = (EaseExpandGridView) rootView.findViewById(R.id.gridview);
      if (gridview == null) {
        break missingId;
      }

      missingId = "groupName";
      TextView groupName = (TextView) rootView.findViewById(R.id.group_name);
      if (groupName == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "layoutGroupAnnouncement";
      RelativeLayout layoutGroupAnnouncement = (RelativeLayout) rootView.findViewById(R.id.layout_group_announcement);
      if (layoutGroupAnnouncement == null) {
        break missingId;
      }

      missingId = "layoutLeft";
      LinearLayout layoutLeft = (LinearLayout) rootView.findViewById(R.id.layout_left);
      if (layoutLeft == null) {
        break missingId;
      }

      missingId = "layoutShareFiles";
      RelativeLayout layoutShareFiles = (RelativeLayout) rootView.findViewById(R.id.layout_share_files);
      if (layoutShareFiles == null) {
        break missingId;
      }

      missingId = "ownerAndAdministratorsGridView";
      EaseExpandGridView ownerAndAdministratorsGridView = (EaseExpandGridView) rootView.findViewById(R.id.owner_and_administrators_grid_view);
      if (ownerAndAdministratorsGridView == null) {
        break missingId;
      }

      missingId = "progressBar";
      // This resource id is written in camel case, unlike the underscored ids around it, so here
      // the field name and the resource name match.
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "rlChangeGroupDescription";
      RelativeLayout rlChangeGroupDescription = (RelativeLayout) rootView.findViewById(R.id.rl_change_group_description);
      if (rlChangeGroupDescription == null) {
        break missingId;
      }

      missingId = "rlChangeGroupExtension";
      RelativeLayout rlChangeGroupExtension = (RelativeLayout) rootView.findViewById(R.id.rl_change_group_extension);
      if (rlChangeGroupExtension == null) {
        break missingId;
      }

      missingId = "rlChangeGroupName";
      RelativeLayout rlChangeGroupName = (RelativeLayout) rootView.findViewById(R.id.rl_change_group_name);
      if (rlChangeGroupName == null) {
        break missingId;
      }

      missingId = "rlGroupId";
      RelativeLayout rlGroupId = (RelativeLayout) rootView.findViewById(R.id.rl_group_id);
      if (rlGroupId == null) {
        break missingId;
      }

      missingId = "rlGroupNick";
      RelativeLayout rlGroupNick = (RelativeLayout) rootView.findViewById(R.id.rl_group_nick);
      if (rlGroupNick == null) {
        break missingId;
      }

      missingId = "rlGroupOwner";
      RelativeLayout rlGroupOwner = (RelativeLayout) rootView.findViewById(R.id.rl_group_owner);
      if (rlGroupOwner == null) {
        break missingId;
      }

      missingId = "rlSearch";
      RelativeLayout rlSearch = (RelativeLayout) rootView.findViewById(R.id.rl_search);
      if (rlSearch == null) {
        break missingId;
      }

      missingId = "rlSwitchBlockGroupmsg";
      RelativeLayout rlSwitchBlockGroupmsg = (RelativeLayout) rootView.findViewById(R.id.rl_switch_block_groupmsg);
      if (rlSwitchBlockGroupmsg == null) {
        break missingId;
      }

      missingId = "rlSwitchBlockOfflineMessage";
      RelativeLayout rlSwitchBlockOfflineMessage = (RelativeLayout) rootView.findViewById(R.id.rl_switch_block_offline_message);
      if (rlSwitchBlockOfflineMessage == null) {
        break missingId;
      }

      missingId = "switchBlockOfflineMessage";
      // Only the first failing lookup is reported. If both switch views were missing, the message
      // would name only switchBlockOfflineMessage, because it is checked before switchBtn.
      EaseSwitchButton switchBlockOfflineMessage = (EaseSwitchButton) rootView.findViewById(R.id.switch_block_offline_message);
      if (switchBlockOfflineMessage == null) {
        break missingId;
      }

      missingId = "switchBtn";
      EaseSwitchButton switchBtn = (EaseSwitchButton) rootView.findViewById(R.id.switch_btn);
      if (switchBtn == null) {
        break missingId;
      }

      missingId = "tvGroupAnnouncement";
      TextView tvGroupAnnouncement = (TextView) rootView.findViewById(R.id.tv_group_announcement);
      if (tvGroupAnnouncement == null) {
        break missingId;
      }

      missingId = "tvGroupAnnouncementValue";
      TextView tvGroupAnnouncementValue = (TextView) rootView.findViewById(R.id.tv_group_announcement_value);
      if (tvGroupAnnouncementValue == null) {
        break missingId;
      }

      missingId = "tvGroupId";
      TextView tvGroupId = (TextView) rootView.findViewById(R.id.tv_group_id);
      if (tvGroupId == null) {
        break missingId;
      }

      missingId = "tvGroupIdValue";
      TextView tvGroupIdValue = (TextView) rootView.findViewById(R.id.tv_group_id_value);
      if (tvGroupIdValue == null) {
        break missingId;
      }

      missingId = "tvGroupNick";
      TextView tvGroupNick = (TextView) rootView.findViewById(R.id.tv_group_nick);
      if (tvGroupNick == null) {
        break missingId;
      }

      missingId = "tvGroupNickValue";
      TextView tvGroupNickValue = (TextView) rootView.findViewById(R.id.tv_group_nick_value);
      if (tvGroupNickValue == null) {
        break missingId;
      }

      missingId = "tvGroupOwner";
      TextView tvGroupOwner = (TextView) rootView.findViewById(R.id.tv_group_owner);
      if (tvGroupOwner == null) {
        break missingId;
      }

      missingId = "tvGroupOwnerValue";
      TextView tvGroupOwnerValue = (TextView) rootView.findViewById(R.id.tv_group_owner_value);
      if (tvGroupOwnerValue == null) {
        break missingId;
      }

      missingId = "tvShareFiles";
      TextView tvShareFiles = (TextView) rootView.findViewById(R.id.tv_share_files);
      if (tvShareFiles == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup. A root that is not a
      // LinearLayout but has all its children present therefore fails with ClassCastException
      // rather than the missing-view exception.
      return new EmActivityGroupDetailsBinding((LinearLayout) rootView, btnExitGrp, btnExitdelGrp,
          clearAllHistory, gridview, groupName, ivBack, layoutGroupAnnouncement, layoutLeft,
          layoutShareFiles, ownerAndAdministratorsGridView, progressBar,
          rlChangeGroupDescription, rlChangeGroupExtension, rlChangeGroupName, rlGroupId,
          rlGroupNick, rlGroupOwner, rlSearch, rlSwitchBlockGroupmsg,
          rlSwitchBlockOfflineMessage, switchBlockOfflineMessage, switchBtn,
          tvGroupAnnouncement, tvGroupAnnouncementValue, tvGroupId, tvGroupIdValue,
          tvGroupNick, tvGroupNickValue, tvGroupOwner, tvGroupOwnerValue, tvShareFiles);
    }
    // Reached only through a break. concat appends the recorded name, giving for example "Missing
    // required view with ID: tvShareFiles".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
