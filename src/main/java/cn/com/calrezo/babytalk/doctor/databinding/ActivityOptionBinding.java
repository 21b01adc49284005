/*
 * Binds the activity_option layout: a LinearLayout root with a single required EditText,
 * etContent. inflate builds the tree, and bind returns the pair or throws NullPointerException
 * naming etContent if the et_content id is missing.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityOptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etContent;

  private ActivityOptionBinding(LinearLayout rootView, EditText etContent) {
    this.rootView = rootView;
    this.etContent = etContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root itself is returned. Attachment happens below on request
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOptionBinding bind(View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        missingId = "etContent";
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityOptionBinding((LinearLayout) rootView, etContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
