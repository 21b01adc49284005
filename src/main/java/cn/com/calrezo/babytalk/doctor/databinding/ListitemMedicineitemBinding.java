/*
 * Gives typed access to the two TextViews of the listitem_medicineitem layout: header and
 * tvMedicineitemName, under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which looks up header first and then the name view. bind returns an instance only when both are
 * found, and otherwise throws naming the first absent field.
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

public final class ListitemMedicineitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView tvMedicineitemName;

  private ListitemMedicineitemBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull TextView tvMedicineitemName) {
    this.rootView = rootView;
    this.header = header;
    this.tvMedicineitemName = tvMedicineitemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMedicineitemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMedicineitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false applies the root's layout params without
    // attaching, so the returned view is the item root itself. Attaching happens below, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_medicineitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMedicineitemBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if the view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.header;
      missingName = "header";
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tv_medicineitem_name;
      missingName = "tvMedicineitemName";
      TextView tvMedicineitemName = rootView.findViewById(id);
      if (tvMedicineitemName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException after both lookups succeed.
      return new ListitemMedicineitemBinding((LinearLayout) rootView, header, tvMedicineitemName);
    }
    // If header is absent the message names header, even when tv_medicineitem_name is also absent,
    // because the block stops at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
