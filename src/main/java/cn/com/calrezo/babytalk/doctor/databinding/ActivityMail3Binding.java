/*
 * Gives typed access to the eight named child views of the activity_mail3 layout, so callers skip
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required child by id and, if one is absent, throws a NullPointerException naming
 * it. The object keeps the root and the children in final fields, so one binding stays tied to the
 * one tree it was built from.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityMail3Binding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to LinearLayout, so the layout's top
   * element must be a LinearLayout or that cast throws.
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
  public final LinearLayout layoutType;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final TextView tvMiao;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked every child for null
   * before calling this.
   */
  private ActivityMail3Binding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull GridView gridView, @NonNull LinearLayout layoutType,
      @NonNull LinearLayout layoutVoice, @NonNull TextView tvMiao, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.gridView = gridView;
    this.layoutType = layoutType;
    this.layoutVoice = layoutVoice;
    this.tvMiao = tvMiao;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMail3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that attaching happens only in the step below; a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_mail3, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMail3Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores the id and field name before its lookup, so a break leaves missingId naming
    // exactly the view that failed. For example, if et_content is found but et_title is not, the
    // message ends in "etTitle" and gridView is never looked up.
    missingId: {
      id = R.id.et_content;
      missingId = "etContent";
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

      id = R.id.tv_type;
      missingId = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivityMail3Binding((LinearLayout) rootView, etContent, etTitle, gridView,
          layoutType, layoutVoice, tvMiao, tvName, tvType);
    }
    // Reached only through a break, so just the first missing view is reported; fixing that id can
    // expose the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
