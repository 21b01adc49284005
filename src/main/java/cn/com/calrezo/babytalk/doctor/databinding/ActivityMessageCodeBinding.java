/*
 * Gives typed access to the two named views of the activity_message_code layout, a next button and
 * a mobile-number input. The inflate overloads build the tree and pass its root to bind. bind
 * finds both views by id and throws a NullPointerException naming the first one that is missing.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityMessageCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText edMobile;

  /**
   * Private, so instances are built only by bind once both lookups have succeeded.
   */
  private ActivityMessageCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btNext,
      @NonNull EditText edMobile) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.edMobile = edMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true flag then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCodeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // btNext is checked first, so if both views are missing the message names "btNext" and
    // ed_mobile is never searched.
    missingId: {
      id = R.id.bt_next;
      missingId = "btNext";
      Button btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ed_mobile;
      missingId = "edMobile";
      EditText edMobile = rootView.findViewById(id);
      if (edMobile == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new ActivityMessageCodeBinding((LinearLayout) rootView, btNext, edMobile);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
