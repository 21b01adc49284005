/*
 * Maps the em_widget_contact_item layout to five final fields: an EaseImageView from the easeui
 * widget package plus four TextViews. Each inflate overload funnels into bind, which casts each
 * found view to its field type and throws NullPointerException naming the first absent one, so no
 * field of a built object is null. The LinearLayout root is returned through getRoot.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

import com.hyphenate.easeui.widget.EaseImageView;

public final class EmWidgetContactItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EaseImageView avatar;

  public final TextView header;

  public final TextView name;

  public final TextView signature;

  public final TextView unreadMsgNumber;

  private EmWidgetContactItemBinding(LinearLayout rootView,
      EaseImageView avatar, TextView header, TextView name,
      TextView signature, TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.header = header;
    this.name = name;
    this.signature = signature;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmWidgetContactItemBinding inflate(LayoutInflater inflater) {
    // No parent: the root is detached and has no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  public static EmWidgetContactItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false always keeps the return value the inflated root. Attaching happens next via
    // addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.em_widget_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmWidgetContactItemBinding bind(View rootView) {
    // Each lookup records the field name reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.avatar;
      missingId = "avatar";
      // A view with this id that is not an EaseImageView fails the cast with ClassCastException,
      // not the missing-view error.
      EaseImageView avatar = (EaseImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.header;
      missingId = "header";
      TextView header = (TextView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.signature;
      missingId = "signature";
      TextView signature = (TextView) rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      // The last check. Failing here reports unreadMsgNumber after all four earlier views were
      // found.
      id = R.id.unread_msg_number;
      missingId = "unreadMsgNumber";
      TextView unreadMsgNumber = (TextView) rootView.findViewById(id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      return new EmWidgetContactItemBinding((LinearLayout) rootView, avatar, header, name,
          signature, unreadMsgNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
