/*
 * Binds the activity_new_web2 layout: a LinearLayout root holding a BrowserLayout found under the
 * webView id. inflate builds the tree, and bind returns the pair or throws NullPointerException
 * naming webView when the id is absent.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.BrowserLayout;

public final class ActivityNewWeb2Binding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as the project's BrowserLayout, so the view under this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  public final BrowserLayout webView;

  private ActivityNewWeb2Binding(LinearLayout rootView, BrowserLayout webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNewWeb2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNewWeb2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_web2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewWeb2Binding bind(View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.webView;
      BrowserLayout webView = rootView.findViewById(id);
      if (webView == null) {
        missingId = "webView";
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNewWeb2Binding((LinearLayout) rootView, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
