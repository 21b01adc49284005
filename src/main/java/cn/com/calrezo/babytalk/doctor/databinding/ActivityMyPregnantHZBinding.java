/*
 * Binds the nine views of the activity_my_pregnant_h_z layout under a LinearLayout root. Compared
 * with ActivityMyPregnantBinding, it uses an HZContactList, adds a BindCalcLayout and three
 * TextViews, and has no SwipeRefreshLayout. inflate builds the tree and passes its root to bind.
 * bind checks each view in field order and throws on the first absence, and only then does the
 * private constructor store them, so every field is non-null.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.module.baby.view.BindCalcLayout;
import cn.com.calrezo.babytalk.doctor.module.baby.view.HZContactList;

public final class ActivityMyPregnantHZBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The same R.id.contact_list id is typed ContactList in ActivityMyPregnantBinding, so each
   * layout must use the class its own binding expects.
   */
  public final HZContactList contactList;

  public final ImageView ivNoData;

  public final BindCalcLayout layoutBind;

  public final RadioGroup llRb;

  public final RadioButton radio1;

  public final RadioButton radio2;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  /**
   * Private: instances exist only through bind, with every argument already checked.
   */
  private ActivityMyPregnantHZBinding(LinearLayout rootView,
      HZContactList contactList, ImageView ivNoData,
      BindCalcLayout layoutBind, RadioGroup llRb, RadioButton radio1,
      RadioButton radio2, TextView textView1, TextView textView2,
      TextView textView3) {
    this.rootView = rootView;
    this.contactList = contactList;
    this.ivNoData = ivNoData;
    this.layoutBind = layoutBind;
    this.llRb = llRb;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root's layout_ attributes unapplied until the view is added to a
   * container.
   */
  public static ActivityMyPregnantHZBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyPregnantHZBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, is what bind receives and
    // casts.
    View root = inflater.inflate(R.layout.activity_my_pregnant_h_z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyPregnantHZBinding bind(View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String id;
    missingId: {
      // Nine lookups follow. For example, with only textView2 missing, the first seven succeed and
      // the exception reads "Missing required view with ID: textView2".
      id = "contactList";
      HZContactList contactList = rootView.findViewById(R.id.contact_list);
      if (contactList == null) {
        break missingId;
      }

      id = "ivNoData";
      ImageView ivNoData = rootView.findViewById(R.id.iv_no_data);
      if (ivNoData == null) {
        break missingId;
      }

      id = "layoutBind";
      BindCalcLayout layoutBind = rootView.findViewById(R.id.layout_bind);
      if (layoutBind == null) {
        break missingId;
      }

      id = "llRb";
      RadioGroup llRb = rootView.findViewById(R.id.ll_rb);
      if (llRb == null) {
        break missingId;
      }

      id = "radio1";
      RadioButton radio1 = rootView.findViewById(R.id.radio1);
      if (radio1 == null) {
        break missingId;
      }

      id = "radio2";
      RadioButton radio2 = rootView.findViewById(R.id.radio2);
      if (radio2 == null) {
        break missingId;
      }

      id = "textView1";
      TextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      id = "textView2";
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = "textView3";
      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivityMyPregnantHZBinding((LinearLayout) rootView, contactList, ivNoData,
          layoutBind, llRb, radio1, radio2, textView1, textView2, textView3);
    }
    // Reached only through a break; id then holds the field name of the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
