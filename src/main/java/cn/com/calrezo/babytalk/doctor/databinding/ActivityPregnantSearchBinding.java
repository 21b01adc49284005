/*
 * Gives typed access to the pregnant-search screen: a LinearLayout root with the Button btSearch,
 * the EditTexts edIdno and edName, the Spinner spinner and the TextView tvType. inflate builds the
 * tree and defers to bind, which resolves these five views and returns them with the root, or
 * throws naming the first that is missing.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityPregnantSearchBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout, which narrows the View return type
   * of the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final EditText edIdno;

  @NonNull
  public final EditText edName;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvType;

  private ActivityPregnantSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btSearch,
      @NonNull EditText edIdno, @NonNull EditText edName, @NonNull Spinner spinner,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.edIdno = edIdno;
    this.edName = edName;
    this.spinner = spinner;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPregnantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is neither attached nor given a parent's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pregnant_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPregnantSearchBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The assignment relies on the generic return type of findViewById; if the view under
      // bt_search is not a Button, a ClassCastException is thrown here in place of the
      // missing-view error.
      Button btSearch = rootView.findViewById(R.id.bt_search);
      if (btSearch == null) {
        missingId = "btSearch";
        break missingId;
      }
      EditText edIdno = rootView.findViewById(R.id.ed_idno);
      if (edIdno == null) {
        missingId = "edIdno";
        break missingId;
      }
      EditText edName = rootView.findViewById(R.id.ed_name);
      if (edName == null) {
        missingId = "edName";
        break missingId;
      }
      Spinner spinner = rootView.findViewById(R.id.spinner);
      if (spinner == null) {
        missingId = "spinner";
        break missingId;
      }
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        missingId = "tvType";
        break missingId;
      }
      return new ActivityPregnantSearchBinding((LinearLayout) rootView, btSearch, edIdno, edName,
          spinner, tvType);
    }
    // String.concat builds the message from the name chosen above, for example "Missing required
    // view with ID: spinner" when only spinner is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
