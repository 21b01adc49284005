/*
 * Binds the activity_mail2 layout: a LinearLayout root with thirteen required children, among them
 * two EditTexts, a GridView, three LinearLayouts, three Spinners and four TextViews. Either
 * inflate method builds the tree and calls bind, and bind can also wrap a tree that already
 * exists. bind resolves the children one by one in a fixed order. The private constructor runs
 * only when every lookup found a view, so a binding never holds a null field.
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

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityMail2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etContent;

  public final EditText etTitle;

  /**
   * Typed as a plain GridView, though the same R.id.gridView name is bound as a NoScrollGridView
   * for the group members layout. Each lookup searches only this layout's own tree.
   */
  public final GridView gridView;

  public final LinearLayout layoutChild;

  public final LinearLayout layoutPregnant;

  public final LinearLayout layoutType;

  public final Spinner spinner;

  public final Spinner spinnerChild;

  public final Spinner spinnerPregnant;

  public final TextView tvChild;

  public final TextView tvName;

  public final TextView tvPregnant;

  public final TextView tvType;

  private ActivityMail2Binding(LinearLayout rootView, EditText etContent,
      EditText etTitle, GridView gridView, LinearLayout layoutChild,
      LinearLayout layoutPregnant, LinearLayout layoutType,
      Spinner spinner, Spinner spinnerChild, Spinner spinnerPregnant,
      TextView tvChild, TextView tvName, TextView tvPregnant,
      TextView tvType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.gridView = gridView;
    this.layoutChild = layoutChild;
    this.layoutPregnant = layoutPregnant;
    this.layoutType = layoutType;
    this.spinner = spinner;
    this.spinnerChild = spinnerChild;
    this.spinnerPregnant = spinnerPregnant;
    this.tvChild = tvChild;
    this.tvName = tvName;
    this.tvPregnant = tvPregnant;
    this.tvType = tvType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMail2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMail2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root even when a parent is
    // given; attaching is decided by attachToParent.
    View root = inflater.inflate(R.layout.activity_mail2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMail2Binding bind(View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    missingId: {
      // Thirteen lookups follow in field order. Each cast throws ClassCastException if the view
      // under that ID has another type, for example a TextView where an EditText is expected.
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        missingId = "etContent";
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        missingId = "etTitle";
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = (GridView) rootView.findViewById(id);
      if (gridView == null) {
        missingId = "gridView";
        break missingId;
      }

      id = R.id.layout_child;
      LinearLayout layoutChild = (LinearLayout) rootView.findViewById(id);
      if (layoutChild == null) {
        missingId = "layoutChild";
        break missingId;
      }

      id = R.id.layout_pregnant;
      LinearLayout layoutPregnant = (LinearLayout) rootView.findViewById(id);
      if (layoutPregnant == null) {
        missingId = "layoutPregnant";
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = (LinearLayout) rootView.findViewById(id);
      if (layoutType == null) {
        missingId = "layoutType";
        break missingId;
      }

      // Three Spinner IDs are checked in a row. If spinner_child and spinner_pregnant are both
      // absent, only spinnerChild is named, because the search stops at the first gap.
      id = R.id.spinner;
      Spinner spinner = (Spinner) rootView.findViewById(id);
      if (spinner == null) {
        missingId = "spinner";
        break missingId;
      }

      id = R.id.spinner_child;
      Spinner spinnerChild = (Spinner) rootView.findViewById(id);
      if (spinnerChild == null) {
        missingId = "spinnerChild";
        break missingId;
      }

      id = R.id.spinner_pregnant;
      Spinner spinnerPregnant = (Spinner) rootView.findViewById(id);
      if (spinnerPregnant == null) {
        missingId = "spinnerPregnant";
        break missingId;
      }

      id = R.id.tv_child;
      TextView tvChild = (TextView) rootView.findViewById(id);
      if (tvChild == null) {
        missingId = "tvChild";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_pregnant;
      TextView tvPregnant = (TextView) rootView.findViewById(id);
      if (tvPregnant == null) {
        missingId = "tvPregnant";
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        missingId = "tvType";
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type, such as the three Spinners, so a swap would still compile but bind the wrong view to
      // a field.
      return new ActivityMail2Binding((LinearLayout) rootView, etContent, etTitle, gridView,
          layoutChild, layoutPregnant, layoutType, spinner, spinnerChild, spinnerPregnant, tvChild,
          tvName, tvPregnant, tvType);
    }
    // missingId always holds a field name here, since every break assigns it first. The
    // NullPointerException carries that name, for example tvType when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
