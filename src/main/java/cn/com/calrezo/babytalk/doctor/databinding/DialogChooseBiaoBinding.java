/*
 * Binds the dialog_choose_biao layout: a LinearLayout root with an ImageView under iv_close and a
 * RecyclerView under rv. Inflation passes through bind, which checks ivClose before rv and builds
 * the binding only when both are present. Otherwise it throws a NullPointerException naming the
 * first missing field.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

/**
 * dialog_choose_biao.xml
 */
public final class DialogChooseBiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  private DialogChooseBiaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. Attaching happens below via addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_biao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBiaoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      // Uses the same resource ID rv as the dialog_babylist binding. The lookup searches only this
      // rootView's tree, so the two layouts do not interfere.
      missingId = "rv";
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      return new DialogChooseBiaoBinding((LinearLayout) rootView, ivClose, rv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
