/*
 * Binds the itme_prepare_tools layout, a LinearLayout root holding an ImageView and a TextView.
 * The static inflate methods inflate the layout and defer to bind, which resolves the image first
 * and the text second. It throws a NullPointerException with the name of the first absent field.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import cn.com.calrezo.babytalk.doctor.R;

public final class ItmePrepareToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ItmePrepareToolsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  
    public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  
    public static ItmePrepareToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  
    public static ItmePrepareToolsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater so it returns the root, which bind needs; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.itme_prepare_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItmePrepareToolsBinding.bind(root);
  }

  @NonNull
  
    public static ItmePrepareToolsBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // Looked up before textView, so when both are missing the error names imageView.
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        missingId = "textView";
        break missingId;
      }
      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItmePrepareToolsBinding((LinearLayout) rootView, imageView, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
