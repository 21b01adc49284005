/*
 * Gives typed access to the views of the item_pregnant_3 layout, rooted at a RadioGroup. Each
 * inflate path ends in bind, which resolves the inner RadioGroup and then the RelativeLayout by
 * ID. It throws on the first one not found, so a built instance never holds a null field.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;

import cn.com.calrezo.babytalk.doctor.R;

public final class ItemPregnant3Binding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup itemPregnant3;

  @NonNull
  public final RelativeLayout llCancel3;

  private ItemPregnant3Binding(@NonNull RadioGroup rootView, @NonNull RadioGroup itemPregnant3,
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
  
    public static ItemPregnant3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  
    public static ItemPregnant3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pregnant_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemPregnant3Binding.bind(root);
  }

  @NonNull
  
    public static ItemPregnant3Binding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // findViewById checks the view it is called on before its children, so this may return
      // rootView itself if the root has this ID.
      RadioGroup itemPregnant3 = rootView.findViewById(R.id.item_pregnant_3);
      if (itemPregnant3 == null) {
        missingId = "itemPregnant3";
        break missingId;
      }
      RelativeLayout llCancel3 = rootView.findViewById(R.id.ll_cancel_3);
      if (llCancel3 == null) {
        missingId = "llCancel3";
        break missingId;
      }
      // The cast assumes the bound view is a RadioGroup; any other root type throws
      // ClassCastException here.
      return new ItemPregnant3Binding((RadioGroup) rootView, itemPregnant3, llCancel3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
