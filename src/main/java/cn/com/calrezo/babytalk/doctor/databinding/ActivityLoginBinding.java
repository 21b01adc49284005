/*
 * Gives typed access to the activity_login layout: a LinearLayout root with a Button, two
 * EditTexts, an ImageView and two TextViews. Instances come only from bind, reached directly or
 * through either inflate method. bind constructs one only after all six children are found by ID.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btNext;

  /**
   * bind casts to EditText, so a plain TextView under R.id.et_name throws ClassCastException.
   */
  public final EditText etName;

  public final EditText etPw;

  public final ImageView logo;

  public final TextView tvForget;

  public final TextView tvFwxi;

  private ActivityLoginBinding(LinearLayout rootView, Button btNext,
      EditText etName, EditText etPw, ImageView logo,
      TextView tvForget, TextView tvFwxi) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etName = etName;
    this.etPw = etPw;
    this.logo = logo;
    this.tvForget = tvForget;
    this.tvFwxi = tvFwxi;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so this overload never attaches the root and never reaches addView.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while the
    // root stays detached until the check below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    missingId: {
      id = R.id.bt_next;
      // Lookups run in field order; the first one that returns null decides the error message and
      // ends the search.
      Button btNext = (Button) rootView.findViewById(id);
      if (btNext == null) {
        missingId = "btNext";
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        missingId = "etName";
        break missingId;
      }

      id = R.id.et_pw;
      EditText etPw = (EditText) rootView.findViewById(id);
      if (etPw == null) {
        missingId = "etPw";
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        missingId = "logo";
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = (TextView) rootView.findViewById(id);
      if (tvForget == null) {
        missingId = "tvForget";
        break missingId;
      }

      id = R.id.tv_fwxi;
      TextView tvFwxi = (TextView) rootView.findViewById(id);
      if (tvFwxi == null) {
        missingId = "tvFwxi";
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, btNext, etName, etPw, logo,
          tvForget, tvFwxi);
    }
    // The message carries the field name, not the resource ID: a missing et_pw is reported as
    // etPw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
