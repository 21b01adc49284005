/*
 * Gives typed access to the two TextViews of the layout_magic_text layout, whose root is a
 * LinearLayout. inflate creates the tree and hands it to bind. bind finds contentText and then
 * textPlus by ID before calling the private constructor, so a returned instance always holds all
 * three references.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class LayoutMagicTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView textPlus;

  private LayoutMagicTextBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull TextView textPlus) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.textPlus = textPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMagicTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMagicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; it is attached below, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_magic_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMagicTextBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if the view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.contentText;
      missingName = "contentText";
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.textPlus;
      missingName = "textPlus";
      TextView textPlus = rootView.findViewById(id);
      if (textPlus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a root that is not a
      // LinearLayout.
      return new LayoutMagicTextBinding((LinearLayout) rootView, contentText, textPlus);
    }
    // missingName holds the last name set before a failed lookup. If contentText is found but
    // textPlus is not, the message ends with textPlus. Only the first absent view is ever
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
