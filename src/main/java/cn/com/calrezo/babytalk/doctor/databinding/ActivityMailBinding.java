/*
 * Gives typed access to the fifteen named child views of the activity_mail layout: two text
 * inputs, a grid, four linear sections, three spinners and five text labels. The inflate overloads
 * build the tree and pass its root to bind, which finds each child by id. If any child is absent,
 * bind stops and throws a NullPointerException naming it. The resulting object holds the root and
 * every child in final fields and is not rebound later, so it describes one inflated tree for its
 * whole life.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityMailBinding implements ViewBinding {
  /**
   * Same view that bind received, cast to LinearLayout; a layout with any other top-level type
   * fails with ClassCastException inside bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout layoutChild;

  @NonNull
  public final LinearLayout layoutPregnant;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerChild;

  @NonNull
  public final Spinner spinnerPregnant;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvMiao;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPregnant;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only route to an instance is bind, which passes only non-null views here.
   */
  private ActivityMailBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull GridView gridView, @NonNull LinearLayout layoutChild,
      @NonNull LinearLayout layoutPregnant, @NonNull LinearLayout layoutType,
      @NonNull LinearLayout layoutVoice, @NonNull Spinner spinner, @NonNull Spinner spinnerChild,
      @NonNull Spinner spinnerPregnant, @NonNull TextView tvChild, @NonNull TextView tvMiao,
      @NonNull TextView tvName, @NonNull TextView tvPregnant, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.gridView = gridView;
    this.layoutChild = layoutChild;
    this.layoutPregnant = layoutPregnant;
    this.layoutType = layoutType;
    this.layoutVoice = layoutVoice;
    this.spinner = spinner;
    this.spinnerChild = spinnerChild;
    this.spinnerPregnant = spinnerPregnant;
    this.tvChild = tvChild;
    this.tvMiao = tvMiao;
    this.tvName = tvName;
    this.tvPregnant = tvPregnant;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off in the inflate call itself, so the tree joins the parent only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_mail, parent, false);
    // True with a null parent throws a NullPointerException from the addView call, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in alphabetical order of field name, from etContent to tvType. When several
    // views are missing, the one reported is the first in that order. For example, if both
    // spinner_child and tv_name are missing, the message names "spinnerChild", because the break
    // happens there and tv_name is never searched.
    missingId: {
      id = R.id.et_content;
      missingId = "etContent";
      // findViewById searches rootView and its descendants; if the view found has a different
      // widget type, the assignment throws ClassCastException instead of reaching the null check.
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      missingId = "etTitle";
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.gridView;
      missingId = "gridView";
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.layout_child;
      missingId = "layoutChild";
      LinearLayout layoutChild = rootView.findViewById(id);
      if (layoutChild == null) {
        break missingId;
      }

      id = R.id.layout_pregnant;
      missingId = "layoutPregnant";
      LinearLayout layoutPregnant = rootView.findViewById(id);
      if (layoutPregnant == null) {
        break missingId;
      }

      id = R.id.layout_type;
      missingId = "layoutType";
      LinearLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      missingId = "layoutVoice";
      LinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.spinner;
      missingId = "spinner";
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_child;
      missingId = "spinnerChild";
      Spinner spinnerChild = rootView.findViewById(id);
      if (spinnerChild == null) {
        break missingId;
      }

      id = R.id.spinner_pregnant;
      missingId = "spinnerPregnant";
      Spinner spinnerPregnant = rootView.findViewById(id);
      if (spinnerPregnant == null) {
        break missingId;
      }

      id = R.id.tv_child;
      missingId = "tvChild";
      TextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tv_miao;
      missingId = "tvMiao";
      TextView tvMiao = rootView.findViewById(id);
      if (tvMiao == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pregnant;
      missingId = "tvPregnant";
      TextView tvPregnant = rootView.findViewById(id);
      if (tvPregnant == null) {
        break missingId;
      }

      id = R.id.tv_type;
      missingId = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only once all fifteen lookups have succeeded, so every field of the new binding is
      // non-null.
      return new ActivityMailBinding((LinearLayout) rootView, etContent, etTitle, gridView,
          layoutChild, layoutPregnant, layoutType, layoutVoice, spinner, spinnerChild,
          spinnerPregnant, tvChild, tvMiao, tvName, tvPregnant, tvType);
    }
    // missingId here always holds the name set just before the failed lookup, because each break
    // comes straight after that lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
