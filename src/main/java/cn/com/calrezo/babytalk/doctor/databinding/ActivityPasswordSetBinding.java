/*
 * Gives typed access to the password-set screen's views: a LinearLayout root that holds the
 * EditText editName and the TextView tvNum. Both inflate methods build the view tree and pass it
 * to bind, which looks up each child by ID and builds the instance, or throws naming the first
 * child it could not find.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityPasswordSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView tvNum;

  private ActivityPasswordSetBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.editName = editName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view; the addView below adds it only when asked.
    View root = inflater.inflate(R.layout.activity_password_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordSetBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      EditText editName = rootView.findViewById(R.id.edit_name);
      if (editName == null) {
        missingId = "editName";
        break missingId;
      }
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        missingId = "tvNum";
        break missingId;
      }
      // The cast requires rootView to be the layout's LinearLayout root; any other view type fails
      // here with ClassCastException.
      return new ActivityPasswordSetBinding((LinearLayout) rootView, editName, tvNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
