/*
 * Holds typed references to the views of the activity_my_answer layout, whose root is a
 * RelativeLayout, so callers reach each view through a field instead of searching the tree
 * themselves. Callers either pass an existing view tree to bind, or use an inflate overload, which
 * builds the tree first and then calls bind. bind looks up each of the 27 required views in turn
 * and passes them to the private constructor. Once an instance exists, every field is final and
 * non-null, so the references stay fixed for the life of that binding.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.MyGridView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityMyAnswerBinding implements ViewBinding {
  /**
   * Top of the tree, exposed only through getRoot; typed as RelativeLayout because bind casts the
   * root to that class.
   */
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once from a bind lookup and is never null, because bind throws
   * before construction if any view is absent.
   */
  public final Button btSubmit;

  public final CheckBox checkBox;

  public final EditText etAnswer;

  public final EditText etFjTitle;

  public final EditText etFjUrl;

  public final MyGridView gridView1;

  public final MyGridView gridView2;

  public final ImageView ivMore;

  public final LinearLayout layout;

  public final LinearLayout layoutBottom;

  public final LinearLayout llFj;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final TextView seeBaby;

  public final TextView tvBabyTj;

  public final TextView tvDate;

  public final TextView tvDuetime;

  public final TextView tvHint;

  public final TextView tvHistory;

  public final TextView tvMail;

  public final TextView tvMomCj;

  public final TextView tvName;

  public final TextView tvPhone;

  public final TextView tvQuestion;

  public final TextView tvStatus;

  /**
   * The view with R.id.tv_tag must be a QMUIRoundButton or a subclass, because bind casts the
   * found view to this type; another class fails with a ClassCastException.
   */
  public final QMUIRoundButton tvTag;

  /**
   * Held as a plain View, so any widget class at R.id.view_cancel satisfies the lookup.
   */
  public final View viewCancel;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityMyAnswerBinding(RelativeLayout rootView, Button btSubmit,
      CheckBox checkBox, EditText etAnswer, EditText etFjTitle,
      EditText etFjUrl, MyGridView gridView1, MyGridView gridView2,
      ImageView ivMore, LinearLayout layout, LinearLayout layoutBottom,
      LinearLayout llFj, RecyclerView recyclerView,
      NestedScrollView scrollView, TextView seeBaby, TextView tvBabyTj,
      TextView tvDate, TextView tvDuetime, TextView tvHint,
      TextView tvHistory, TextView tvMail, TextView tvMomCj,
      TextView tvName, TextView tvPhone, TextView tvQuestion,
      TextView tvStatus, QMUIRoundButton tvTag, View viewCancel) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.checkBox = checkBox;
    this.etAnswer = etAnswer;
    this.etFjTitle = etFjTitle;
    this.etFjUrl = etFjUrl;
    this.gridView1 = gridView1;
    this.gridView2 = gridView2;
    this.ivMore = ivMore;
    this.layout = layout;
    this.layoutBottom = layoutBottom;
    this.llFj = llFj;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.seeBaby = seeBaby;
    this.tvBabyTj = tvBabyTj;
    this.tvDate = tvDate;
    this.tvDuetime = tvDuetime;
    this.tvHint = tvHint;
    this.tvHistory = tvHistory;
    this.tvMail = tvMail;
    this.tvMomCj = tvMomCj;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvQuestion = tvQuestion;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.viewCancel = viewCancel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params for, so the root's
   * layout_ attributes from the XML are not applied until the view is added somewhere.
   */
  public static ActivityMyAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyAnswerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the call returns the
    // inflated root rather than the parent; a returned parent would fail the cast in bind. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_answer, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyAnswerBinding bind(View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String id;
    // Labeled block: a failed lookup breaks out past the return to the throw at the end, and the
    // method returns from inside the block only if every lookup succeeds.
    missingId: {
      id = "btSubmit";
      // findViewById searches rootView and its descendants; a null rootView would throw here
      // before any check runs.
      Button btSubmit = rootView.findViewById(R.id.bt_submit);
      if (btSubmit == null) {
        break missingId;
      }

      id = "checkBox";
      CheckBox checkBox = rootView.findViewById(R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      id = "etAnswer";
      EditText etAnswer = rootView.findViewById(R.id.et_answer);
      if (etAnswer == null) {
        break missingId;
      }

      id = "etFjTitle";
      EditText etFjTitle = rootView.findViewById(R.id.et_fj_title);
      if (etFjTitle == null) {
        break missingId;
      }

      id = "etFjUrl";
      EditText etFjUrl = rootView.findViewById(R.id.et_fj_url);
      if (etFjUrl == null) {
        break missingId;
      }

      id = "gridView1";
      MyGridView gridView1 = rootView.findViewById(R.id.gridView1);
      if (gridView1 == null) {
        break missingId;
      }

      id = "gridView2";
      MyGridView gridView2 = rootView.findViewById(R.id.gridView2);
      if (gridView2 == null) {
        break missingId;
      }

      id = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = "layout";
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = "layoutBottom";
      LinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = "llFj";
      LinearLayout llFj = rootView.findViewById(R.id.ll_fj);
      if (llFj == null) {
        break missingId;
      }

      id = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = "seeBaby";
      TextView seeBaby = rootView.findViewById(R.id.seeBaby);
      if (seeBaby == null) {
        break missingId;
      }

      id = "tvBabyTj";
      TextView tvBabyTj = rootView.findViewById(R.id.tv_baby_tj);
      if (tvBabyTj == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. For example, if both tv_date and
      // tv_phone are absent, only tvDate is reported.
      id = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = "tvDuetime";
      TextView tvDuetime = rootView.findViewById(R.id.tv_duetime);
      if (tvDuetime == null) {
        break missingId;
      }

      id = "tvHint";
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = "tvHistory";
      TextView tvHistory = rootView.findViewById(R.id.tv_history);
      if (tvHistory == null) {
        break missingId;
      }

      id = "tvMail";
      TextView tvMail = rootView.findViewById(R.id.tv_mail);
      if (tvMail == null) {
        break missingId;
      }

      id = "tvMomCj";
      TextView tvMomCj = rootView.findViewById(R.id.tv_mom_cj);
      if (tvMomCj == null) {
        break missingId;
      }

      id = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = "tvQuestion";
      TextView tvQuestion = rootView.findViewById(R.id.tv_question);
      if (tvQuestion == null) {
        break missingId;
      }

      id = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = "tvTag";
      QMUIRoundButton tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      // Last required lookup; getting past it means all 27 views were found.
      id = "viewCancel";
      View viewCancel = rootView.findViewById(R.id.view_cancel);
      if (viewCancel == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ActivityMyAnswerBinding((RelativeLayout) rootView, btSubmit, checkBox, etAnswer,
          etFjTitle, etFjUrl, gridView1, gridView2, ivMore, layout, layoutBottom, llFj, recyclerView,
          scrollView, seeBaby, tvBabyTj, tvDate, tvDuetime, tvHint, tvHistory, tvMail, tvMomCj,
          tvName, tvPhone, tvQuestion, tvStatus, tvTag, viewCancel);
    }
    // Reached only through a break. The message names the field, not the resource id: a missing
    // R.id.bt_submit yields "Missing required view with ID: btSubmit".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
