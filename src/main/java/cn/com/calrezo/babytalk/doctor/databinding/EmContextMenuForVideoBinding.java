/*
 * Binds the em_context_menu_for_video layout: a LinearLayout root and the TextView found under id
 * forward. Callers either inflate through one of the overloads, which ends in bind, or call bind
 * on a view they already inflated.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmContextMenuForVideoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView forward;

  private EmContextMenuForVideoBinding(LinearLayout rootView, TextView forward) {
    this.rootView = rootView;
    this.forward = forward;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmContextMenuForVideoBinding inflate(LayoutInflater inflater) {
    // With no parent, no LayoutParams are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static EmContextMenuForVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_context_menu_for_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmContextMenuForVideoBinding bind(View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingId;
    missingId: {
      // A null rootView throws NullPointerException here, with no message, before the labeled
      // check runs.
      id = R.id.forward;
      missingId = "forward";
      TextView forward = rootView.findViewById(id);
      if (forward == null) {
        break missingId;
      }

      return new EmContextMenuForVideoBinding((LinearLayout) rootView, forward);
    }
    // At this point missingId can only be forward.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
