/*
 * Binds the activity_new_home layout, whose only required view is layoutContent under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which throws
 * NullPointerException naming layoutContent if the layout_content id is absent.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityNewHomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout layoutContent;

  private ActivityNewHomeBinding(LinearLayout rootView,
      LinearLayout layoutContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNewHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNewHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here and attaching happens below; passing
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewHomeBinding bind(View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        missingId = "layoutContent";
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityNewHomeBinding((LinearLayout) rootView, layoutContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
