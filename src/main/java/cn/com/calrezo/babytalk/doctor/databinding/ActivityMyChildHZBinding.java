/*
 * Gives typed access to the six views of the activity_my_child_h_z layout under a LinearLayout
 * root. It follows the same flow as ActivityMyChildBinding: inflate builds the tree, bind finds
 * each view, and the private constructor stores them. Here, however, the contact list is an
 * HZContactChildList, and there is an extra BindCalcLayout at R.id.layout_bind. Every field is set
 * once and is non-null after construction.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.module.baby.view.BindCalcLayout;
import cn.com.calrezo.babytalk.doctor.module.baby.view.HZContactChildList;

public final class ActivityMyChildHZBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.contact_list id as ActivityMyChildBinding, but here the view must be an
   * HZContactChildList, so the two layouts cannot trade widgets without changing this type.
   */
  public final HZContactChildList contactList;

  public final ImageView ivNoData;

  public final BindCalcLayout layoutBind;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  private ActivityMyChildHZBinding(LinearLayout rootView,
      HZContactChildList contactList, ImageView ivNoData,
      BindCalcLayout layoutBind, TextView textView1, TextView textView2,
      TextView textView3) {
    this.rootView = rootView;
    this.contactList = contactList;
    this.ivNoData = ivNoData;
    this.layoutBind = layoutBind;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not applied, so the caller must supply
   * layout params when adding the view.
   */
  public static ActivityMyChildHZBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyChildHZBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_my_child_h_z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyChildHZBinding bind(View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String id;
    missingId: {
      id = "contactList";
      HZContactChildList contactList = rootView.findViewById(R.id.contact_list);
      if (contactList == null) {
        break missingId;
      }

      id = "ivNoData";
      ImageView ivNoData = rootView.findViewById(R.id.iv_no_data);
      if (ivNoData == null) {
        break missingId;
      }

      // layoutBind is reported as missing only if contact_list and iv_no_data were already found,
      // since lookups stop at the first miss.
      id = "layoutBind";
      BindCalcLayout layoutBind = rootView.findViewById(R.id.layout_bind);
      if (layoutBind == null) {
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

      // All six lookups succeeded; a root that is not a LinearLayout throws a ClassCastException
      // here.
      return new ActivityMyChildHZBinding((LinearLayout) rootView, contactList, ivNoData,
          layoutBind, textView1, textView2, textView3);
    }
    // Reached only through a break, with id holding the field name of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
