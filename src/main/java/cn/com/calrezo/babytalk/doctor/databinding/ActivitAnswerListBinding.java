/*
 * Binds the views of the activit_answer_list layout: a LinearLayout root and seven child views of
 * mixed types, including a CardView, a RecyclerView, a NestedScrollView and a QMUIRoundButton.
 * inflate creates the tree and calls bind. bind finds each view by ID in field order, stops at the
 * first one that is absent and throws NullPointerException naming it; otherwise it returns a
 * binding whose fields cannot change.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivitAnswerListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivAvatar;

  public final CardView llInfo;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final TextView tvName;

  /**
   * Typed as ImageView; bind casts the tv_no_data view to that type.
   */
  public final ImageView tvNoData;

  public final QMUIRoundButton tvTag;

  private ActivitAnswerListBinding(LinearLayout rootView, ImageView ivAvatar,
      CardView llInfo, RecyclerView recyclerView,
      NestedScrollView scrollView, TextView tvName, ImageView tvNoData,
      QMUIRoundButton tvTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvTag = tvTag;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitAnswerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitAnswerListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root; when
    // attachToParent is true it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activit_answer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitAnswerListBinding bind(View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // Lookups run in field order and a null result breaks to the throw, so only the first missing
    // ID is reported even if several are absent.
    missingId: {
      missingId = "ivAvatar";
      ImageView ivAvatar = (ImageView) rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "llInfo";
      CardView llInfo = (CardView) rootView.findViewById(R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "scrollView";
      // findViewById searches the root's whole subtree, so these views may sit at any depth, but
      // each cast throws ClassCastException if the found view has another type.
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNoData";
      ImageView tvNoData = (ImageView) rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      missingId = "tvTag";
      QMUIRoundButton tvTag = (QMUIRoundButton) rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      return new ActivitAnswerListBinding((LinearLayout) rootView, ivAvatar, llInfo, recyclerView,
          scrollView, tvName, tvNoData, tvTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
