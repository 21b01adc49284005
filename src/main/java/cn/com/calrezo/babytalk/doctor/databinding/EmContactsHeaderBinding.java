/*
 * Holds typed references to the root LinearLayout and its three ContactItemView children from the
 * em_contacts_header layout. inflate creates the tree and passes its root to bind. bind resolves
 * the children in the order application, chat room, group, and builds the instance only when all
 * three exist.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.huanxin.widget.ContactItemView;

public final class EmContactsHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ContactItemView applicationItem;

  public final ContactItemView chatRoomItem;

  public final ContactItemView groupItem;

  private EmContactsHeaderBinding(LinearLayout rootView,
      ContactItemView applicationItem, ContactItemView chatRoomItem,
      ContactItemView groupItem) {
    this.rootView = rootView;
    this.applicationItem = applicationItem;
    this.chatRoomItem = chatRoomItem;
    this.groupItem = groupItem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmContactsHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmContactsHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_contacts_header, parent, false);
    // A true flag with a null parent throws NullPointerException at addView; the single-argument
    // overload always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmContactsHeaderBinding bind(View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingId;
    // The first null lookup jumps to the throw, so later ids are never checked. If both
    // chat_room_item and group_item are missing, only chatRoomItem is reported.
    missingId: {
      id = R.id.application_item;
      missingId = "applicationItem";
      ContactItemView applicationItem = rootView.findViewById(id);
      if (applicationItem == null) {
        break missingId;
      }

      id = R.id.chat_room_item;
      missingId = "chatRoomItem";
      ContactItemView chatRoomItem = rootView.findViewById(id);
      if (chatRoomItem == null) {
        break missingId;
      }

      id = R.id.group_item;
      missingId = "groupItem";
      ContactItemView groupItem = rootView.findViewById(id);
      if (groupItem == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new EmContactsHeaderBinding((LinearLayout) rootView, applicationItem, chatRoomItem,
          groupItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
