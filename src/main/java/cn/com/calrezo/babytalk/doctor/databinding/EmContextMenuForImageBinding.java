/*
 * Wraps the em_context_menu_for_image layout: a LinearLayout root and one TextView found by the
 * forward id. inflate builds the tree and hands the root to bind, which returns an instance only
 * if that view is present.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmContextMenuForImageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView forward;

  private EmContextMenuForImageBinding(LinearLayout rootView,
      TextView forward) {
    this.rootView = rootView;
    this.forward = forward;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmContextMenuForImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmContextMenuForImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root instead of the parent,
    // which bind relies on.
    View root = inflater.inflate(R.layout.em_context_menu_for_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmContextMenuForImageBinding bind(View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingId;
    missingId: {
      // The forward id is looked up from rootView, so a match anywhere beneath it counts; if there
      // is none, the throw below names forward.
      id = R.id.forward;
      missingId = "forward";
      TextView forward = rootView.findViewById(id);
      if (forward == null) {
        break missingId;
      }

      return new EmContextMenuForImageBinding((LinearLayout) rootView, forward);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
