/*
 * Wraps the item_pregnant_group layout, a LinearLayout root holding one NoScrollGridView. The
 * inflate overloads build the view tree and delegate to bind, which is the only place the grid is
 * looked up. If the ID is absent, bind throws a NullPointerException naming gridView instead of
 * returning a binding.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.NoScrollGridView;

public final class ItemPregnantGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gridView;

  private ItemPregnantGroupBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  
    public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  
    public static ItemPregnantGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  
    public static ItemPregnantGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call so inflate returns the new root rather than the
    // parent; the optional addView below carries out the caller's choice.
    View root = inflater.inflate(R.layout.item_pregnant_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemPregnantGroupBinding.bind(root);
  }

  @NonNull
  
    public static ItemPregnantGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      NoScrollGridView gridView = rootView.findViewById(R.id.gridView);
      if (gridView == null) {
        missingId = "gridView";
        break missingId;
      }
      // Casting rootView requires the bound view to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ItemPregnantGroupBinding((LinearLayout) rootView, gridView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
