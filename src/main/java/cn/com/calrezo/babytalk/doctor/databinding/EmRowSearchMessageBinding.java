/*
 * Gives typed access to six child views of the em_row_search_message layout, among them two
 * RelativeLayout containers and three TextViews. The inflate overloads produce the tree and hand
 * it to bind. bind verifies every required view, in field order, before the private constructor
 * stores them in final fields. Callers read the RelativeLayout root through getRoot.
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

public final class EmRowSearchMessageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView avatar;

  public final RelativeLayout avatarContainer;

  public final RelativeLayout listIteaseLayout;

  public final TextView message;

  public final TextView name;

  public final TextView time;

  private EmRowSearchMessageBinding(RelativeLayout rootView, ImageView avatar,
      RelativeLayout avatarContainer, RelativeLayout listIteaseLayout,
      TextView message, TextView name, TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.listIteaseLayout = listIteaseLayout;
    this.message = message;
    this.name = name;
    this.time = time;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, so no layout parameters and no attachment.
   */
  public static EmRowSearchMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmRowSearchMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so the returned view is this layout's root.
    // When attachToParent is true the root is added to parent below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.em_row_search_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmRowSearchMessageBinding bind(View rootView) {
    // Each lookup records the field name reported if its view is missing.
    int id;
    String missingId;
    // A break from this block skips the constructor. If avatar resolves but avatarContainer is
    // absent, missingId holds "avatarContainer" when the throw runs.
    missingId: {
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

      // Reported as listIteaseLayout, matching the field, even though the resource is
      // list_itease_layout.
      id = R.id.list_itease_layout;
      missingId = "listIteaseLayout";
      RelativeLayout listIteaseLayout = (RelativeLayout) rootView.findViewById(id);
      if (listIteaseLayout == null) {
        break missingId;
      }

      id = R.id.message;
      missingId = "message";
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new EmRowSearchMessageBinding((RelativeLayout) rootView, avatar, avatarContainer,
          listIteaseLayout, message, name, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
