/*
 * Wraps the em_layout_loading_data layout and exposes only its LinearLayout root. inflate builds
 * the tree, optionally adds it to a parent, and passes it to bind, which rejects null and casts.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmLayoutLoadingDataBinding implements ViewBinding {
  private final LinearLayout rootView;

  private EmLayoutLoadingDataBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmLayoutLoadingDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmLayoutLoadingDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_layout_loading_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmLayoutLoadingDataBinding bind(View rootView) {
    // Nothing else dereferences rootView, so without this check a null would produce a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new EmLayoutLoadingDataBinding((LinearLayout) rootView);
  }
}
