/*
 * Wraps the inflated activity_my_ticket layout and keeps direct references to nine of its views,
 * so callers need no repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required id in turn and either returns a fully populated
 * instance or throws. bind can also be called on its own with a root inflated elsewhere, provided
 * that root is a LinearLayout.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityMyTicketBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout so
   * callers need no cast.
   */
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivRight;

  public final LinearLayout layoutLeft;

  public final LinearLayout layoutRight;

  public final LinearLayout layoutTop;

  public final RecyclerView rvList;

  public final SwipeRefreshLayout swiperefresh;

  public final TextView tvRight;

  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes no null argument.
   */
  private ActivityMyTicketBinding(LinearLayout rootView, ImageView ivBack,
      ImageView ivRight, LinearLayout layoutLeft,
      LinearLayout layoutRight, LinearLayout layoutTop,
      RecyclerView rvList, SwipeRefreshLayout swiperefresh,
      TextView tvRight, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.rvList = rvList;
    this.swiperefresh = swiperefresh;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyTicketBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height attributes have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  public static ActivityMyTicketBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false, so the parent only supplies layout parameters and bind
    // always receives the layout's own root rather than the parent. If attachToParent is true,
    // parent must be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.activity_my_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyTicketBinding bind(View rootView) {
    int id;
    String missingId;
    // Each lookup breaks out of this labelled block on the first null, so every failure reaches
    // the single throw below. For example, a layout lacking tv_right resolves the first seven
    // views, sets missingId to tvRight and never searches for tv_title.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        missingId = "ivRight";
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        missingId = "layoutLeft";
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        missingId = "layoutRight";
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        missingId = "rvList";
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        missingId = "swiperefresh";
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        missingId = "tvRight";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityMyTicketBinding((LinearLayout) rootView, ivBack, ivRight, layoutLeft,
          layoutRight, layoutTop, rvList, swiperefresh, tvRight, tvTitle);
    }
    // The message carries the field name, not the resource name, so a missing tv_title is reported
    // as tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
