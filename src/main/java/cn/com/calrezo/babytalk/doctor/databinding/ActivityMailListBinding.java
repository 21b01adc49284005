/*
 * Gives typed access to a list view and an empty-state image in the activity_mail_list layout. The
 * inflate overloads build the tree and hand its root to bind. bind finds both children by id and
 * throws a NullPointerException naming whichever is missing first.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityMailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  /**
   * Typed as ImageView, so the view with the tv_no_data id must be an image view, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvNoData;

  private ActivityMailListBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull ImageView tvNoData) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional attach happens below, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The name is stored before each lookup, so a break leaves missingId naming the child that was
    // not found; listView is checked first.
    missingId: {
      id = R.id.listView;
      missingId = "listView";
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      missingId = "tvNoData";
      ImageView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityMailListBinding((LinearLayout) rootView, listView, tvNoData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
