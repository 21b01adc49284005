/*
 * Binds the activity_splash layout, keeping its root and one linear layout found by the
 * splash_root id.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with findViewById on the root, which also checks the root's own id, so this may be the
   * root view itself if the root carries splash_root.
   */
  @NonNull
  public final LinearLayout splashRoot;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout splashRoot) {
    this.rootView = rootView;
    this.splashRoot = splashRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // With a single lookup, the only way to fail is a missing splash_root, which is reported as
    // "splashRoot".
    missingId: {
      missingId = "splashRoot";
      LinearLayout splashRoot = rootView.findViewById(R.id.splash_root);
      if (splashRoot == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayout) rootView, splashRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
