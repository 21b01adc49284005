/*
 * Gives typed access to the views of the item_pregnant_2 layout, whose root is a RadioGroup. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up the inner
 * RadioGroup and the RelativeLayout by ID and throws if either is absent, so every instance holds
 * non-null fields.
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

public final class ItemPregnant2Binding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup itemPregnant2;

  @NonNull
  public final RelativeLayout llCancel2;

  private ItemPregnant2Binding(@NonNull RadioGroup rootView, @NonNull RadioGroup itemPregnant2,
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
  
    public static ItemPregnant2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and because attachToParent
    // is false the addView branch is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  
    public static ItemPregnant2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate layout params for the root; attaching is done
    // by hand below so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_pregnant_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemPregnant2Binding.bind(root);
  }

  @NonNull
  
    public static ItemPregnant2Binding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      RadioGroup itemPregnant2 = rootView.findViewById(R.id.item_pregnant_2);
      if (itemPregnant2 == null) {
        missingId = "itemPregnant2";
        break missingId;
      }
      RelativeLayout llCancel2 = rootView.findViewById(R.id.ll_cancel_2);
      if (llCancel2 == null) {
        missingId = "llCancel2";
        break missingId;
      }
      return new ItemPregnant2Binding((RadioGroup) rootView, itemPregnant2, llCancel2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
