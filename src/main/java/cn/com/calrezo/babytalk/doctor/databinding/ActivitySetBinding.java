/*
 * Maps the seven required views of the activity_set layout to typed public fields: a logout
 * button, two switch images, two layouts and two text views. inflate builds the tree from the
 * layout resource and passes it to bind, and bind can also be called on a tree built elsewhere.
 * bind finds each view by resource id and returns a binding only if none is missing; otherwise it
 * throws a NullPointerException naming the first view it could not find.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

/**
 * 设置界面
 */
public final class ActivitySetBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot.
   */
  private final LinearLayout rootView;

  public final Button btnLogout;

  public final ImageView ivSwitchClose;

  public final ImageView ivSwitchOpen;

  public final LinearLayout layoutGrade;

  public final LinearLayout layoutStatement;

  public final TextView textView3;

  public final TextView tvVersion;

  /**
   * Private, so every instance comes from bind, whose null checks guarantee that every field here
   * is non-null.
   */
  private ActivitySetBinding(LinearLayout rootView, Button btnLogout,
      ImageView ivSwitchClose, ImageView ivSwitchOpen,
      LinearLayout layoutGrade, LinearLayout layoutStatement,
      TextView textView3, TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivSwitchClose = ivSwitchClose;
    this.ivSwitchOpen = ivSwitchOpen;
    this.layoutGrade = layoutGrade;
    this.layoutStatement = layoutStatement;
    this.textView3 = textView3;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the stored root typed as LinearLayout, not as View.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a non-null parent whenever attachToParent is true, since addView is called on
   * it.
   */
  public static ActivitySetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // which bind then searches and casts.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order, and the labelled block lets the first failed lookup skip
   * straight to the throw.
   */
  public static ActivitySetBinding bind(View rootView) {
    // Holds the field name of the most recent lookup; if iv_switch_open is the first id not found,
    // the message ends in "ivSwitchOpen".
    String missingId;
    missingId: {
      missingId = "btnLogout";
      Button btnLogout = rootView.findViewById(R.id.btn_logout);
      if (btnLogout == null) {
        break missingId;
      }

      missingId = "ivSwitchClose";
      ImageView ivSwitchClose = rootView.findViewById(R.id.iv_switch_close);
      if (ivSwitchClose == null) {
        break missingId;
      }

      missingId = "ivSwitchOpen";
      ImageView ivSwitchOpen = rootView.findViewById(R.id.iv_switch_open);
      if (ivSwitchOpen == null) {
        break missingId;
      }

      missingId = "layoutGrade";
      LinearLayout layoutGrade = rootView.findViewById(R.id.layout_grade);
      if (layoutGrade == null) {
        break missingId;
      }

      missingId = "layoutStatement";
      LinearLayout layoutStatement = rootView.findViewById(R.id.layout_statement);
      if (layoutStatement == null) {
        break missingId;
      }

      missingId = "textView3";
      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // Only reached when all seven views were found; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivitySetBinding((LinearLayout) rootView, btnLogout, ivSwitchClose, ivSwitchOpen,
          layoutGrade, layoutStatement, textView3, tvVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
