/*
 * Gives typed access to the include_home layout: a LinearLayout root and seventeen children found
 * by ID. These include two MyGridView instances and a BGARefreshLayout, view classes from the
 * app's own widget and utils.pull packages. inflate builds the tree and passes its root to bind.
 * bind checks every ID in alphabetical field order and builds the binding only when none is
 * missing; otherwise it throws naming the first gap. Instances come only from bind, since the
 * constructor is private and every field is final.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.utils.pull.BGARefreshLayout;
import cn.com.calrezo.babytalk.doctor.widget.MyGridView;

public final class IncludeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view with ID et_search must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final MyGridView gridView2;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Held as a TextView, not an ImageView, so the view with ID iv_recode must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView ivRecode;

  @NonNull
  public final ImageView ivSwitchMessage;

  @NonNull
  public final LinearLayout layoutKf;

  @NonNull
  public final LinearLayout layoutQa;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's BGARefreshLayout, so the view with ID refreshLayout must be that class or a
   * subclass.
   */
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  /**
   * Arguments are positional, and several share a type: six TextViews, four LinearLayouts, three
   * ImageViews. Swapping two of the same type still compiles but binds the wrong views, so the
   * order must match the field list.
   */
  private IncludeHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
      @NonNull MyGridView gridView, @NonNull MyGridView gridView2, @NonNull ImageView ivEdit,
      @NonNull ImageView ivLeft, @NonNull TextView ivRecode, @NonNull ImageView ivSwitchMessage,
      @NonNull LinearLayout layoutKf, @NonNull LinearLayout layoutQa,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llPyq,
      @NonNull RecyclerView recyclerView, @NonNull BGARefreshLayout refreshLayout,
      @NonNull TextView tvAddress2, @NonNull TextView tvName2, @NonNull TextView tvNum,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.gridView = gridView;
    this.gridView2 = gridView2;
    this.ivEdit = ivEdit;
    this.ivLeft = ivLeft;
    this.ivRecode = ivRecode;
    this.ivSwitchMessage = ivSwitchMessage;
    this.layoutKf = layoutKf;
    this.layoutQa = layoutQa;
    this.layoutTop = layoutTop;
    this.llPyq = llPyq;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAddress2 = tvAddress2;
    this.tvName2 = tvName2;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root carries no layout parameters resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attachment is done afterwards with addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // The name is stored before each of the seventeen lookups, and a null result breaks to the
    // throw. For example, if everything through llPyq is found but recyclerView is not, the
    // message ends in "recyclerView", and refreshLayout and the later IDs are not searched.
    missingId: {
      missingId = "etSearch";
      TextView etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "gridView";
      // The result is cast to MyGridView at this assignment, so a plain GridView or another type
      // carrying this ID throws ClassCastException here.
      MyGridView gridView = rootView.findViewById(R.id.gridView);
      if (gridView == null) {
        break missingId;
      }

      missingId = "gridView2";
      MyGridView gridView2 = rootView.findViewById(R.id.gridView2);
      if (gridView2 == null) {
        break missingId;
      }

      missingId = "ivEdit";
      ImageView ivEdit = rootView.findViewById(R.id.iv_edit);
      if (ivEdit == null) {
        break missingId;
      }

      missingId = "ivLeft";
      ImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "ivRecode";
      TextView ivRecode = rootView.findViewById(R.id.iv_recode);
      if (ivRecode == null) {
        break missingId;
      }

      missingId = "ivSwitchMessage";
      ImageView ivSwitchMessage = rootView.findViewById(R.id.iv_switch_message);
      if (ivSwitchMessage == null) {
        break missingId;
      }

      missingId = "layoutKf";
      LinearLayout layoutKf = rootView.findViewById(R.id.layout_kf);
      if (layoutKf == null) {
        break missingId;
      }

      missingId = "layoutQa";
      LinearLayout layoutQa = rootView.findViewById(R.id.layout_qa);
      if (layoutQa == null) {
        break missingId;
      }

      missingId = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "llPyq";
      LinearLayout llPyq = rootView.findViewById(R.id.ll_pyq);
      if (llPyq == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      BGARefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tvAddress2";
      TextView tvAddress2 = rootView.findViewById(R.id.tv_address2);
      if (tvAddress2 == null) {
        break missingId;
      }

      missingId = "tvName2";
      TextView tvName2 = rootView.findViewById(R.id.tv_name2);
      if (tvName2 == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new IncludeHomeBinding((LinearLayout) rootView, etSearch, gridView, gridView2, ivEdit,
          ivLeft, ivRecode, ivSwitchMessage, layoutKf, layoutQa, layoutTop, llPyq, recyclerView,
          refreshLayout, tvAddress2, tvName2, tvNum, tvNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
