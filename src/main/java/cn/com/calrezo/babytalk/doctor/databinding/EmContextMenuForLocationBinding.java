/*
 * Wraps the em_context_menu_for_location layout, whose LinearLayout root is its only bound view.
 * inflate builds the tree and passes it to bind, which just checks and casts the root.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmContextMenuForLocationBinding implements ViewBinding {
  private final LinearLayout rootView;

  private EmContextMenuForLocationBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmContextMenuForLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmContextMenuForLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_context_menu_for_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmContextMenuForLocationBinding bind(View rootView) {
    // Without this check a null would pass the cast and yield a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new EmContextMenuForLocationBinding((LinearLayout) rootView);
  }
}
