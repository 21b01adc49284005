/*
 * Wraps the item_we_praise layout, a LinearLayout root around a single ImageView. Both inflate
 * overloads funnel into bind, which looks the image up by ID. It either returns a filled binding
 * or throws a NullPointerException naming imageView.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;

import cn.com.calrezo.babytalk.doctor.R;

public final class ItemWePraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ItemWePraiseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  
    public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  
    public static ItemWePraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  
    public static ItemWePraiseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below when requested, so
    // the view handed to bind is always the layout root.
    View root = inflater.inflate(R.layout.item_we_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemWePraiseBinding.bind(root);
  }

  @NonNull
  
    public static ItemWePraiseBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }
      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ItemWePraiseBinding((LinearLayout) rootView, imageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
