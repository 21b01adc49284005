/*
 * Binds the em_listview_footer_view layout to its LinearLayout root, a ProgressBar, an inner
 * LinearLayout and a TextView. inflate creates the tree, and bind resolves loading_bar,
 * loading_layout and loading_text in that order before calling the private constructor.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmListviewFooterViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProgressBar loadingBar;

  public final LinearLayout loadingLayout;

  public final TextView loadingText;

  private EmListviewFooterViewBinding(LinearLayout rootView,
      ProgressBar loadingBar, LinearLayout loadingLayout,
      TextView loadingText) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.loadingLayout = loadingLayout;
    this.loadingText = loadingText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container LayoutParams and is not attached.
   */
  public static EmListviewFooterViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmListviewFooterViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view handed to bind is always this layout's
    // root and never the parent.
    View root = inflater.inflate(R.layout.em_listview_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmListviewFooterViewBinding bind(View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingId;
    // A null lookup exits the block early. With loading_layout missing, the message ends in
    // loadingLayout and loading_text is never searched.
    missingId: {
      id = R.id.loading_bar;
      missingId = "loadingBar";
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      missingId = "loadingLayout";
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_text;
      missingId = "loadingText";
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new EmListviewFooterViewBinding((LinearLayout) rootView, loadingBar, loadingLayout,
          loadingText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
