/*
 * Inflates or wraps the em_activity_new_friends_msg layout and exposes its LinearLayout root and
 * its ListView as typed fields. Both inflate overloads end in bind. bind looks up the ListView by
 * R.id.list and either builds the holder or throws an exception that names the missing field.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmActivityNewFriendsMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  /**
   * Private, so instances come only from bind, after the ListView lookup has returned a non-null
   * view.
   */
  private EmActivityNewFriendsMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityNewFriendsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityNewFriendsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_activity_new_friends_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityNewFriendsMsgBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.list;
      missingId = "list";
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The cast means bind needs a LinearLayout root; any other root view type raises
      // ClassCastException here.
      return new EmActivityNewFriendsMsgBinding((LinearLayout) rootView, list);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
