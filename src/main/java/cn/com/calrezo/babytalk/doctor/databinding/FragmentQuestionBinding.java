/*
 * Gives typed access to the fragment_question layout, whose root is a SwipeRefreshLayout, and to
 * its recyclerView, swipeRefresh and tvNodata children. inflate builds the tree and hands the root
 * to bind. bind checks the three IDs in a fixed order and builds the binding only when all are
 * present.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class FragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNodata;

  private FragmentQuestionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by addView instead, so a null parent with
    // attachToParent true cannot be used.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // If swipe_refresh is not found, missingId still holds "swipeRefresh" when the break reaches
    // the throw, and tvNodata is never looked up.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      missingId = "tvNodata";
      // The generic findViewById result is cast at this assignment, so a view with this ID that is
      // not a TextView throws ClassCastException here.
      TextView tvNodata = rootView.findViewById(R.id.tv_nodata);
      if (tvNodata == null) {
        break missingId;
      }

      // The root is cast to SwipeRefreshLayout, so bind only accepts views whose root has that
      // type.
      return new FragmentQuestionBinding((SwipeRefreshLayout) rootView, recyclerView, swipeRefresh,
          tvNodata);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
