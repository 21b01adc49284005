/*
 * Holds the six views of the activity_my_pregnant layout, rooted in a LinearLayout: a ContactList,
 * an ImageView, a RadioGroup, two RadioButtons and a SwipeRefreshLayout. Either inflate overload
 * builds the tree and calls bind. bind finds each view in field order and throws on the first
 * absence. Only after every lookup succeeds does the private constructor store the views, so no
 * field is null.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.ContactList;

public final class ActivityMyPregnantBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ContactList contactList;

  public final ImageView ivNoData;

  /**
   * The radio buttons are looked up from rootView on their own, so binding them does not depend on
   * where they sit in the tree.
   */
  public final RadioGroup llRb;

  public final RadioButton radio1;

  public final RadioButton radio2;

  /**
   * The view at R.id.swipe_layout must be the support library's SwipeRefreshLayout or a subclass
   * for the cast in bind to succeed.
   */
  public final SwipeRefreshLayout swipeLayout;

  private ActivityMyPregnantBinding(LinearLayout rootView,
      ContactList contactList, ImageView ivNoData, RadioGroup llRb,
      RadioButton radio1, RadioButton radio2,
      SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.contactList = contactList;
    this.ivNoData = ivNoData;
    this.llRb = llRb;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.swipeLayout = swipeLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyPregnantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyPregnantBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand instead of inflating attached keeps the returned view the layout
    // root, so the LinearLayout cast in bind holds even when attaching.
    View root = inflater.inflate(R.layout.activity_my_pregnant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyPregnantBinding bind(View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String id;
    missingId: {
      // For example, if both contact_list and swipe_layout are missing, the message names
      // contactList, because it is checked first.
      id = "contactList";
      ContactList contactList = rootView.findViewById(R.id.contact_list);
      if (contactList == null) {
        break missingId;
      }

      id = "ivNoData";
      ImageView ivNoData = rootView.findViewById(R.id.iv_no_data);
      if (ivNoData == null) {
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

      id = "swipeLayout";
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipe_layout);
      if (swipeLayout == null) {
        break missingId;
      }

      // All six views were found; a root that is not a LinearLayout throws a ClassCastException.
      return new ActivityMyPregnantBinding((LinearLayout) rootView, contactList, ivNoData, llRb,
          radio1, radio2, swipeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
