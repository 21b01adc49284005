/*
 * Binds the item_pregnant_1 layout, whose root is a RadioGroup, to a RadioGroup field and a
 * RelativeLayout field. inflate builds the view tree, and bind resolves both by ID, throwing with
 * the field name if either is absent.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import cn.com.calrezo.babytalk.doctor.R;

public final class ItemPregnant1Binding implements ViewBinding {
  private final RadioGroup rootView;

  /**
   * findViewById checks rootView itself as well as its descendants, so if the root carries
   * item_pregnant_1 this field refers to the same object as getRoot().
   */
  public final RadioGroup itemPregnant1;

  public final RelativeLayout llCancel1;

  private ItemPregnant1Binding(RadioGroup rootView, RadioGroup itemPregnant1,
      RelativeLayout llCancel1) {
    this.rootView = rootView;
    this.itemPregnant1 = itemPregnant1;
    this.llCancel1 = llCancel1;
  }

  @Override
  public RadioGroup getRoot() {
    return rootView;
  }

  public static ItemPregnant1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPregnant1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pregnant_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * itemPregnant1 is checked before llCancel1, so when both are absent the message names
   * itemPregnant1.
   */
  public static ItemPregnant1Binding bind(View rootView) {
    String missingId;
    missingId: {
      missingId = "itemPregnant1";
      RadioGroup itemPregnant1 = rootView.findViewById(R.id.item_pregnant_1);
      if (itemPregnant1 == null) {
        break missingId;
      }

      missingId = "llCancel1";
      RelativeLayout llCancel1 = rootView.findViewById(R.id.ll_cancel_1);
      if (llCancel1 == null) {
        break missingId;
      }

      // Requires the root to be a RadioGroup.
      return new ItemPregnant1Binding((RadioGroup) rootView, itemPregnant1, llCancel1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
