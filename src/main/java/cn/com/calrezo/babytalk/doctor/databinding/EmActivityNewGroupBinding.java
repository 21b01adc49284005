/*
 * Wraps the em_activity_new_group layout in a holder whose fields are two CheckBoxes, two
 * EditTexts, a nested LinearLayout and a TextView. inflate builds the view tree and passes it to
 * bind. bind looks up each view by id in a fixed order and stops at the first one that is absent,
 * so the thrown message names only that view, even if later ones are also missing. A successful
 * bind yields final references that callers read directly.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmActivityNewGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbMemberInviter;

  @NonNull
  public final CheckBox cbPublic;

  @NonNull
  public final EditText editGroupIntroduction;

  @NonNull
  public final EditText editGroupName;

  @NonNull
  public final LinearLayout llOpenInvite;

  @NonNull
  public final TextView secondDesc;

  private EmActivityNewGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbMemberInviter, @NonNull CheckBox cbPublic,
      @NonNull EditText editGroupIntroduction, @NonNull EditText editGroupName,
      @NonNull LinearLayout llOpenInvite, @NonNull TextView secondDesc) {
    this.rootView = rootView;
    this.cbMemberInviter = cbMemberInviter;
    this.cbPublic = cbPublic;
    this.editGroupIntroduction = editGroupIntroduction;
    this.editGroupName = editGroupName;
    this.llOpenInvite = llOpenInvite;
    this.secondDesc = secondDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view; attaching, when asked for, happens just below.
    View root = inflater.inflate(R.layout.em_activity_new_group, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityNewGroupBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // A missing view leaves this labeled block with break, skipping the return. Control then
    // reaches the throw below with missingId holding that view's field name.
    missingId: {
      id = R.id.cb_member_inviter;
      missingId = "cbMemberInviter";
      CheckBox cbMemberInviter = rootView.findViewById(id);
      if (cbMemberInviter == null) {
        break missingId;
      }

      id = R.id.cb_public;
      missingId = "cbPublic";
      CheckBox cbPublic = rootView.findViewById(id);
      if (cbPublic == null) {
        break missingId;
      }

      id = R.id.edit_group_introduction;
      missingId = "editGroupIntroduction";
      EditText editGroupIntroduction = rootView.findViewById(id);
      if (editGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.edit_group_name;
      missingId = "editGroupName";
      EditText editGroupName = rootView.findViewById(id);
      if (editGroupName == null) {
        break missingId;
      }

      id = R.id.ll_open_invite;
      missingId = "llOpenInvite";
      // llOpenInvite is a container inside the tree, found by id like the leaf widgets, and is a
      // different view from the root LinearLayout.
      LinearLayout llOpenInvite = rootView.findViewById(id);
      if (llOpenInvite == null) {
        break missingId;
      }

      id = R.id.second_desc;
      missingId = "secondDesc";
      TextView secondDesc = rootView.findViewById(id);
      if (secondDesc == null) {
        break missingId;
      }

      return new EmActivityNewGroupBinding((LinearLayout) rootView, cbMemberInviter, cbPublic,
          editGroupIntroduction, editGroupName, llOpenInvite, secondDesc);
    }
    // Example: if the layout lacks R.id.edit_group_name, the first three lookups succeed and the
    // fourth breaks out. The message then reads "Missing required view with ID: editGroupName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
