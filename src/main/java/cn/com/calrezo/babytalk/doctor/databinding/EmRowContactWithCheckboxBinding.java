/*
 * Wraps the em_row_contact_with_checkbox layout in an object with one final field for each needed
 * child view: avatar, checkbox, header and name. Both inflate paths finish in bind, so the same
 * four lookups run, and the same error is raised when one fails, whether a caller inflates a new
 * row or binds an existing row view. The root, a LinearLayout, is returned by getRoot.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmRowContactWithCheckboxBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView avatar;

  public final CheckBox checkbox;

  public final TextView header;

  public final TextView name;

  private EmRowContactWithCheckboxBinding(LinearLayout rootView,
      ImageView avatar, CheckBox checkbox, TextView header,
      TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkbox = checkbox;
    this.header = header;
    this.name = name;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmRowContactWithCheckboxBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached row with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  public static EmRowContactWithCheckboxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by addView only after
    // inflating, and this requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.em_row_contact_with_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmRowContactWithCheckboxBinding bind(View rootView) {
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

      id = R.id.checkbox;
      // If avatar was found but this lookup fails, the break leaves missingId as "checkbox" and
      // the exception message ends with that name.
      missingId = "checkbox";
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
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

      return new EmRowContactWithCheckboxBinding((LinearLayout) rootView, avatar, checkbox, header,
          name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
