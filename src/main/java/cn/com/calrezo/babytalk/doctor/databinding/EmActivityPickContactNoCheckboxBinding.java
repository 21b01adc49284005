/*
 * Binds the em_activity_pick_contact_no_checkbox layout, exposing a TextView, a ListView and an
 * EaseSidebar from the EaseUI library alongside the LinearLayout root. inflate creates the tree
 * and passes it to bind. bind resolves the three ids in order and throws, naming the first one it
 * cannot find.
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

public final class EmActivityPickContactNoCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final ListView list;

  @NonNull
  public final EaseSidebar sidebar;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private EmActivityPickContactNoCheckboxBinding(@NonNull LinearLayout rootView,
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
  public static EmActivityPickContactNoCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityPickContactNoCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_activity_pick_contact_no_checkbox, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityPickContactNoCheckboxBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.floating_header;
      missingId = "floatingHeader";
      TextView floatingHeader = rootView.findViewById(id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.list;
      missingId = "list";
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sidebar;
      missingId = "sidebar";
      // findViewById searches the root and all of its descendants, so the sidebar may sit at any
      // depth. The view with this id must be an EaseSidebar, or the implicit cast in findViewById
      // fails.
      EaseSidebar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      // The cast makes bind need a LinearLayout root. A tree that has these ids but a different
      // top-level type fails here instead of at the lookups.
      return new EmActivityPickContactNoCheckboxBinding((LinearLayout) rootView, floatingHeader,
          list, sidebar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
