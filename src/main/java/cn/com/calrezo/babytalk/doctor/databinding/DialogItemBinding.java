/*
 * Wraps the dialog_item layout in a holder with its root LinearLayout, an inner LinearLayout and
 * one TextView. The inflate overloads create the views and defer to bind, which resolves both
 * children by ID and builds the binding only when both are present.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class DialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvItem;

  private DialogItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView call below does it, so a parent must be
    // given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingName;
    // Lookups run in field order, so with both views absent the exception names llContainer, the
    // first one checked.
    missingId: {
      missingName = "llContainer";
      LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      missingName = "tvItem";
      TextView tvItem = rootView.findViewById(R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout; a root of any other type
      // fails here with a ClassCastException.
      return new DialogItemBinding((LinearLayout) rootView, llContainer, tvItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
