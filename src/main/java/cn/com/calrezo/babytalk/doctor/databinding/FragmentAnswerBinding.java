/*
 * Gives typed access to the fragment_answer layout: a RecyclerView, the SwipeRefreshLayout from
 * the support library, and a TextView. inflate builds the layout and calls bind. bind finds the
 * three views in order and refuses to build the object if any is missing, and the LinearLayout
 * root is read through getRoot.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class FragmentAnswerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView tvNodata;

  private FragmentAnswerBinding(LinearLayout rootView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TextView tvNodata) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvNodata = tvNodata;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAnswerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment is left to addView so the returned
    // view is the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAnswerBinding bind(View rootView) {
    // Each lookup records the field name reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      missingId = "swipeRefresh";
      // Reported as swipeRefresh when absent, the field name rather than the resource name
      // swipe_refresh.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      missingId = "tvNodata";
      TextView tvNodata = (TextView) rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // All three views exist here; the cast still requires the root to be a LinearLayout.
      return new FragmentAnswerBinding((LinearLayout) rootView, recyclerView, swipeRefresh,
          tvNodata);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
