/*
 * Holds typed references to the three child views of the em_activity_group_pick_contacts layout
 * under a LinearLayout root: a TextView, a ListView and an EaseSidebar. inflate builds the layout
 * and hands its root to bind. bind looks up each child by id and throws with the name of the first
 * one absent; only when all three are found does it build the instance through the private
 * constructor.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

import com.hyphenate.easeui.widget.EaseSidebar;

public final class EmActivityGroupPickContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final ListView list;

  @NonNull
  public final EaseSidebar sidebar;

  private EmActivityGroupPickContactsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView floatingHeader, @NonNull ListView list, @NonNull EaseSidebar sidebar) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.list = list;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityGroupPickContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityGroupPickContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root rather than parent, so bind gets the layout's own
    // root. Attaching is done by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.em_activity_group_pick_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityGroupPickContactsBinding bind(@NonNull View rootView) {
    // Records the field name of the first missing view for the error message.
    String missingId;
    // For example, a tree with floating_header and list but no sidebar leaves missingId as
    // "sidebar" and reaches the throw below.
    missingId: {
      missingId = "floatingHeader";
      TextView floatingHeader = (TextView) rootView.findViewById(R.id.floating_header);
      if (floatingHeader == null) {
        break missingId;
      }

      missingId = "list";
      ListView list = (ListView) rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      missingId = "sidebar";
      EaseSidebar sidebar = (EaseSidebar) rootView.findViewById(R.id.sidebar);
      if (sidebar == null) {
        break missingId;
      }

      // Because the root is cast last, a root that is not a LinearLayout raises ClassCastException
      // only after all three children are found.
      return new EmActivityGroupPickContactsBinding((LinearLayout) rootView, floatingHeader, list,
          sidebar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
