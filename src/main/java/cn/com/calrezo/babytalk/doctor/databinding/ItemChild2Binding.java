/*
 * Binds the item_child_2 layout, whose root is a RadioGroup, and exposes the RadioGroup
 * itemPregnant2 and the RelativeLayout llCancel2. The inflate overloads produce the view and hand
 * it to bind. bind resolves the two IDs in that order and throws with the field name of the first
 * one missing, so an instance always has both references set.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class ItemChild2Binding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup itemPregnant2;

  @NonNull
  public final RelativeLayout llCancel2;

  private ItemChild2Binding(@NonNull RadioGroup rootView, @NonNull RadioGroup itemPregnant2,
      @NonNull RelativeLayout llCancel2) {
    this.rootView = rootView;
    this.itemPregnant2 = itemPregnant2;
    this.llCancel2 = llCancel2;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is returned detached, and parent only supplies layout params. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_child_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChild2Binding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "itemPregnant2";
      // findViewById checks rootView itself before its children, so if the root carries
      // R.id.item_pregnant_2, this field is the same object as the root.
      RadioGroup itemPregnant2 = rootView.findViewById(R.id.item_pregnant_2);
      if (itemPregnant2 == null) {
        break missingId;
      }

      missingId = "llCancel2";
      RelativeLayout llCancel2 = rootView.findViewById(R.id.ll_cancel_2);
      if (llCancel2 == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException if the root is
      // not a RadioGroup.
      return new ItemChild2Binding((RadioGroup) rootView, itemPregnant2, llCancel2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
