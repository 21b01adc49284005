/*
 * Gives typed access to eight TextViews in the activity_medicine_info layout, one for each field
 * of a medicine entry, from name and type to dosage and adverse reactions. Both inflate overloads
 * build the tree and pass its root to bind. bind finds every TextView by id and stops with a
 * NullPointerException at the first one that is missing. The object stores the root and all eight
 * children in final fields, so callers fill the text through this one binding for as long as the
 * tree lives.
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

public final class ActivityMedicineInfoBinding implements ViewBinding {
  /**
   * Holds the same view given to bind, narrowed to LinearLayout; a different top-level type fails
   * in bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMedicineinfoAdverseReactions;

  @NonNull
  public final TextView tvMedicineinfoComponent;

  @NonNull
  public final TextView tvMedicineinfoContraindications;

  @NonNull
  public final TextView tvMedicineinfoDosage;

  @NonNull
  public final TextView tvMedicineinfoIndication;

  @NonNull
  public final TextView tvMedicineinfoName;

  @NonNull
  public final TextView tvMedicineinfoPrecautions;

  @NonNull
  public final TextView tvMedicineinfoType;

  /**
   * Private so that every instance comes from bind, which passes only non-null views.
   */
  private ActivityMedicineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMedicineinfoAdverseReactions, @NonNull TextView tvMedicineinfoComponent,
      @NonNull TextView tvMedicineinfoContraindications, @NonNull TextView tvMedicineinfoDosage,
      @NonNull TextView tvMedicineinfoIndication, @NonNull TextView tvMedicineinfoName,
      @NonNull TextView tvMedicineinfoPrecautions, @NonNull TextView tvMedicineinfoType) {
    this.rootView = rootView;
    this.tvMedicineinfoAdverseReactions = tvMedicineinfoAdverseReactions;
    this.tvMedicineinfoComponent = tvMedicineinfoComponent;
    this.tvMedicineinfoContraindications = tvMedicineinfoContraindications;
    this.tvMedicineinfoDosage = tvMedicineinfoDosage;
    this.tvMedicineinfoIndication = tvMedicineinfoIndication;
    this.tvMedicineinfoName = tvMedicineinfoName;
    this.tvMedicineinfoPrecautions = tvMedicineinfoPrecautions;
    this.tvMedicineinfoType = tvMedicineinfoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent: no parent layout parameters are applied and no attachment
    // happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is told not to attach, so the tree joins the parent only when the flag below asks
    // for it.
    View root = inflater.inflate(R.layout.activity_medicine_info, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView, so the flag
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups follow alphabetical order of the field names, starting at adverse reactions and
    // ending at type. When several TextViews are missing, only the first in that order is named.
    // For example, if both dosage and name are absent, the message ends in "tvMedicineinfoDosage".
    missingId: {
      id = R.id.tv_medicineinfo_adverse_reactions;
      missingId = "tvMedicineinfoAdverseReactions";
      // findViewById returns a generic type, so a view with this id that is not a TextView throws
      // ClassCastException on this assignment instead of reaching the null check.
      TextView tvMedicineinfoAdverseReactions = rootView.findViewById(id);
      if (tvMedicineinfoAdverseReactions == null) {
        break missingId;
      }

      id = R.id.tv_medicineinfo_component;
      missingId = "tvMedicineinfoComponent";
      TextView tvMedicineinfoComponent = rootView.findViewById(id);
      if (tvMedicineinfoComponent == null) {
        break missingId;
      }

      id = R.id.tv_medicineinfo_contraindications;
      missingId = "tvMedicineinfoContraindications";
      TextView tvMedicineinfoContraindications = rootView.findViewById(id);
      if (tvMedicineinfoContraindications == null) {
        break missingId;
      }

      id = R.id.tv_medicineinfo_dosage;
      missingId = "tvMedicineinfoDosage";
      TextView tvMedicineinfoDosage = rootView.findViewById(id);
      if (tvMedicineinfoDosage == null) {
        break missingId;
      }

      id = R.id.tv_medicineinfo_indication;
      missingId = "tvMedicineinfoIndication";
      TextView tvMedicineinfoIndication = rootView.findViewById(id);
      if (tvMedicineinfoIndication == null) {
        break missingId;
      }

      id = R.id.tv_medicineinfo_name;
      missingId = "tvMedicineinfoName";
      TextView tvMedicineinfoName = rootView.findViewById(id);
      if (tvMedicineinfoName == null) {
        break missingId;
      }

      id = R.id.tv_medicineinfo_precautions;
      missingId = "tvMedicineinfoPrecautions";
      TextView tvMedicineinfoPrecautions = rootView.findViewById(id);
      if (tvMedicineinfoPrecautions == null) {
        break missingId;
      }

      id = R.id.tv_medicineinfo_type;
      missingId = "tvMedicineinfoType";
      TextView tvMedicineinfoType = rootView.findViewById(id);
      if (tvMedicineinfoType == null) {
        break missingId;
      }

      // Reached only when all eight TextViews were found, so none of the fields can be null.
      return new ActivityMedicineInfoBinding((LinearLayout) rootView, tvMedicineinfoAdverseReactions,
          tvMedicineinfoComponent, tvMedicineinfoContraindications, tvMedicineinfoDosage,
          tvMedicineinfoIndication, tvMedicineinfoName, tvMedicineinfoPrecautions,
          tvMedicineinfoType);
    }
    // The message names just the first missing view; the lookups after it never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
