/*
 * Binds the item_search_child layout, a LinearLayout with three TextViews for age, name and
 * status. Callers either inflate through the static overloads or pass an already inflated view to
 * bind, and both routes end in the same lookups. These run in field order and stop at the first
 * missing ID, so the exception names only that one view.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import cn.com.calrezo.babytalk.doctor.R;

public final class ItemSearchChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemSearchChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAge,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  
    public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  
    public static ItemSearchChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent skips parent-derived layout params for the root; the attach branch is
    // never taken because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  
    public static ItemSearchChildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSearchChildBinding.bind(root);
  }

  @NonNull
  
    public static ItemSearchChildBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        missingId = "tvAge";
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        missingId = "tvStatus";
        break missingId;
      }
      // Reached only when all three lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ItemSearchChildBinding((LinearLayout) rootView, tvAge, tvName, tvStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
