/*
 * Binds the item_new_paise layout to three typed fields: an image, a nested LinearLayout and a
 * text view under a LinearLayout root. inflate creates the view tree, and bind resolves the three
 * children by ID before the private constructor stores them.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ItemNewPaiseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageView;

  public final LinearLayout layout;

  public final TextView textView;

  private ItemNewPaiseBinding(LinearLayout rootView, ImageView imageView,
      LinearLayout layout, TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout = layout;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; use the three-argument form when a container's layout params
   * should apply.
   */
  public static ItemNewPaiseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNewPaiseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_paise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * missingId is reassigned before each lookup, so after a break it names the child that was
   * absent, e.g. "layout" if R.id.layout is not found; later children are not searched.
   */
  public static ItemNewPaiseBinding bind(View rootView) {
    String missingId;
    missingId: {
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "layout";
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or ClassCastException is thrown.
      return new ItemNewPaiseBinding((LinearLayout) rootView, imageView, layout, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
