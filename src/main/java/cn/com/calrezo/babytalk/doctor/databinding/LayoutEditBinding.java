/*
 * Gives typed access to the views of the layout_edit layout. inflate builds the tree and passes it
 * to bind. bind looks up an EditText, an inner LinearLayout and a TextView by ID and stores them,
 * with the root, in final fields. A caller can also call bind on a tree it already has; bind fails
 * fast on the first view it cannot find.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class LayoutEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final TextView tvSend;

  private LayoutEditBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout layoutEdit, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.editText = editText;
    this.layoutEdit = layoutEdit;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params
    // against parent, yet return the inflated root itself rather than parent; attaching is then
    // done by hand. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if the view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.editText;
      missingName = "editText";
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      missingName = "layoutEdit";
      LinearLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.tv_send;
      missingName = "tvSend";
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all three IDs are found.
      return new LayoutEditBinding((LinearLayout) rootView, editText, layoutEdit, tvSend);
    }
    // The message gives the binding field name, such as layoutEdit, rather than the resource ID
    // layout_edit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
