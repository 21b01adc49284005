/*
 * Binds the em_chatroom_member_menu layout: a LinearLayout root holding eight LinearLayout menu
 * items reached through public fields. Both inflate overloads end in bind, which finds each item
 * by id in field order and throws a NullPointerException naming the first one absent. Otherwise it
 * builds the instance, so all eight fields are non-null. This class sets no listeners or
 * visibility; it only holds the references.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmChatroomMemberMenuBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout and returned by getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Every menu item is typed as LinearLayout, so a layout element of another type under one of
   * these ids makes bind throw ClassCastException at its cast.
   */
  public final LinearLayout menuItemAddAdmin;

  public final LinearLayout menuItemAddToBlacklist;

  public final LinearLayout menuItemMute;

  public final LinearLayout menuItemRemoveFromBlacklist;

  public final LinearLayout menuItemRemoveMember;

  public final LinearLayout menuItemRmAdmin;

  public final LinearLayout menuItemTransferOwner;

  public final LinearLayout menuItemUnmute;

  /**
   * Private, so only bind creates instances, and it passes the eight items only after each has
   * been found.
   */
  private EmChatroomMemberMenuBinding(LinearLayout rootView,
      LinearLayout menuItemAddAdmin, LinearLayout menuItemAddToBlacklist,
      LinearLayout menuItemMute, LinearLayout menuItemRemoveFromBlacklist,
      LinearLayout menuItemRemoveMember, LinearLayout menuItemRmAdmin,
      LinearLayout menuItemTransferOwner, LinearLayout menuItemUnmute) {
    this.rootView = rootView;
    this.menuItemAddAdmin = menuItemAddAdmin;
    this.menuItemAddToBlacklist = menuItemAddToBlacklist;
    this.menuItemMute = menuItemMute;
    this.menuItemRemoveFromBlacklist = menuItemRemoveFromBlacklist;
    this.menuItemRemoveMember = menuItemRemoveMember;
    this.menuItemRmAdmin = menuItemRmAdmin;
    this.menuItemTransferOwner = menuItemTransferOwner;
    this.menuItemUnmute = menuItemUnmute;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmChatroomMemberMenuBinding inflate(LayoutInflater inflater) {
    // The root comes back detached, with no parent to build its layout params from.
    return inflate(inflater, null, false);
  }

  public static EmChatroomMemberMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not parent, is returned and bound; the manual
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.em_chatroom_member_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run in field order, and the first one that returns null ends the search.
   */
  public static EmChatroomMemberMenuBinding bind(View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    missingId: {
      id = R.id.menu_item_add_admin;
      missingId = "menuItemAddAdmin";
      LinearLayout menuItemAddAdmin = (LinearLayout) rootView.findViewById(id);
      if (menuItemAddAdmin == null) {
        break missingId;
      }

      id = R.id.menu_item_add_to_blacklist;
      missingId = "menuItemAddToBlacklist";
      LinearLayout menuItemAddToBlacklist = (LinearLayout) rootView.findViewById(id);
      if (menuItemAddToBlacklist == null) {
        break missingId;
      }

      id = R.id.menu_item_mute;
      missingId = "menuItemMute";
      LinearLayout menuItemMute = (LinearLayout) rootView.findViewById(id);
      if (menuItemMute == null) {
        break missingId;
      }

      id = R.id.menu_item_remove_from_blacklist;
      missingId = "menuItemRemoveFromBlacklist";
      LinearLayout menuItemRemoveFromBlacklist = (LinearLayout) rootView.findViewById(id);
      if (menuItemRemoveFromBlacklist == null) {
        break missingId;
      }

      id = R.id.menu_item_remove_member;
      missingId = "menuItemRemoveMember";
      LinearLayout menuItemRemoveMember = (LinearLayout) rootView.findViewById(id);
      if (menuItemRemoveMember == null) {
        break missingId;
      }

      // The resource id is menu_item_rm_admin; on failure the message reports the field name
      // menuItemRmAdmin, not this id.
      id = R.id.menu_item_rm_admin;
      missingId = "menuItemRmAdmin";
      LinearLayout menuItemRmAdmin = (LinearLayout) rootView.findViewById(id);
      if (menuItemRmAdmin == null) {
        break missingId;
      }

      id = R.id.menu_item_transfer_owner;
      missingId = "menuItemTransferOwner";
      LinearLayout menuItemTransferOwner = (LinearLayout) rootView.findViewById(id);
      if (menuItemTransferOwner == null) {
        break missingId;
      }

      id = R.id.menu_item_unmute;
      missingId = "menuItemUnmute";
      LinearLayout menuItemUnmute = (LinearLayout) rootView.findViewById(id);
      if (menuItemUnmute == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight items are found.
      return new EmChatroomMemberMenuBinding((LinearLayout) rootView, menuItemAddAdmin,
          menuItemAddToBlacklist, menuItemMute, menuItemRemoveFromBlacklist, menuItemRemoveMember,
          menuItemRmAdmin, menuItemTransferOwner, menuItemUnmute);
    }
    // For example, with menu_item_add_admin and menu_item_add_to_blacklist present but
    // menu_item_mute absent, the message ends in "menuItemMute" and the remaining five ids are
    // never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
