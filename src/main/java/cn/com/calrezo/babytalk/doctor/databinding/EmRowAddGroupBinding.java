/*
 * Binds the em_row_add_group layout to typed fields. The inflate overloads build the tree and pass
 * it to bind, which checks four child views in order (avatar, header, name, rlGroup) and refuses
 * to build the object if one is missing. Fields are final and never null once constructed, and the
 * RelativeLayout root is reachable only through getRoot.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmRowAddGroupBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView avatar;

  public final TextView header;

  public final TextView name;

  public final RelativeLayout rlGroup;

  private EmRowAddGroupBinding(RelativeLayout rootView, ImageView avatar,
      TextView header, TextView name, RelativeLayout rlGroup) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.header = header;
    this.name = name;
    this.rlGroup = rlGroup;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EmRowAddGroupBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  public static EmRowAddGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added afterwards, so a null parent is
    // accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.em_row_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmRowAddGroupBinding bind(View rootView) {
    // Each lookup records the field name reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.avatar;
      missingId = "avatar";
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.header;
      missingId = "header";
      TextView header = (TextView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_group;
      missingId = "rlGroup";
      RelativeLayout rlGroup = (RelativeLayout) rootView.findViewById(id);
      if (rlGroup == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new EmRowAddGroupBinding((RelativeLayout) rootView, avatar, header, name, rlGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
