/*
 * Binds the em_chat_neterror_item layout, exposing its LinearLayout root plus one ImageView and
 * one TextView. inflate builds the tree and passes it to bind, which looks up both views and
 * throws before constructing if either is missing.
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

public final class EmChatNeterrorItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivNeterror;

  public final TextView tvConnectErrormsg;

  private EmChatNeterrorItemBinding(LinearLayout rootView, ImageView ivNeterror,
      TextView tvConnectErrormsg) {
    this.rootView = rootView;
    this.ivNeterror = ivNeterror;
    this.tvConnectErrormsg = tvConnectErrormsg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmChatNeterrorItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the layout's own root comes back, then adds it to parent by
   * hand; parent must be non-null when attachToParent is true.
   */
  public static EmChatNeterrorItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_chat_neterror_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmChatNeterrorItemBinding bind(View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_neterror;
      missingId = "ivNeterror";
      ImageView ivNeterror = (ImageView) rootView.findViewById(id);
      if (ivNeterror == null) {
        break missingId;
      }

      id = R.id.tv_connect_errormsg;
      missingId = "tvConnectErrormsg";
      TextView tvConnectErrormsg = (TextView) rootView.findViewById(id);
      if (tvConnectErrormsg == null) {
        break missingId;
      }

      return new EmChatNeterrorItemBinding((LinearLayout) rootView, ivNeterror, tvConnectErrormsg);
    }
    // If iv_neterror is absent, tv_connect_errormsg is never searched and the message names
    // ivNeterror.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
