/*
 * Gives typed access to the five required views of the activity_reset_pwd layout: two buttons and
 * three text inputs. inflate builds the tree from the layout resource and passes it to bind; bind
 * can also take a tree that already exists. bind builds an instance only when all five views are
 * found, and otherwise throws a NullPointerException naming the first missing one.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityResetPwdBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btConfirm;

  public final Button btResent;

  public final EditText edPassword;

  public final EditText edPasswordAgain;

  public final EditText edYanzheng;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private ActivityResetPwdBinding(LinearLayout rootView, Button btConfirm,
      Button btResent, EditText edPassword, EditText edPasswordAgain,
      EditText edYanzheng) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btResent = btResent;
    this.edPassword = edPassword;
    this.edPasswordAgain = edPasswordAgain;
    this.edYanzheng = edYanzheng;
  }

  /**
   * Returns the LinearLayout that bind received.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityResetPwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView with NullPointerException.
   */
  public static ActivityResetPwdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which is what bind
    // expects to cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order, and the first null stops the lookups and skips to the throw.
   */
  public static ActivityResetPwdBinding bind(View rootView) {
    // Each lookup sets this to its field name first; if bt_confirm and bt_resent exist but
    // ed_password does not, the exception names edPassword.
    String missingId;
    missingId: {
      missingId = "btConfirm";
      Button btConfirm = rootView.findViewById(R.id.bt_confirm);
      if (btConfirm == null) {
        break missingId;
      }

      missingId = "btResent";
      Button btResent = rootView.findViewById(R.id.bt_resent);
      if (btResent == null) {
        break missingId;
      }

      missingId = "edPassword";
      EditText edPassword = rootView.findViewById(R.id.ed_password);
      if (edPassword == null) {
        break missingId;
      }

      missingId = "edPasswordAgain";
      EditText edPasswordAgain = rootView.findViewById(R.id.ed_password_again);
      if (edPasswordAgain == null) {
        break missingId;
      }

      missingId = "edYanzheng";
      EditText edYanzheng = rootView.findViewById(R.id.ed_yanzheng);
      if (edYanzheng == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout, or ClassCastException is
      // thrown.
      return new ActivityResetPwdBinding((LinearLayout) rootView, btConfirm, btResent, edPassword,
          edPasswordAgain, edYanzheng);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
