/*
 * Holds the views of the item_me_ask layout in final fields: three nested LinearLayouts, an
 * ImageView, a MyGridView, a QMUIRoundButton and four TextViews. inflate builds the layout and
 * delegates to bind. bind resolves the ten children in a fixed order and either returns a complete
 * binding or throws, naming the first child it could not find. The root is cast to LinearLayout,
 * and getRoot returns it unchanged.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.MyGridView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemMeAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btReadAnswer;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final MyGridView multiImagView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final QMUIRoundButton tvTag;

  @NonNull
  public final TextView tvTips1;

  private ItemMeAskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btReadAnswer,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout layoutVoice, @NonNull MyGridView multiImagView, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvQuestion, @NonNull QMUIRoundButton tvTag,
      @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.btReadAnswer = btReadAnswer;
    this.itemLayout = itemLayout;
    this.ivAvatar = ivAvatar;
    this.layoutVoice = layoutVoice;
    this.multiImagView = multiImagView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.tvTag = tvTag;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up parent's layout params without
    // being added. addView then attaches it only on request, and a null parent at that point
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_me_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeAskBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // view that failed. Leaving the block without returning is the only route to the throw.
    missingId: {
      missingId = "btReadAnswer";
      LinearLayout btReadAnswer = rootView.findViewById(R.id.bt_read_answer);
      if (btReadAnswer == null) {
        break missingId;
      }

      missingId = "itemLayout";
      LinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "layoutVoice";
      LinearLayout layoutVoice = rootView.findViewById(R.id.layout_voice);
      if (layoutVoice == null) {
        break missingId;
      }

      missingId = "multiImagView";
      // findViewById is generic, so a view of some other class under this ID fails with
      // ClassCastException instead of being reported as missing; the same holds for tvTag and
      // QMUIRoundButton below.
      MyGridView multiImagView = rootView.findViewById(R.id.multiImagView);
      if (multiImagView == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvQuestion";
      TextView tvQuestion = rootView.findViewById(R.id.tv_question);
      if (tvQuestion == null) {
        break missingId;
      }

      missingId = "tvTag";
      QMUIRoundButton tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      missingId = "tvTips1";
      TextView tvTips1 = rootView.findViewById(R.id.tv_tips1);
      if (tvTips1 == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top-level view is a LinearLayout.
      return new ItemMeAskBinding((LinearLayout) rootView, btReadAnswer, itemLayout, ivAvatar,
          layoutVoice, multiImagView, tvDate, tvName, tvQuestion, tvTag, tvTips1);
    }
    // For example, a layout lacking tv_tips1 but holding the other nine views yields "Missing
    // required view with ID: tvTips1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
