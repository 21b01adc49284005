/*
 * Binds the views of the activity_put_hzweek_record layout to public final fields, so callers use
 * typed widgets instead of repeated lookups. inflate creates the view tree from the layout
 * resource and passes it to bind, which can also be called directly on a tree that already exists.
 * bind requires 19 views; the first one it cannot find ends the call with a NullPointerException,
 * and a binding is built only when all 19 are found. Many ids here, such as tv_name or rv_img, are
 * also used by the binding with ivMore, so bind accepts any LinearLayout-rooted tree that contains
 * all 19 ids.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityPutHzweekRecordBinding implements ViewBinding {
  /**
   * The view passed to bind, stored so getRoot can return it without another lookup.
   */
  private final LinearLayout rootView;

  public final EditText etDetailInfo;

  public final EditText etZhutuo;

  public final LinearLayout llBiao;

  public final LinearLayout llEndTime;

  public final LinearLayout llNextStartTime;

  public final LinearLayout llSaoma;

  public final LinearLayout llStartTime;

  public final RecyclerView rvBiao;

  public final RecyclerView rvImg;

  public final RecyclerView rvVideo;

  public final TextView tvEndTime;

  public final TextView tvInfo;

  public final TextView tvLocation;

  public final TextView tvName;

  public final TextView tvNextStartTime;

  public final TextView tvSave;

  public final TextView tvStartTime;

  public final TextView tvStatue;

  public final TextView tvTime;

  /**
   * Only bind calls this, after every argument has been found, so each field assigned here is
   * non-null for the life of the binding.
   */
  private ActivityPutHzweekRecordBinding(LinearLayout rootView,
      EditText etDetailInfo, EditText etZhutuo, LinearLayout llBiao,
      LinearLayout llEndTime, LinearLayout llNextStartTime,
      LinearLayout llSaoma, LinearLayout llStartTime,
      RecyclerView rvBiao, RecyclerView rvImg, RecyclerView rvVideo,
      TextView tvEndTime, TextView tvInfo, TextView tvLocation,
      TextView tvName, TextView tvNextStartTime, TextView tvSave,
      TextView tvStartTime, TextView tvStatue, TextView tvTime) {
    this.rootView = rootView;
    this.etDetailInfo = etDetailInfo;
    this.etZhutuo = etZhutuo;
    this.llBiao = llBiao;
    this.llEndTime = llEndTime;
    this.llNextStartTime = llNextStartTime;
    this.llSaoma = llSaoma;
    this.llStartTime = llStartTime;
    this.rvBiao = rvBiao;
    this.rvImg = rvImg;
    this.rvVideo = rvVideo;
    this.tvEndTime = tvEndTime;
    this.tvInfo = tvInfo;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNextStartTime = tvNextStartTime;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvStatue = tvStatue;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View, so callers that need its layout
   * methods don't have to cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; the returned root is not attached anywhere and has no
   * layout parameters from a container.
   */
  public static ActivityPutHzweekRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  public static ActivityPutHzweekRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because with true the inflater
    // would return parent, and bind would then search and cast the parent instead of the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_put_hzweek_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order, and each failed lookup breaks out of the labelled block
   * with missingId naming that view.
   */
  public static ActivityPutHzweekRecordBinding bind(View rootView) {
    String missingId;
    // Exiting the block normally is impossible, since its last statement returns; the throw below
    // is reached only through a break.
    missingId: {
      missingId = "etDetailInfo";
      // The search covers rootView and every view beneath it, so the id must be present somewhere
      // in that subtree.
      EditText etDetailInfo = rootView.findViewById(R.id.et_detail_info);
      if (etDetailInfo == null) {
        break missingId;
      }

      missingId = "etZhutuo";
      EditText etZhutuo = rootView.findViewById(R.id.et_zhutuo);
      if (etZhutuo == null) {
        break missingId;
      }

      missingId = "llBiao";
      LinearLayout llBiao = rootView.findViewById(R.id.ll_biao);
      if (llBiao == null) {
        break missingId;
      }

      missingId = "llEndTime";
      LinearLayout llEndTime = rootView.findViewById(R.id.ll_end_time);
      if (llEndTime == null) {
        break missingId;
      }

      missingId = "llNextStartTime";
      LinearLayout llNextStartTime = rootView.findViewById(R.id.ll_next_start_time);
      if (llNextStartTime == null) {
        break missingId;
      }

      missingId = "llSaoma";
      LinearLayout llSaoma = rootView.findViewById(R.id.ll_saoma);
      if (llSaoma == null) {
        break missingId;
      }

      missingId = "llStartTime";
      LinearLayout llStartTime = rootView.findViewById(R.id.ll_start_time);
      if (llStartTime == null) {
        break missingId;
      }

      missingId = "rvBiao";
      RecyclerView rvBiao = rootView.findViewById(R.id.rv_biao);
      if (rvBiao == null) {
        break missingId;
      }

      missingId = "rvImg";
      RecyclerView rvImg = rootView.findViewById(R.id.rv_img);
      if (rvImg == null) {
        break missingId;
      }

      missingId = "rvVideo";
      RecyclerView rvVideo = rootView.findViewById(R.id.rv_video);
      if (rvVideo == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      // Unlike the all-records binding, this one also needs tv_info, tv_location and tv_time, but
      // does not need iv_more.
      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNextStartTime";
      TextView tvNextStartTime = rootView.findViewById(R.id.tv_next_start_time);
      if (tvNextStartTime == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      missingId = "tvStatue";
      TextView tvStatue = rootView.findViewById(R.id.tv_statue);
      if (tvStatue == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Every local passed here has already passed its null check; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityPutHzweekRecordBinding((LinearLayout) rootView, etDetailInfo, etZhutuo,
          llBiao, llEndTime, llNextStartTime, llSaoma, llStartTime, rvBiao, rvImg, rvVideo,
          tvEndTime, tvInfo, tvLocation, tvName, tvNextStartTime, tvSave, tvStartTime, tvStatue,
          tvTime);
    }
    // The message carries the field name, not the id; a tree that has everything except tv_time
    // gives "Missing required view with ID: tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
