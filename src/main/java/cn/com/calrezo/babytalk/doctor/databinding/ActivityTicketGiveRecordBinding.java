/*
 * Binds the activity_ticket_give_record layout: two linear layouts and two text views for start
 * and end time, a coordinator layout, a radio group, three radio buttons, a recycler view and the
 * tvSure text view. Both inflate methods pass the inflated root to bind, which looks up all eleven
 * children in a fixed order and only then calls the private constructor. Every field is final and
 * non-null once the binding exists.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityTicketGiveRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * Found by id like the other children, so it can sit at any depth under the LinearLayout root
   * rather than being the root itself.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RadioButton rbQb;

  @NonNull
  public final RadioButton rbWsy;

  @NonNull
  public final RadioButton rbYsy;

  /**
   * The field name matches the resource id rg unchanged, while the other fields are camel-case
   * forms of snake-case ids.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  /**
   * Private so that instances come only from bind, after all eleven lookups have succeeded.
   */
  private ActivityTicketGiveRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime,
      @NonNull CoordinatorLayout mainContent, @NonNull RadioButton rbQb, @NonNull RadioButton rbWsy,
      @NonNull RadioButton rbYsy, @NonNull RadioGroup rg, @NonNull RecyclerView rvList,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.mainContent = mainContent;
    this.rbQb = rbQb;
    this.rbWsy = rbWsy;
    this.rbYsy = rbYsy;
    this.rg = rg;
    this.rvList = rvList;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTicketGiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketGiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is done below so that inflate returns
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ticket_give_record, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketGiveRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The first missing view stops the block. For example, if rb_wsy is absent, llEndTime through
    // rbQb resolve, rbYsy and the later views are never looked up, and the message ends in
    // "rbWsy".
    missingId: {
      missingId = "llEndTime";
      LinearLayout llEndTime = rootView.findViewById(R.id.ll_end_time);
      if (llEndTime == null) {
        break missingId;
      }

      missingId = "llStartTime";
      LinearLayout llStartTime = rootView.findViewById(R.id.ll_start_time);
      if (llStartTime == null) {
        break missingId;
      }

      missingId = "mainContent";
      CoordinatorLayout mainContent = rootView.findViewById(R.id.main_content);
      if (mainContent == null) {
        break missingId;
      }

      missingId = "rbQb";
      RadioButton rbQb = rootView.findViewById(R.id.rb_qb);
      if (rbQb == null) {
        break missingId;
      }

      missingId = "rbWsy";
      RadioButton rbWsy = rootView.findViewById(R.id.rb_wsy);
      if (rbWsy == null) {
        break missingId;
      }

      missingId = "rbYsy";
      RadioButton rbYsy = rootView.findViewById(R.id.rb_ysy);
      if (rbYsy == null) {
        break missingId;
      }

      missingId = "rg";
      RadioGroup rg = rootView.findViewById(R.id.rg);
      if (rg == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityTicketGiveRecordBinding((LinearLayout) rootView, llEndTime, llStartTime,
          mainContent, rbQb, rbWsy, rbYsy, rg, rvList, tvEndTime, tvStartTime, tvSure);
    }
    // missingId holds a Java field name, not the resource id, so "llEndTime" is reported for a
    // missing ll_end_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
