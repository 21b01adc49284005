/*
 * Binds the fragment_children layout to its single MeasuredListView. Both inflate overloads end in
 * bind, which throws NullPointerException naming listView if the view is absent, so a built object
 * always holds it. getRoot returns the LinearLayout root.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.MeasuredListView;

public final class FragmentChildrenBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MeasuredListView listView;

  private FragmentChildrenBinding(LinearLayout rootView,
      MeasuredListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentChildrenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChildrenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the result is the layout
    // root; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChildrenBinding bind(View rootView) {
    // Each lookup records the field name reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.listView;
      missingId = "listView";
      // The only lookup, so listView is the sole name the exception can report.
      MeasuredListView listView = (MeasuredListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new FragmentChildrenBinding((LinearLayout) rootView, listView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
