/*
 * Binds the five views of the activity_my_child layout, rooted in a LinearLayout, to final fields.
 * Both inflate overloads build the tree and pass its root to bind. bind looks up each view and
 * throws on the first one that is missing, so a constructed binding never holds a null field.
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
import cn.com.calrezo.babytalk.doctor.widget.ContactChildList;

public final class ActivityMyChildBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The view at R.id.contact_list must be a ContactChildList or a subclass for the cast in bind to
   * succeed.
   */
  public final ContactChildList contactList;

  public final ImageView ivNoData;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  private ActivityMyChildBinding(LinearLayout rootView,
      ContactChildList contactList, ImageView ivNoData,
      TextView textView1, TextView textView2, TextView textView3) {
    this.rootView = rootView;
    this.contactList = contactList;
    this.ivNoData = ivNoData;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not turned into layout params.
   */
  public static ActivityMyChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below, so the inflated root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_my_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyChildBinding bind(View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String id;
    // Order matters only for reporting: if contact_list and textView3 are both missing, the
    // exception names contactList.
    missingId: {
      id = "contactList";
      ContactChildList contactList = rootView.findViewById(R.id.contact_list);
      if (contactList == null) {
        break missingId;
      }

      id = "ivNoData";
      ImageView ivNoData = rootView.findViewById(R.id.iv_no_data);
      if (ivNoData == null) {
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
      return new ActivityMyChildBinding((LinearLayout) rootView, contactList, ivNoData, textView1,
          textView2, textView3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
