/*
 * Wraps the activity_my_message layout, a LinearLayout holding one ListView, so callers reach the
 * list through a field. inflate builds the tree and passes its root to bind. bind throws a
 * NullPointerException naming listView if R.id.listView is absent.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityMyMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView listView;

  private ActivityMyMessageBinding(LinearLayout rootView, ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyMessageBinding bind(View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String id;
    missingId: {
      id = "listView";
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityMyMessageBinding((LinearLayout) rootView, listView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
