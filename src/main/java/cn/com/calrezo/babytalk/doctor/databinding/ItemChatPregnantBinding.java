/*
 * Binds the item_chat_pregnant layout, a LinearLayout root that holds the LinearLayout layoutItem
 * and the TextView tvName. Both inflate methods end in bind, which finds the two views by ID and
 * reports the first one missing. The constructor runs only when both lookups have returned a view.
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

public final class ItemChatPregnantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvName;

  private ItemChatPregnantBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPregnantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPregnantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the item's own root. Attaching is left to the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_pregnant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPregnantBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "layoutItem";
      // If layoutItem is missing, tvName is never searched and the message names layoutItem.
      LinearLayout layoutItem = rootView.findViewById(R.id.layout_item);
      if (layoutItem == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Any other root type throws ClassCastException
      // here, after both lookups have passed.
      return new ItemChatPregnantBinding((LinearLayout) rootView, layoutItem, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
