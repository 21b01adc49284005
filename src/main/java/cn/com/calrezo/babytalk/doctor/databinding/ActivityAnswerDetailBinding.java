/*
 * Binds the sixteen child views of the activity_answer_detail layout to final fields: two
 * MyGridView instances, a LinearLayout, an ImageView, a RatingBar, a QMUIRoundButton and ten
 * TextViews. inflate builds the layout detached, adds the root to parent only when asked, then
 * calls bind. bind checks the IDs in field order and either returns a binding with all sixteen
 * views present or throws NullPointerException naming the first one not found. The root view
 * passed in must be a LinearLayout.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.MyGridView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityAnswerDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final MyGridView gridView;

  public final MyGridView gridView2;

  public final LinearLayout itemLayout;

  public final ImageView ivAvatar;

  public final RatingBar ratingbarStar;

  public final TextView seeBaby;

  public final TextView tvAnswer;

  public final TextView tvAnswerContent;

  public final TextView tvDate;

  public final TextView tvDuetime;

  public final TextView tvName;

  public final TextView tvNoScore;

  public final TextView tvReadCount;

  public final QMUIRoundButton tvTag;

  public final TextView tvTips;

  public final TextView tvTips1;

  /**
   * Reached only from bind once every lookup has returned non-null, so none of the public fields
   * can be null.
   */
  private ActivityAnswerDetailBinding(LinearLayout rootView,
      MyGridView gridView, MyGridView gridView2,
      LinearLayout itemLayout, ImageView ivAvatar,
      RatingBar ratingbarStar, TextView seeBaby, TextView tvAnswer,
      TextView tvAnswerContent, TextView tvDate, TextView tvDuetime,
      TextView tvName, TextView tvNoScore, TextView tvReadCount,
      QMUIRoundButton tvTag, TextView tvTips, TextView tvTips1) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.gridView2 = gridView2;
    this.itemLayout = itemLayout;
    this.ivAvatar = ivAvatar;
    this.ratingbarStar = ratingbarStar;
    this.seeBaby = seeBaby;
    this.tvAnswer = tvAnswer;
    this.tvAnswerContent = tvAnswerContent;
    this.tvDate = tvDate;
    this.tvDuetime = tvDuetime;
    this.tvName = tvName;
    this.tvNoScore = tvNoScore;
    this.tvReadCount = tvReadCount;
    this.tvTag = tvTag;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAnswerDetailBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the inflated root receives no layout parameters from a parent,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityAnswerDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; attaching
    // afterwards with addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_answer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnswerDetailBinding bind(View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // Each check that finds null breaks out of this block to the throw after it. The constructor
    // therefore runs only after all sixteen lookups succeed, and a layout missing several IDs
    // reports just the first in this order, e.g. gridView before tvTips.
    missingId: {
      missingId = "gridView";
      // The views under gridView and gridView2 must be MyGridView instances, or these casts throw
      // ClassCastException.
      MyGridView gridView = (MyGridView) rootView.findViewById(R.id.gridView);
      if (gridView == null) {
        break missingId;
      }

      missingId = "gridView2";
      MyGridView gridView2 = (MyGridView) rootView.findViewById(R.id.gridView2);
      if (gridView2 == null) {
        break missingId;
      }

      missingId = "itemLayout";
      LinearLayout itemLayout = (LinearLayout) rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      ImageView ivAvatar = (ImageView) rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ratingbarStar";
      RatingBar ratingbarStar = (RatingBar) rootView.findViewById(R.id.ratingbar_star);
      if (ratingbarStar == null) {
        break missingId;
      }

      missingId = "seeBaby";
      TextView seeBaby = (TextView) rootView.findViewById(R.id.seeBaby);
      if (seeBaby == null) {
        break missingId;
      }

      missingId = "tvAnswer";
      TextView tvAnswer = (TextView) rootView.findViewById(R.id.tv_answer);
      if (tvAnswer == null) {
        break missingId;
      }

      missingId = "tvAnswerContent";
      TextView tvAnswerContent = (TextView) rootView.findViewById(R.id.tv_answer_content);
      if (tvAnswerContent == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvDuetime";
      TextView tvDuetime = (TextView) rootView.findViewById(R.id.tv_duetime);
      if (tvDuetime == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNoScore";
      TextView tvNoScore = (TextView) rootView.findViewById(R.id.tv_no_score);
      if (tvNoScore == null) {
        break missingId;
      }

      missingId = "tvReadCount";
      TextView tvReadCount = (TextView) rootView.findViewById(R.id.tv_read_count);
      if (tvReadCount == null) {
        break missingId;
      }

      missingId = "tvTag";
      // tvTag is cast to the QMUI library's QMUIRoundButton, not to a plain TextView.
      QMUIRoundButton tvTag = (QMUIRoundButton) rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = (TextView) rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      missingId = "tvTips1";
      TextView tvTips1 = (TextView) rootView.findViewById(R.id.tv_tips1);
      if (tvTips1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityAnswerDetailBinding((LinearLayout) rootView, gridView, gridView2,
          itemLayout, ivAvatar, ratingbarStar, seeBaby, tvAnswer, tvAnswerContent, tvDate,
          tvDuetime, tvName, tvNoScore, tvReadCount, tvTag, tvTips, tvTips1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
