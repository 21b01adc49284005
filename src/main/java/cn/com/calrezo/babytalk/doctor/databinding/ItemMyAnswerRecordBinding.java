/*
 * Holds typed references to the views of the item_my_answer_record layout, whose root is a
 * CardView. The static inflate methods build the layout from XML and pass the root to bind. bind
 * looks up 19 child views by ID in a fixed order and passes them to the private constructor, and
 * it can also be called directly on a view inflated elsewhere. Every reference is final once
 * built, so callers read the fields instead of repeating findViewById each time an item is filled.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.MyGridView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemMyAnswerRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a CardView so callers get the
   * concrete type without a cast.
   */
  private final CardView rootView;

  public final RelativeLayout itemLayout;

  public final ImageView ivAvatar;

  public final ImageView ivVoice;

  public final LinearLayout layoutMore;

  public final LinearLayout layoutVoice;

  public final LinearLayout llFj;

  /**
   * bind assigns this lookup to a MyGridView variable, so a view of another class under
   * multiImagView throws ClassCastException rather than yielding null.
   */
  public final MyGridView multiImagView;

  public final RatingBar ratingbarStar;

  public final TextView tvAnswer;

  public final TextView tvAnswerContent;

  public final TextView tvDate;

  public final TextView tvFj;

  public final TextView tvModification;

  public final TextView tvName;

  public final TextView tvNoScore;

  public final TextView tvReadCount;

  /**
   * Despite the tv prefix this is a QMUIRoundButton, and the view under tv_tag must be of that
   * class for bind to succeed.
   */
  public final QMUIRoundButton tvTag;

  public final TextView tvTips;

  public final TextView tvTips1;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built instance is null.
   */
  private ItemMyAnswerRecordBinding(CardView rootView, RelativeLayout itemLayout,
      ImageView ivAvatar, ImageView ivVoice, LinearLayout layoutMore,
      LinearLayout layoutVoice, LinearLayout llFj,
      MyGridView multiImagView, RatingBar ratingbarStar,
      TextView tvAnswer, TextView tvAnswerContent, TextView tvDate,
      TextView tvFj, TextView tvModification, TextView tvName,
      TextView tvNoScore, TextView tvReadCount, QMUIRoundButton tvTag,
      TextView tvTips, TextView tvTips1) {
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
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML have no container to
   * resolve against; use the three-argument form when the view goes into a ViewGroup.
   */
  public static ItemMyAnswerRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyAnswerRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false and handled below, so parent only supplies layout
    // params for the root, and the inflater returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_my_answer_record, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in declaration order, setting missingId to that field's name
   * first, so a break leaves the name of the first view not found. For example, if the layout
   * lacked tv_date, the lookups through tvAnswerContent succeed, missingId becomes "tvDate", the
   * check breaks out, and the later IDs are never searched.
   */
  public static ItemMyAnswerRecordBinding bind(View rootView) {
    String missingId;
    // Labelled block: break missingId jumps past the return to the throw after the block, so the
    // constructor runs only when all lookups succeed.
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

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here even though every child was found.
      return new ItemMyAnswerRecordBinding((CardView) rootView, itemLayout, ivAvatar, ivVoice,
          layoutMore, layoutVoice, llFj, multiImagView, ratingbarStar, tvAnswer, tvAnswerContent,
          tvDate, tvFj, tvModification, tvName, tvNoScore, tvReadCount, tvTag, tvTips, tvTips1);
    }
    // Reached only through a break; the message names the field, not the XML ID, e.g. "Missing
    // required view with ID: tvDate" for tv_date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
