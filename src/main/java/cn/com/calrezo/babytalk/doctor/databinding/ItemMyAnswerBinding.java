/*
 * Holds the twenty views of the item_my_answer layout. The root is a RelativeLayout whose
 * descendants include a nested RelativeLayout, three LinearLayouts, two ImageViews, a MyGridView,
 * a RatingBar, a QMUIRoundButton and ten TextViews. Both inflate overloads funnel into bind. bind
 * looks up the nineteen children one by one and constructs the binding only after the last
 * succeeds, so every public field is non-null in any instance. A failed lookup throws, naming the
 * field, and getRoot returns the root cast to RelativeLayout.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.MyGridView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemMyAnswerBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot narrows the ViewBinding return type and bind accepts only
   * layouts whose top-level view is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved by R.id.item_layout. findViewById also checks the view it is called on, so this is
   * the same object as rootView if the root itself carries that ID.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final LinearLayout llFj;

  @NonNull
  public final MyGridView multiImagView;

  @NonNull
  public final RatingBar ratingbarStar;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFj;

  @NonNull
  public final TextView tvModification;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoScore;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final QMUIRoundButton tvTag;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemMyAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivAvatar, @NonNull ImageView ivVoice,
      @NonNull LinearLayout layoutMore, @NonNull LinearLayout layoutVoice,
      @NonNull LinearLayout llFj, @NonNull MyGridView multiImagView,
      @NonNull RatingBar ratingbarStar, @NonNull TextView tvAnswer, @NonNull TextView tvAnswerContent,
      @NonNull TextView tvDate, @NonNull TextView tvFj, @NonNull TextView tvModification,
      @NonNull TextView tvName, @NonNull TextView tvNoScore, @NonNull TextView tvReadCount,
      @NonNull QMUIRoundButton tvTag, @NonNull TextView tvTips, @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivAvatar = ivAvatar;
    this.ivVoice = ivVoice;
    this.layoutMore = layoutMore;
    this.layoutVoice = layoutVoice;
    this.llFj = llFj;
    this.multiImagView = multiImagView;
    this.ratingbarStar = ratingbarStar;
    this.tvAnswer = tvAnswer;
    this.tvAnswerContent = tvAnswerContent;
    this.tvDate = tvDate;
    this.tvFj = tvFj;
    this.tvModification = tvModification;
    this.tvName = tvName;
    this.tvNoScore = tvNoScore;
    this.tvReadCount = tvReadCount;
    this.tvTag = tvTag;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root for bind rather than parent.
    // The manual addView then attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    // Lookups follow the field declaration order, so when several views are absent the earliest in
    // this sequence is reported; for example, missing ll_fj and tv_tips gives llFj.
    missingId: {
      missingId = "itemLayout";
      RelativeLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivVoice";
      ImageView ivVoice = rootView.findViewById(R.id.iv_voice);
      if (ivVoice == null) {
        break missingId;
      }

      missingId = "layoutMore";
      LinearLayout layoutMore = rootView.findViewById(R.id.layout_more);
      if (layoutMore == null) {
        break missingId;
      }

      missingId = "layoutVoice";
      LinearLayout layoutVoice = rootView.findViewById(R.id.layout_voice);
      if (layoutVoice == null) {
        break missingId;
      }

      missingId = "llFj";
      LinearLayout llFj = rootView.findViewById(R.id.ll_fj);
      if (llFj == null) {
        break missingId;
      }

      missingId = "multiImagView";
      // findViewById infers the target type from the variable, so a view of the wrong class under
      // this ID throws ClassCastException here rather than breaking out. The ratingbarStar and
      // tvTag lookups below behave the same way.
      MyGridView multiImagView = rootView.findViewById(R.id.multiImagView);
      if (multiImagView == null) {
        break missingId;
      }

      missingId = "ratingbarStar";
      RatingBar ratingbarStar = rootView.findViewById(R.id.ratingbar_star);
      if (ratingbarStar == null) {
        break missingId;
      }

      missingId = "tvAnswer";
      TextView tvAnswer = rootView.findViewById(R.id.tv_answer);
      if (tvAnswer == null) {
        break missingId;
      }

      missingId = "tvAnswerContent";
      TextView tvAnswerContent = rootView.findViewById(R.id.tv_answer_content);
      if (tvAnswerContent == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvFj";
      TextView tvFj = rootView.findViewById(R.id.tv_fj);
      if (tvFj == null) {
        break missingId;
      }

      missingId = "tvModification";
      TextView tvModification = rootView.findViewById(R.id.tv_modification);
      if (tvModification == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNoScore";
      TextView tvNoScore = rootView.findViewById(R.id.tv_no_score);
      if (tvNoScore == null) {
        break missingId;
      }

      missingId = "tvReadCount";
      TextView tvReadCount = rootView.findViewById(R.id.tv_read_count);
      if (tvReadCount == null) {
        break missingId;
      }

      missingId = "tvTag";
      QMUIRoundButton tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      missingId = "tvTips1";
      TextView tvTips1 = rootView.findViewById(R.id.tv_tips1);
      if (tvTips1 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ItemMyAnswerBinding((RelativeLayout) rootView, itemLayout, ivAvatar, ivVoice,
          layoutMore, layoutVoice, llFj, multiImagView, ratingbarStar, tvAnswer, tvAnswerContent,
          tvDate, tvFj, tvModification, tvName, tvNoScore, tvReadCount, tvTag, tvTips, tvTips1);
    }
    // The message carries the camel-case field name, so a missing tv_no_score is reported as
    // tvNoScore, which differs from the resource ID it was looked up by.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
