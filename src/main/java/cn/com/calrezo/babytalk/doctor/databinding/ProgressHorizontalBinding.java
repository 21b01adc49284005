/*
 * Binds the progress_horizontal layout, whose root is a single ProgressBar, and exposes it through
 * both getRoot and the myProfileTracker field; inflate builds the view and hands it to bind.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ProgressBar;

import cn.com.calrezo.babytalk.doctor.R;

public final class ProgressHorizontalBinding implements ViewBinding {
  private final ProgressBar rootView;

  public final ProgressBar myProfileTracker;

  private ProgressHorizontalBinding(ProgressBar rootView,
      ProgressBar myProfileTracker) {
    this.rootView = rootView;
    this.myProfileTracker = myProfileTracker;
  }

  @Override
  public ProgressBar getRoot() {
    return rootView;
  }

  public static ProgressHorizontalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressHorizontalBinding bind(View rootView) {
    // A ProgressBar has no children, so findViewById can only return the root itself, and only
    // when the root's ID matches. In that case rootView and myProfileTracker are the same object;
    // with any other ID the result is null and bind throws.
    ProgressBar myProfileTracker = (ProgressBar) rootView.findViewById(R.id.my_profile_tracker);
    if (myProfileTracker == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("myProfileTracker"));
    }

    return new ProgressHorizontalBinding((ProgressBar) rootView, myProfileTracker);
  }
}
