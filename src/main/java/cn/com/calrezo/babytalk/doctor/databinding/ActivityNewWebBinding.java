/*
 * Binds the activity_new_web layout, holding both llGroup and a BrowserLayout, webView, beneath a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves ll_group
 * first and then webView, returning only when both are present.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.BrowserLayout;

public final class ActivityNewWebBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llGroup;

  public final BrowserLayout webView;

  private ActivityNewWebBinding(LinearLayout rootView, LinearLayout llGroup,
      BrowserLayout webView) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNewWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNewWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation; attaching is done below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewWebBinding bind(View rootView) {
    int id;
    String missingId;
    missingId: {
      // If ll_group is absent, the block exits at once with llGroup as the reported name, and
      // webView is not looked up.
      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        missingId = "llGroup";
        break missingId;
      }

      id = R.id.webView;
      BrowserLayout webView = rootView.findViewById(id);
      if (webView == null) {
        missingId = "webView";
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityNewWebBinding((LinearLayout) rootView, llGroup, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
