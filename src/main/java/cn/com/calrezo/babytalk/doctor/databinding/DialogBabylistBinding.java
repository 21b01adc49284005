/*
 * Binds the dialog_babylist layout, a LinearLayout root holding one RecyclerView under the ID rv.
 * Both inflate overloads route through bind, which returns a binding when rv is found and
 * otherwise throws a NullPointerException naming rv.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

/**
 * dialog_babylist.xml
 */
public final class DialogBabylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private DialogBabylistBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBabylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBabylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout params. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_babylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBabylistBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "rv";
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException even though rv
      // was found.
      return new DialogBabylistBinding((LinearLayout) rootView, rv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
