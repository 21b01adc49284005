/*
 * Binds the activity_new_web1 layout, which requires only the ll_group view under a LinearLayout
 * root. inflate creates the tree, and bind either returns an instance holding llGroup or throws
 * NullPointerException naming llGroup.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityNewWeb1Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llGroup;

  private ActivityNewWeb1Binding(LinearLayout rootView, LinearLayout llGroup) {
    this.rootView = rootView;
    this.llGroup = llGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNewWeb1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNewWeb1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout's own root comes back. It is added to parent only when
    // requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_new_web1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewWeb1Binding bind(View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        missingId = "llGroup";
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityNewWeb1Binding((LinearLayout) rootView, llGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
