/*
 * Binds the dialog_agreement layout, a FrameLayout root with four TextViews, into one object.
 * Inflating goes through bind, which finds tv_agree, tv_noagree, tv_xy and tv_ys in that order.
 * The binding is built only when all four exist; the first missing one ends the search with a
 * NullPointerException carrying its field name.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

/**
 * dialog_agreement.xml
 */
public final class DialogAgreementBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot typed as FrameLayout. It is the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNoagree;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final TextView tvYs;

  private DialogAgreementBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvNoagree, @NonNull TextView tvXy, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvNoagree = tvNoagree;
    this.tvXy = tvXy;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to resolve the root's layout attributes. Attaching
    // is done on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvAgree";
      TextView tvAgree = rootView.findViewById(R.id.tv_agree);
      if (tvAgree == null) {
        break missingId;
      }

      missingId = "tvNoagree";
      TextView tvNoagree = rootView.findViewById(R.id.tv_noagree);
      if (tvNoagree == null) {
        break missingId;
      }

      missingId = "tvXy";
      TextView tvXy = rootView.findViewById(R.id.tv_xy);
      if (tvXy == null) {
        break missingId;
      }

      missingId = "tvYs";
      TextView tvYs = rootView.findViewById(R.id.tv_ys);
      if (tvYs == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails here with a ClassCastException, after all
      // four lookups have passed.
      return new DialogAgreementBinding((FrameLayout) rootView, tvAgree, tvNoagree, tvXy, tvYs);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
