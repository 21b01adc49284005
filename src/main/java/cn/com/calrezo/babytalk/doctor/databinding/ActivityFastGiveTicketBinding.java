/*
 * Holds typed references to the views of the activity_fast_give_ticket layout: a LinearLayout root
 * with eight required children, among them a RecyclerView and several TextViews and LinearLayouts.
 * Callers either let an inflate method build the view tree or pass an existing tree to bind. Both
 * routes end in bind, which finds every child by ID before it constructs the object. A binding
 * therefore exists only when all eight views were found.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityFastGiveTicketBinding implements ViewBinding {
  /**
   * Top view of the layout; it is the same object that was given to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView btnFinish;

  public final LinearLayout llEndWeek;

  public final LinearLayout llStartWeek;

  public final RecyclerView rvSx;

  public final TextView tvEndWeek;

  public final TextView tvNum;

  public final TextView tvStartWeek;

  public final TextView tvSure;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityFastGiveTicketBinding(LinearLayout rootView,
      TextView btnFinish, LinearLayout llEndWeek,
      LinearLayout llStartWeek, RecyclerView rvSx, TextView tvEndWeek,
      TextView tvNum, TextView tvStartWeek, TextView tvSure) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.llEndWeek = llEndWeek;
    this.llStartWeek = llStartWeek;
    this.rvSx = rvSx;
    this.tvEndWeek = tvEndWeek;
    this.tvNum = tvNum;
    this.tvStartWeek = tvStartWeek;
    this.tvSure = tvSure;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout parameters from a container and is not
   * attached anywhere.
   */
  public static ActivityFastGiveTicketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFastGiveTicketBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but
    // attachToRoot is false. Attaching happens separately below, so the returned view is the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_fast_give_ticket, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFastGiveTicketBinding bind(View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_finish;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the view under this ID is not a TextView.
      TextView btnFinish = (TextView) rootView.findViewById(id);
      if (btnFinish == null) {
        missingId = "btnFinish";
        break missingId;
      }

      id = R.id.ll_end_week;
      LinearLayout llEndWeek = (LinearLayout) rootView.findViewById(id);
      if (llEndWeek == null) {
        missingId = "llEndWeek";
        break missingId;
      }

      id = R.id.ll_start_week;
      LinearLayout llStartWeek = (LinearLayout) rootView.findViewById(id);
      if (llStartWeek == null) {
        missingId = "llStartWeek";
        break missingId;
      }

      id = R.id.rv_sx;
      RecyclerView rvSx = (RecyclerView) rootView.findViewById(id);
      if (rvSx == null) {
        missingId = "rvSx";
        break missingId;
      }

      id = R.id.tv_end_week;
      TextView tvEndWeek = (TextView) rootView.findViewById(id);
      if (tvEndWeek == null) {
        missingId = "tvEndWeek";
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        missingId = "tvNum";
        break missingId;
      }

      id = R.id.tv_start_week;
      TextView tvStartWeek = (TextView) rootView.findViewById(id);
      if (tvStartWeek == null) {
        missingId = "tvStartWeek";
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        missingId = "tvSure";
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a LinearLayout
      // throws ClassCastException rather than the NullPointerException below.
      return new ActivityFastGiveTicketBinding((LinearLayout) rootView, btnFinish, llEndWeek,
          llStartWeek, rvSx, tvEndWeek, tvNum, tvStartWeek, tvSure);
    }
    // Reached only through a break, so missingId is always assigned here. For example, if
    // btn_finish resolves but ll_end_week does not, the message ends with llEndWeek and no later
    // ID is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
