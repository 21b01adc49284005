/*
 * Holds typed references to the views of the activity_put_allhzweek_record layout, so callers
 * reach each widget through a field instead of looking it up again. A caller either passes an
 * existing view tree to bind, or calls inflate, which builds the tree from the layout resource and
 * then hands it to bind. bind looks up every required view by resource id and calls the private
 * constructor only when all of them are found, so every public field of a returned instance is
 * non-null. The root must be a LinearLayout because bind casts it to one, and getRoot returns that
 * same view.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityPutAllhzweekRecordBinding implements ViewBinding {
  /**
   * Root of the bound tree, which is the exact view that was passed to bind, and the value getRoot
   * returns.
   */
  private final LinearLayout rootView;

  public final EditText etDetailInfo;

  public final EditText etZhutuo;

  public final ImageView ivMore;

  public final LinearLayout llBiao;

  public final LinearLayout llEndTime;

  public final LinearLayout llNextStartTime;

  public final LinearLayout llSaoma;

  public final LinearLayout llStartTime;

  public final RecyclerView rvBiao;

  public final RecyclerView rvImg;

  public final RecyclerView rvVideo;

  public final TextView tvEndTime;

  public final TextView tvName;

  public final TextView tvNextStartTime;

  public final TextView tvSave;

  public final TextView tvStartTime;

  public final TextView tvStatue;

  /**
   * Private so that bind is the only way to build an instance; bind passes each argument only
   * after checking that it is non-null, in the same order as the parameters here.
   */
  private ActivityPutAllhzweekRecordBinding(LinearLayout rootView,
      EditText etDetailInfo, EditText etZhutuo, ImageView ivMore,
      LinearLayout llBiao, LinearLayout llEndTime,
      LinearLayout llNextStartTime, LinearLayout llSaoma,
      LinearLayout llStartTime, RecyclerView rvBiao, RecyclerView rvImg,
      RecyclerView rvVideo, TextView tvEndTime, TextView tvName,
      TextView tvNextStartTime, TextView tvSave, TextView tvStartTime,
      TextView tvStatue) {
    this.rootView = rootView;
    this.etDetailInfo = etDetailInfo;
    this.etZhutuo = etZhutuo;
    this.ivMore = ivMore;
    this.llBiao = llBiao;
    this.llEndTime = llEndTime;
    this.llNextStartTime = llNextStartTime;
    this.llSaoma = llSaoma;
    this.llStartTime = llStartTime;
    this.rvBiao = rvBiao;
    this.rvImg = rvImg;
    this.rvVideo = rvVideo;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvNextStartTime = tvNextStartTime;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvStatue = tvStatue;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout parameters from a
   * container until a caller adds it to one.
   */
  public static ActivityPutAllhzweekRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it, and a null parent throws NullPointerException.
   */
  public static ActivityPutAllhzweekRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for parent
    // but still return the layout's own root, so bind always receives that root and not parent;
    // the attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_put_allhzweek_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in field order, and the labelled block lets any failed lookup jump
   * straight to the throw.
   */
  public static ActivityPutAllhzweekRecordBinding bind(View rootView) {
    // Overwritten before each lookup, so at any break it holds the name of the lookup that just
    // failed; for example, if et_detail_info is found but et_zhutuo is not, the message ends in
    // "etZhutuo".
    String missingId;
    missingId: {
      missingId = "etDetailInfo";
      // findViewById searches rootView and all of its descendants, so each widget may sit at any
      // depth inside the layout.
      EditText etDetailInfo = rootView.findViewById(R.id.et_detail_info);
      if (etDetailInfo == null) {
        break missingId;
      }

      missingId = "etZhutuo";
      EditText etZhutuo = rootView.findViewById(R.id.et_zhutuo);
      if (etZhutuo == null) {
        break missingId;
      }

      missingId = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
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

      // Reached only when all 17 lookups returned a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityPutAllhzweekRecordBinding((LinearLayout) rootView, etDetailInfo, etZhutuo,
          ivMore, llBiao, llEndTime, llNextStartTime, llSaoma, llStartTime, rvBiao, rvImg, rvVideo,
          tvEndTime, tvName, tvNextStartTime, tvSave, tvStartTime, tvStatue);
    }
    // Reports only the first missing view in lookup order, because views after a break are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
