package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.utils.pull.BGARefreshLayout;
import cn.com.calrezo.babytalk.doctor.widget.AutoLocateHorizontalView;

/**
 * A view binding class for the layout 'fragment_order_record.xml'.
 */
public final class FragmentOrderRecordBinding implements ViewBinding {
  /**
   * The root view of this view binding. getRoot returns it as a RelativeLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view bound to the ID 'bt_next'.
   */
  @NonNull
  public final Button btNext;

  /**
   * The view bound to the ID 'iv_no_data'.
   */
  @NonNull
  public final ImageView ivNoData;

  /**
   * The view bound to the ID 'layout_day'.
   */
  @NonNull
  public final LinearLayout layoutDay;

  /**
   * The view bound to the ID 'progressBar'.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view bound to the ID 'recycler_number'.
   */
  @NonNull
  public final AutoLocateHorizontalView recyclerNumber;

  /**
   * The view bound to the ID 'recyclerView'.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view bound to the ID 'refreshLayout'.
   */
  @NonNull
  public final BGARefreshLayout refreshLayout;

  /**
   * The view bound to the ID 'tv_bai'.
   */
  @NonNull
  public final TextView tvBai;

  /**
   * The view bound to the ID 'tv_day'.
   */
  @NonNull
  public final TextView tvDay;

  /**
   * The view bound to the ID 'tv_number'.
   */
  @NonNull
  public final TextView tvNumber;

  /**
   * Private; instances come only from bind after all ten lookups have succeeded.
   */
  private FragmentOrderRecordBinding(@NonNull RelativeLayout rootView, @NonNull Button btNext,
      @NonNull ImageView ivNoData, @NonNull LinearLayout layoutDay,
      @NonNull ProgressBar progressBar, @NonNull AutoLocateHorizontalView recyclerNumber,
      @NonNull RecyclerView recyclerView, @NonNull BGARefreshLayout refreshLayout,
      @NonNull TextView tvBai, @NonNull TextView tvDay, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivNoData = ivNoData;
    this.layoutDay = layoutDay;
    this.progressBar = progressBar;
    this.recyclerNumber = recyclerNumber;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBai = tvBai;
    this.tvDay = tvDay;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static FragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file, and optionally attach
   * it to the parent view.
   * <p>
   *
   * @param parent       The parent view that this instance's root view will be attached to.
   *                     Note: This will not be used for inflating the layout, only a source for generating LayoutParams.
   * @param attachToParent Whether to attach the inflated hierarchy to the parent view.
   */
  @NonNull
  public static FragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent
  ) {
    // Inflated with attach false so inflate returns the layout root, not parent. Parent gives
    // LayoutParams only. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view, which must have the root of this layout, to a new instance of its
   * binding class.
   *
   * @throws NullPointerException if the view tree is missing required views.
   */
  @NonNull
  public static FragmentOrderRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup. A break leaves missingId naming the first absent
    // view, and later ones are never looked up.
    missingId: {
      missingId = "btNext";
      Button btNext = rootView.findViewById(R.id.bt_next);
      if (btNext == null) {
        break missingId;
      }

      missingId = "ivNoData";
      ImageView ivNoData = rootView.findViewById(R.id.iv_no_data);
      if (ivNoData == null) {
        break missingId;
      }

      missingId = "layoutDay";
      LinearLayout layoutDay = rootView.findViewById(R.id.layout_day);
      if (layoutDay == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "recyclerNumber";
      // The found view is cast to AutoLocateHorizontalView at this assignment. A different view
      // type under 'recycler_number' throws ClassCastException, not the NullPointerException
      // below.
      AutoLocateHorizontalView recyclerNumber = rootView.findViewById(R.id.recycler_number);
      if (recyclerNumber == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // Same for BGARefreshLayout: the type stated here must match the view declared under
      // 'refreshLayout'.
      BGARefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tvBai";
      TextView tvBai = rootView.findViewById(R.id.tv_bai);
      if (tvBai == null) {
        break missingId;
      }

      missingId = "tvDay";
      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast runs last, so a non-RelativeLayout root with all ten IDs fails with
      // ClassCastException.
      return new FragmentOrderRecordBinding((RelativeLayout) rootView, btNext, ivNoData, layoutDay,
          progressBar, recyclerNumber, recyclerView, refreshLayout, tvBai, tvDay, tvNumber);
    }
    // Field names are reported, e.g. "tvBai", not 'tv_bai'.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
