/*
 * Wraps the popup_my_child layout so callers get its root LinearLayout and four named children as
 * typed fields instead of repeated lookups. Creation runs one way: either inflate overload builds
 * the view tree and passes its root to bind, which looks up each child and constructs the holder.
 * A complete instance therefore exists only if every lookup succeeds.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class PopupMyChildBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout layoutPopup;

  public final TextView textView;

  public final TextView textView1;

  public final TextView textView2;

  /**
   * Private, so bind is the only place an instance is made, and bind passes only views it has
   * checked for null.
   */
  private PopupMyChildBinding(LinearLayout rootView, LinearLayout layoutPopup,
      TextView textView, TextView textView1, TextView textView2) {
    this.rootView = rootView;
    this.layoutPopup = layoutPopup;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupMyChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupMyChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given. The parent then only supplies
    // layout parameters, and the call returns the layout's own root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.popup_my_child, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupMyChildBinding bind(View rootView) {
    // Leaves the block with missingId naming the first view that was not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.layout_popup;
      missingId = "layoutPopup";
      LinearLayout layoutPopup = rootView.findViewById(id);
      if (layoutPopup == null) {
        break missingId;
      }

      id = R.id.textView;
      missingId = "textView";
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      missingId = "textView1";
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      missingId = "textView2";
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException, not with the missing-view error.
      return new PopupMyChildBinding((LinearLayout) rootView, layoutPopup, textView, textView1,
          textView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
