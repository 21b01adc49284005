/*
 * Holds typed references into the layout_pop_choose layout, whose root is a QMUILinearLayout from
 * the QMUI library. inflate creates the tree and passes it to bind. bind fetches 38 child views by
 * ID in a fixed order and hands them, in the same order, to the private constructor. The views are
 * five QMUIRoundButton fields, five LinearLayout fields and 28 RadioButton fields, all final. Any
 * absent ID stops bind with a NullPointerException naming the field, so every returned instance
 * has all references filled.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class LayoutPopChooseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the QMUILinearLayout type, so callers
   * need no cast to use it as one.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * This is the first of five QMUIRoundButton fields. bind looks each button up before any
   * container or radio button, so a missing button is reported ahead of any other missing view.
   */
  @NonNull
  public final QMUIRoundButton btnAgeSure;

  @NonNull
  public final QMUIRoundButton btnSxSure;

  @NonNull
  public final QMUIRoundButton btnWzbabySure;

  @NonNull
  public final QMUIRoundButton btnWzyunfuSure;

  /**
   * The field name btnYqaSure matches the ID btn_yqa_sure used in bind, while the neighbouring
   * container is llYq from ll_yq. The spellings differ, so search for both forms when renaming.
   */
  @NonNull
  public final QMUIRoundButton btnYqaSure;

  /**
   * Five LinearLayout fields follow, one per ll_ ID. bind fetches them right after the buttons and
   * before any RadioButton.
   */
  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llSx;

  @NonNull
  public final LinearLayout llWzbaby;

  @NonNull
  public final LinearLayout llWzyunfu;

  @NonNull
  public final LinearLayout llYq;

  /**
   * The 28 RadioButton fields come in runs numbered from 1: six rbAge, three rbBd, three rbHd,
   * three rbWzbaby, eight rbWzyunfu and five rbYq.
   */
  @NonNull
  public final RadioButton rbAge1;

  @NonNull
  public final RadioButton rbAge2;

  @NonNull
  public final RadioButton rbAge3;

  @NonNull
  public final RadioButton rbAge4;

  @NonNull
  public final RadioButton rbAge5;

  @NonNull
  public final RadioButton rbAge6;

  @NonNull
  public final RadioButton rbBd1;

  @NonNull
  public final RadioButton rbBd2;

  @NonNull
  public final RadioButton rbBd3;

  @NonNull
  public final RadioButton rbHd1;

  @NonNull
  public final RadioButton rbHd2;

  @NonNull
  public final RadioButton rbHd3;

  @NonNull
  public final RadioButton rbWzbaby1;

  @NonNull
  public final RadioButton rbWzbaby2;

  @NonNull
  public final RadioButton rbWzbaby3;

  /**
   * This is the longest run, with eight buttons. rbWzyunfu8 is the 33rd lookup in bind, so a
   * missing rb_wzyunfu_8 is reported only after the 32 earlier views were all found.
   */
  @NonNull
  public final RadioButton rbWzyunfu1;

  @NonNull
  public final RadioButton rbWzyunfu2;

  @NonNull
  public final RadioButton rbWzyunfu3;

  @NonNull
  public final RadioButton rbWzyunfu4;

  @NonNull
  public final RadioButton rbWzyunfu5;

  @NonNull
  public final RadioButton rbWzyunfu6;

  @NonNull
  public final RadioButton rbWzyunfu7;

  @NonNull
  public final RadioButton rbWzyunfu8;

  @NonNull
  public final RadioButton rbYq1;

  @NonNull
  public final RadioButton rbYq2;

  @NonNull
  public final RadioButton rbYq3;

  @NonNull
  public final RadioButton rbYq4;

  /**
   * rbYq5 is the last of the 38 lookups in bind, and finding it is the last check before the
   * constructor runs.
   */
  @NonNull
  public final RadioButton rbYq5;

  /**
   * Takes the root plus 38 views in field order. Many parameters share the RadioButton type, so
   * the compiler cannot catch two swapped arguments, which would silently bind the wrong buttons.
   */
  private LayoutPopChooseBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUIRoundButton btnAgeSure, @NonNull QMUIRoundButton btnSxSure,
      @NonNull QMUIRoundButton btnWzbabySure, @NonNull QMUIRoundButton btnWzyunfuSure,
      @NonNull QMUIRoundButton btnYqaSure, @NonNull LinearLayout llAge, @NonNull LinearLayout llSx,
      @NonNull LinearLayout llWzbaby, @NonNull LinearLayout llWzyunfu,
      @NonNull LinearLayout llYq, @NonNull RadioButton rbAge1, @NonNull RadioButton rbAge2,
      @NonNull RadioButton rbAge3, @NonNull RadioButton rbAge4, @NonNull RadioButton rbAge5,
      @NonNull RadioButton rbAge6, @NonNull RadioButton rbBd1, @NonNull RadioButton rbBd2,
      @NonNull RadioButton rbBd3, @NonNull RadioButton rbHd1, @NonNull RadioButton rbHd2,
      @NonNull RadioButton rbHd3, @NonNull RadioButton rbWzbaby1, @NonNull RadioButton rbWzbaby2,
      @NonNull RadioButton rbWzbaby3, @NonNull RadioButton rbWzyunfu1,
      @NonNull RadioButton rbWzyunfu2, @NonNull RadioButton rbWzyunfu3,
      @NonNull RadioButton rbWzyunfu4, @NonNull RadioButton rbWzyunfu5,
      @NonNull RadioButton rbWzyunfu6, @NonNull RadioButton rbWzyunfu7,
      @NonNull RadioButton rbWzyunfu8, @NonNull RadioButton rbYq1, @NonNull RadioButton rbYq2,
      @NonNull RadioButton rbYq3, @NonNull RadioButton rbYq4, @NonNull RadioButton rbYq5) {
    this.rootView = rootView;
    this.btnAgeSure = btnAgeSure;
    this.btnSxSure = btnSxSure;
    this.btnWzbabySure = btnWzbabySure;
    this.btnWzyunfuSure = btnWzyunfuSure;
    this.btnYqaSure = btnYqaSure;
    this.llAge = llAge;
    this.llSx = llSx;
    this.llWzbaby = llWzbaby;
    this.llWzyunfu = llWzyunfu;
    this.llYq = llYq;
    this.rbAge1 = rbAge1;
    this.rbAge2 = rbAge2;
    this.rbAge3 = rbAge3;
    this.rbAge4 = rbAge4;
    this.rbAge5 = rbAge5;
    this.rbAge6 = rbAge6;
    this.rbBd1 = rbBd1;
    this.rbBd2 = rbBd2;
    this.rbBd3 = rbBd3;
    this.rbHd1 = rbHd1;
    this.rbHd2 = rbHd2;
    this.rbHd3 = rbHd3;
    this.rbWzbaby1 = rbWzbaby1;
    this.rbWzbaby2 = rbWzbaby2;
    this.rbWzbaby3 = rbWzbaby3;
    this.rbWzyunfu1 = rbWzyunfu1;
    this.rbWzyunfu2 = rbWzyunfu2;
    this.rbWzyunfu3 = rbWzyunfu3;
    this.rbWzyunfu4 = rbWzyunfu4;
    this.rbWzyunfu5 = rbWzyunfu5;
    this.rbWzyunfu6 = rbWzyunfu6;
    this.rbWzyunfu7 = rbWzyunfu7;
    this.rbWzyunfu8 = rbWzyunfu8;
    this.rbYq1 = rbYq1;
    this.rbYq2 = rbYq2;
    this.rbYq3 = rbYq3;
    this.rbYq4 = rbYq4;
    this.rbYq5 = rbYq5;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. attachToRoot stays false so that
    // the inflated QMUILinearLayout, not parent, is returned, and it is added by hand when asked.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopChooseBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if the view is missing.
    int id;
    String missingName;
    missingId: {
      // Lookups run in the same order as the constructor parameters, starting with the five
      // buttons. The first null ends the block, so later views are never searched for.
      id = R.id.btn_age_sure;
      missingName = "btnAgeSure";
      QMUIRoundButton btnAgeSure = rootView.findViewById(id);
      if (btnAgeSure == null) {
        break missingId;
      }

      id = R.id.btn_sx_sure;
      missingName = "btnSxSure";
      QMUIRoundButton btnSxSure = rootView.findViewById(id);
      if (btnSxSure == null) {
        break missingId;
      }

      id = R.id.btn_wzbaby_sure;
      missingName = "btnWzbabySure";
      QMUIRoundButton btnWzbabySure = rootView.findViewById(id);
      if (btnWzbabySure == null) {
        break missingId;
      }

      id = R.id.btn_wzyunfu_sure;
      missingName = "btnWzyunfuSure";
      QMUIRoundButton btnWzyunfuSure = rootView.findViewById(id);
      if (btnWzyunfuSure == null) {
        break missingId;
      }

      id = R.id.btn_yqa_sure;
      missingName = "btnYqaSure";
      QMUIRoundButton btnYqaSure = rootView.findViewById(id);
      if (btnYqaSure == null) {
        break missingId;
      }

      // Containers come next. findViewById searches the whole subtree of rootView, so each ll_
      // view may sit at any depth below the root.
      id = R.id.ll_age;
      missingName = "llAge";
      LinearLayout llAge = rootView.findViewById(id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_sx;
      missingName = "llSx";
      LinearLayout llSx = rootView.findViewById(id);
      if (llSx == null) {
        break missingId;
      }

      id = R.id.ll_wzbaby;
      missingName = "llWzbaby";
      LinearLayout llWzbaby = rootView.findViewById(id);
      if (llWzbaby == null) {
        break missingId;
      }

      id = R.id.ll_wzyunfu;
      missingName = "llWzyunfu";
      LinearLayout llWzyunfu = rootView.findViewById(id);
      if (llWzyunfu == null) {
        break missingId;
      }

      id = R.id.ll_yq;
      missingName = "llYq";
      LinearLayout llYq = rootView.findViewById(id);
      if (llYq == null) {
        break missingId;
      }

      // Radio buttons come last: 28 lookups in run order, from rb_age_1 through rb_yq_5.
      id = R.id.rb_age_1;
      missingName = "rbAge1";
      RadioButton rbAge1 = rootView.findViewById(id);
      if (rbAge1 == null) {
        break missingId;
      }

      id = R.id.rb_age_2;
      missingName = "rbAge2";
      RadioButton rbAge2 = rootView.findViewById(id);
      if (rbAge2 == null) {
        break missingId;
      }

      id = R.id.rb_age_3;
      missingName = "rbAge3";
      RadioButton rbAge3 = rootView.findViewById(id);
      if (rbAge3 == null) {
        break missingId;
      }

      id = R.id.rb_age_4;
      missingName = "rbAge4";
      RadioButton rbAge4 = rootView.findViewById(id);
      if (rbAge4 == null) {
        break missingId;
      }

      id = R.id.rb_age_5;
      missingName = "rbAge5";
      RadioButton rbAge5 = rootView.findViewById(id);
      if (rbAge5 == null) {
        break missingId;
      }

      id = R.id.rb_age_6;
      missingName = "rbAge6";
      RadioButton rbAge6 = rootView.findViewById(id);
      if (rbAge6 == null) {
        break missingId;
      }

      id = R.id.rb_bd_1;
      missingName = "rbBd1";
      RadioButton rbBd1 = rootView.findViewById(id);
      if (rbBd1 == null) {
        break missingId;
      }

      id = R.id.rb_bd_2;
      missingName = "rbBd2";
      RadioButton rbBd2 = rootView.findViewById(id);
      if (rbBd2 == null) {
        break missingId;
      }

      id = R.id.rb_bd_3;
      missingName = "rbBd3";
      RadioButton rbBd3 = rootView.findViewById(id);
      if (rbBd3 == null) {
        break missingId;
      }

      id = R.id.rb_hd_1;
      missingName = "rbHd1";
      RadioButton rbHd1 = rootView.findViewById(id);
      if (rbHd1 == null) {
        break missingId;
      }

      id = R.id.rb_hd_2;
      missingName = "rbHd2";
      RadioButton rbHd2 = rootView.findViewById(id);
      if (rbHd2 == null) {
        break missingId;
      }

      id = R.id.rb_hd_3;
      missingName = "rbHd3";
      RadioButton rbHd3 = rootView.findViewById(id);
      if (rbHd3 == null) {
        break missingId;
      }

      id = R.id.rb_wzbaby_1;
      missingName = "rbWzbaby1";
      RadioButton rbWzbaby1 = rootView.findViewById(id);
      if (rbWzbaby1 == null) {
        break missingId;
      }

      id = R.id.rb_wzbaby_2;
      missingName = "rbWzbaby2";
      RadioButton rbWzbaby2 = rootView.findViewById(id);
      if (rbWzbaby2 == null) {
        break missingId;
      }

      id = R.id.rb_wzbaby_3;
      missingName = "rbWzbaby3";
      RadioButton rbWzbaby3 = rootView.findViewById(id);
      if (rbWzbaby3 == null) {
        break missingId;
      }

      id = R.id.rb_wzyunfu_1;
      missingName = "rbWzyunfu1";
      RadioButton rbWzyunfu1 = rootView.findViewById(id);
      if (rbWzyunfu1 == null) {
        break missingId;
      }

      id = R.id.rb_wzyunfu_2;
      missingName = "rbWzyunfu2";
      RadioButton rbWzyunfu2 = rootView.findViewById(id);
      if (rbWzyunfu2 == null) {
        break missingId;
      }

      id = R.id.rb_wzyunfu_3;
      missingName = "rbWzyunfu3";
      RadioButton rbWzyunfu3 = rootView.findViewById(id);
      if (rbWzyunfu3 == null) {
        break missingId;
      }

      id = R.id.rb_wzyunfu_4;
      missingName = "rbWzyunfu4";
      RadioButton rbWzyunfu4 = rootView.findViewById(id);
      if (rbWzyunfu4 == null) {
        break missingId;
      }

      id = R.id.rb_wzyunfu_5;
      missingName = "rbWzyunfu5";
      RadioButton rbWzyunfu5 = rootView.findViewById(id);
      if (rbWzyunfu5 == null) {
        break missingId;
      }

      id = R.id.rb_wzyunfu_6;
      missingName = "rbWzyunfu6";
      RadioButton rbWzyunfu6 = rootView.findViewById(id);
      if (rbWzyunfu6 == null) {
        break missingId;
      }

      id = R.id.rb_wzyunfu_7;
      missingName = "rbWzyunfu7";
      RadioButton rbWzyunfu7 = rootView.findViewById(id);
      if (rbWzyunfu7 == null) {
        break missingId;
      }

      id = R.id.rb_wzyunfu_8;
      missingName = "rbWzyunfu8";
      RadioButton rbWzyunfu8 = rootView.findViewById(id);
      if (rbWzyunfu8 == null) {
        break missingId;
      }

      id = R.id.rb_yq_1;
      missingName = "rbYq1";
      RadioButton rbYq1 = rootView.findViewById(id);
      if (rbYq1 == null) {
        break missingId;
      }

      id = R.id.rb_yq_2;
      missingName = "rbYq2";
      RadioButton rbYq2 = rootView.findViewById(id);
      if (rbYq2 == null) {
        break missingId;
      }

      id = R.id.rb_yq_3;
      missingName = "rbYq3";
      RadioButton rbYq3 = rootView.findViewById(id);
      if (rbYq3 == null) {
        break missingId;
      }

      id = R.id.rb_yq_4;
      missingName = "rbYq4";
      RadioButton rbYq4 = rootView.findViewById(id);
      if (rbYq4 == null) {
        break missingId;
      }

      id = R.id.rb_yq_5;
      missingName = "rbYq5";
      RadioButton rbYq5 = rootView.findViewById(id);
      if (rbYq5 == null) {
        break missingId;
      }

      // The arguments mirror the parameter list one for one. The root cast to QMUILinearLayout
      // throws ClassCastException if bind is given a root of another type, even after all 38
      // lookups succeed.
      return new LayoutPopChooseBinding((QMUILinearLayout) rootView, btnAgeSure, btnSxSure,
          btnWzbabySure, btnWzyunfuSure, btnYqaSure, llAge, llSx, llWzbaby, llWzyunfu, llYq,
          rbAge1, rbAge2, rbAge3, rbAge4, rbAge5, rbAge6, rbBd1, rbBd2, rbBd3, rbHd1, rbHd2, rbHd3,
          rbWzbaby1, rbWzbaby2, rbWzbaby3, rbWzyunfu1, rbWzyunfu2, rbWzyunfu3, rbWzyunfu4, rbWzyunfu5,
          rbWzyunfu6, rbWzyunfu7, rbWzyunfu8, rbYq1, rbYq2, rbYq3, rbYq4, rbYq5);
    }
    // Reached only through a break. For example, if every button, container, rbAge1 and rbAge2 is
    // found but rb_age_3 is absent, missingName is rbAge3 and the message reads Missing required
    // view with ID: rbAge3. The 12 views already found are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
