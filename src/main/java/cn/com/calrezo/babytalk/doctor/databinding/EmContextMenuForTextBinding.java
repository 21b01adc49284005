/*
 * Binds the em_context_menu_for_text layout to a LinearLayout root plus the TextView with id
 * forward. The inflate overloads produce the view tree and defer to bind, which fails unless
 * forward is present.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmContextMenuForTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView forward;

  private EmContextMenuForTextBinding(LinearLayout rootView, TextView forward) {
    this.rootView = rootView;
    this.forward = forward;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmContextMenuForTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmContextMenuForTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides LayoutParams here. The addView below does the attaching,
    // so inflate's return value stays the layout root.
    View root = inflater.inflate(R.layout.em_context_menu_for_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmContextMenuForTextBinding bind(View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.forward;
      missingId = "forward";
      TextView forward = rootView.findViewById(id);
      if (forward == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException for any root other than a LinearLayout, even
      // though forward was found.
      return new EmContextMenuForTextBinding((LinearLayout) rootView, forward);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
