/*
 * Binds the activity_new_main2 layout to a LinearLayout root and keeps references to one
 * ImageView, ivNew, and seven LinearLayout entries. inflate builds the tree from the layout
 * resource and passes the root to bind. bind checks the eight ids in field order and either
 * returns an instance with every field set or throws, naming the first id it could not find.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityNewMain2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivNew;

  public final LinearLayout llChanhou;

  public final LinearLayout llChat;

  public final LinearLayout llChild;

  public final LinearLayout llMoney;

  public final LinearLayout llPindao;

  public final LinearLayout llSet;

  public final LinearLayout llXinshenger;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityNewMain2Binding(LinearLayout rootView, ImageView ivNew,
      LinearLayout llChanhou, LinearLayout llChat, LinearLayout llChild,
      LinearLayout llMoney, LinearLayout llPindao, LinearLayout llSet,
      LinearLayout llXinshenger) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.llChanhou = llChanhou;
    this.llChat = llChat;
    this.llChild = llChild;
    this.llMoney = llMoney;
    this.llPindao = llPindao;
    this.llSet = llSet;
    this.llXinshenger = llXinshenger;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNewMain2Binding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and its layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  public static ActivityNewMain2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_new_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewMain2Binding bind(View rootView) {
    int id;
    String missingId;
    // All eight lookups share this labelled block so that one throw handles every miss. If
    // ll_money were absent, ivNew through llChild would be found, missingId would become llMoney,
    // and ll_pindao, ll_set and ll_xinshenger would not be searched.
    missingId: {
      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        missingId = "ivNew";
        break missingId;
      }

      id = R.id.ll_chanhou;
      LinearLayout llChanhou = rootView.findViewById(id);
      if (llChanhou == null) {
        missingId = "llChanhou";
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        missingId = "llChat";
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = rootView.findViewById(id);
      if (llChild == null) {
        missingId = "llChild";
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        missingId = "llMoney";
        break missingId;
      }

      id = R.id.ll_pindao;
      LinearLayout llPindao = rootView.findViewById(id);
      if (llPindao == null) {
        missingId = "llPindao";
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = rootView.findViewById(id);
      if (llSet == null) {
        missingId = "llSet";
        break missingId;
      }

      id = R.id.ll_xinshenger;
      LinearLayout llXinshenger = rootView.findViewById(id);
      if (llXinshenger == null) {
        missingId = "llXinshenger";
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a root of another type throws
      // ClassCastException.
      return new ActivityNewMain2Binding((LinearLayout) rootView, ivNew, llChanhou, llChat,
          llChild, llMoney, llPindao, llSet, llXinshenger);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
