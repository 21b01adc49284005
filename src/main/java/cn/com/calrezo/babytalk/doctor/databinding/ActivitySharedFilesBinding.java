/*
 * Binds the activity_shared_files layout to a list view, a load-more progress bar and a
 * swipe-refresh container, each kept in a final field. Both inflate methods finish in bind, which
 * resolves all three children by id before it builds the binding, so no binding exists with one of
 * them absent.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivitySharedFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivitySharedFilesBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull ProgressBar pbLoadMore, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.pbLoadMore = pbLoadMore;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shared_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The lookups run in the order list_view, pb_load_more, swipe_layout. If only swipe_layout is
    // missing, the first two succeed and the message ends in "swipeLayout".
    missingId: {
      missingId = "listView";
      ListView listView = rootView.findViewById(R.id.list_view);
      if (listView == null) {
        break missingId;
      }

      missingId = "pbLoadMore";
      ProgressBar pbLoadMore = rootView.findViewById(R.id.pb_load_more);
      if (pbLoadMore == null) {
        break missingId;
      }

      missingId = "swipeLayout";
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipe_layout);
      if (swipeLayout == null) {
        break missingId;
      }

      return new ActivitySharedFilesBinding((LinearLayout) rootView, listView, pbLoadMore,
          swipeLayout);
    }
    // The message carries the Java field name, so a caller can see which view the layout lacks
    // without looking up resource ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
