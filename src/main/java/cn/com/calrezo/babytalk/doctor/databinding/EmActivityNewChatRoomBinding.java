/*
 * Holds typed references to the two EditText views of the em_activity_new_chat_room layout under
 * its LinearLayout root. Callers get an instance either from inflate, which builds the layout and
 * passes its root on, or from bind on an existing tree. bind checks both views by id and throws,
 * naming the first one missing.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmActivityNewChatRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editChatRoomIntroduction;

  @NonNull
  public final EditText editChatRoomName;

  /**
   * Stores both fields unchecked; bind has already verified each one before calling.
   */
  private EmActivityNewChatRoomBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editChatRoomIntroduction, @NonNull EditText editChatRoomName) {
    this.rootView = rootView;
    this.editChatRoomIntroduction = editChatRoomIntroduction;
    this.editChatRoomName = editChatRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityNewChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityNewChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent; addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.em_activity_new_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityNewChatRoomBinding bind(@NonNull View rootView) {
    // Records the field name of the first missing view for the error message.
    String missingId;
    // If neither id is present, only editChatRoomIntroduction is named, because it is looked up
    // first and the break ends the search.
    missingId: {
      missingId = "editChatRoomIntroduction";
      EditText editChatRoomIntroduction = (EditText) rootView.findViewById(R.id.edit_chat_room_introduction);
      if (editChatRoomIntroduction == null) {
        break missingId;
      }

      missingId = "editChatRoomName";
      EditText editChatRoomName = (EditText) rootView.findViewById(R.id.edit_chat_room_name);
      if (editChatRoomName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast to LinearLayout happens here, after
      // them.
      return new EmActivityNewChatRoomBinding((LinearLayout) rootView, editChatRoomIntroduction,
          editChatRoomName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
