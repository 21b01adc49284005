/*
 * Binds the item_more_message layout, whose LinearLayout root holds a single TextView, tvMore.
 * inflate passes the inflated root to bind, which returns the binding or throws if tv_more is
 * absent.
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

public final class ItemMoreMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMore;

  private ItemMoreMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item root itself, which bind
    // requires. addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreMessageBinding bind(@NonNull View rootView) {
    // With one lookup the labelled block still reports through missingId, giving "Missing required
    // view with ID: tvMore" when tv_more is absent.
    String missingId;
    missingId: {
      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemMoreMessageBinding((LinearLayout) rootView, tvMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
