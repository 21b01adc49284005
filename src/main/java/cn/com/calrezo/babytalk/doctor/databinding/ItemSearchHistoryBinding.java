/*
 * Binds the item_search_history layout, whose root is itself a TextView. bind still searches for
 * R.id.textView and keeps the result in its own field next to the root. It throws a
 * NullPointerException when that ID cannot be found.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;
import androidx.annotation.NonNull;

import cn.com.calrezo.babytalk.doctor.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemSearchHistoryBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  
    public TextView getRoot() {
    return rootView;
  }

  @NonNull
  
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSearchHistoryBinding.bind(root);
  }

  @NonNull
  
    public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // findViewById returns the view it is called on when its own ID matches, so textView and
      // rootView can be the same object if the root carries this ID.
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        missingId = "textView";
        break missingId;
      }
      // Throws ClassCastException unless the bound view is a TextView.
      return new ItemSearchHistoryBinding((TextView) rootView, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
