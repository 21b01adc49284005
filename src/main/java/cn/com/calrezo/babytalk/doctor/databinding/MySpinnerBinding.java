/*
 * Gives typed access to the my_spinner layout, whose root is a TextView carrying the platform ID
 * android.R.id.text1. bind looks up that ID and builds an instance holding the root and the found
 * view.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class MySpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private MySpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySpinnerBinding bind(@NonNull View rootView) {
    // A plain TextView has no children, so findViewById returns the root itself when its ID is
    // text1, and null otherwise. When rootView is a TextView, text1 and the root are therefore the
    // same object.
    TextView text1 = (TextView) rootView.findViewById(android.R.id.text1);
    if (text1 == null) {
      // A root that lacks text1 fails here, before the TextView cast below is tried.
      throw new NullPointerException("Missing required view with ID: ".concat("text1"));
    }

    return new MySpinnerBinding((TextView) rootView, text1);
  }
}
