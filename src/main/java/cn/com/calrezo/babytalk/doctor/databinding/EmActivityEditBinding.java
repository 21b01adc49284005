/*
 * Wraps the em_activity_edit layout, a LinearLayout root with one EditText, in a typed binding;
 * inflate builds the views and bind resolves the EditText or throws.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittext;

  private EmActivityEditBinding(@NonNull LinearLayout rootView, @NonNull EditText edittext) {
    this.rootView = rootView;
    this.edittext = edittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by addView only if requested; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.em_activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityEditBinding bind(@NonNull View rootView) {
    // A single lookup throws directly, naming edittext, and a root that is not a LinearLayout
    // fails the cast in the return with ClassCastException.
    EditText edittext = rootView.findViewById(R.id.edittext);
    if (edittext == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("edittext"));
    }

    return new EmActivityEditBinding((LinearLayout) rootView, edittext);
  }
}
