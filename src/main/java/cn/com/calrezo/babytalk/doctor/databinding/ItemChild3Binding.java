/*
 * Binds the item_child_3 layout, whose root is a RadioGroup, and exposes the RadioGroup
 * itemPregnant3 and the RelativeLayout llCancel3. Each inflate overload inflates the layout and
 * then calls bind. bind searches for the two IDs in that order, and the first one not found ends
 * the search with an exception that names its field.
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

public final class ItemChild3Binding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup itemPregnant3;

  @NonNull
  public final RelativeLayout llCancel3;

  private ItemChild3Binding(@NonNull RadioGroup rootView, @NonNull RadioGroup itemPregnant3,
      @NonNull RelativeLayout llCancel3) {
    this.rootView = rootView;
    this.itemPregnant3 = itemPregnant3;
    this.llCancel3 = llCancel3;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChild3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChild3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the item root itself. The addView below
    // attaches it only on request, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_child_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChild3Binding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "itemPregnant3";
      // findViewById also matches rootView itself, so when the root has R.id.item_pregnant_3,
      // itemPregnant3 and the root are one object.
      RadioGroup itemPregnant3 = rootView.findViewById(R.id.item_pregnant_3);
      if (itemPregnant3 == null) {
        break missingId;
      }

      missingId = "llCancel3";
      RelativeLayout llCancel3 = rootView.findViewById(R.id.ll_cancel_3);
      if (llCancel3 == null) {
        break missingId;
      }

      // The root must be a RadioGroup, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new ItemChild3Binding((RadioGroup) rootView, itemPregnant3, llCancel3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
