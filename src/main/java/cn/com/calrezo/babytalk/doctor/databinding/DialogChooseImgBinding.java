/*
 * Turns the dialog_choose_img layout into a typed holder: either inflate overload builds the view
 * tree and hands its root to bind, which finds the two required TextViews and either returns a
 * binding or throws. getRoot then gives back that same root.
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

public final class DialogChooseImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSaomiao;

  @NonNull
  public final TextView tvXianche;

  private DialogChooseImgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSaomiao,
      @NonNull TextView tvXianche) {
    this.rootView = rootView;
    this.tvSaomiao = tvSaomiao;
    this.tvXianche = tvXianche;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive layout params
    // from it; attaching happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseImgBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingName;
    // Each failed lookup breaks out to the throw, carrying the name set just before it; if
    // tv_saomiao is found but tv_xianche is not, the message ends with tvXianche.
    missingId: {
      missingName = "tvSaomiao";
      TextView tvSaomiao = rootView.findViewById(R.id.tv_saomiao);
      if (tvSaomiao == null) {
        break missingId;
      }

      missingName = "tvXianche";
      TextView tvXianche = rootView.findViewById(R.id.tv_xianche);
      if (tvXianche == null) {
        break missingId;
      }

      return new DialogChooseImgBinding((LinearLayout) rootView, tvSaomiao, tvXianche);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
