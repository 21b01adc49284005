/*
 * Binds the em_logout_actionsheet layout to its RelativeLayout root, a Button and a TextView.
 * inflate builds the tree, and bind looks up btn_exit and then tv_text, returning an instance only
 * when both are present.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmLogoutActionsheetBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnExit;

  public final TextView tvText;

  private EmLogoutActionsheetBinding(RelativeLayout rootView, Button btnExit,
      TextView tvText) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.tvText = tvText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EmLogoutActionsheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmLogoutActionsheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_logout_actionsheet, parent, false);
    // Adding happens after inflation, so the root is attached but bind still receives the layout
    // root. A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmLogoutActionsheetBinding bind(View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingId;
    // The first missing view ends the lookups. A missing btn_exit is reported as btnExit even when
    // tv_text is also absent.
    missingId: {
      id = R.id.btn_exit;
      missingId = "btnExit";
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.tv_text;
      missingId = "tvText";
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new EmLogoutActionsheetBinding((RelativeLayout) rootView, btnExit, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
