/*
 * Gathers the views of the layout_bindrate layout: two QMUIProgressBar widgets and six TextViews
 * under a LinearLayout root. The inflate overloads build the tree and pass its root to bind, which
 * runs eight lookups in declaration order. It stops at the first null and throws a
 * NullPointerException with that field's name, so a binding is constructed only once all eight are
 * found. The class holds references only and sets no text or progress itself.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import cn.com.calrezo.babytalk.doctor.R;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

public final class LayoutBindrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIProgressBar proBind;

  @NonNull
  public final QMUIProgressBar proHd;

  @NonNull
  public final TextView tvBindRate;

  @NonNull
  public final TextView tvHdNum;

  @NonNull
  public final TextView tvHdRate;

  @NonNull
  public final TextView tvNumAll1;

  @NonNull
  public final TextView tvNumAll2;

  @NonNull
  public final TextView tvNumBind;

  private LayoutBindrateBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIProgressBar proBind, @NonNull QMUIProgressBar proHd,
      @NonNull TextView tvBindRate, @NonNull TextView tvHdNum, @NonNull TextView tvHdRate,
      @NonNull TextView tvNumAll1, @NonNull TextView tvNumAll2, @NonNull TextView tvNumBind) {
    this.rootView = rootView;
    this.proBind = proBind;
    this.proHd = proHd;
    this.tvBindRate = tvBindRate;
    this.tvHdNum = tvHdNum;
    this.tvHdRate = tvHdRate;
    this.tvNumAll1 = tvNumAll1;
    this.tvNumAll2 = tvNumAll2;
    this.tvNumBind = tvNumBind;
  }

  @Override
  @NonNull
  
    public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  
    public static LayoutBindrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent layout params and
    // parent.addView is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  
    public static LayoutBindrateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which is what
    // bind must receive; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_bindrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutBindrateBinding.bind(root);
  }

  @NonNull
  
    public static LayoutBindrateBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // QMUIProgressBar comes from the QMUI library; findViewById is generic and infers this type,
      // so a view of another class under this ID fails with ClassCastException at the assignment.
      QMUIProgressBar proBind = rootView.findViewById(R.id.pro_bind);
      if (proBind == null) {
        missingId = "proBind";
        break missingId;
      }
      QMUIProgressBar proHd = rootView.findViewById(R.id.pro_hd);
      if (proHd == null) {
        missingId = "proHd";
        break missingId;
      }
      TextView tvBindRate = rootView.findViewById(R.id.tv_bind_rate);
      if (tvBindRate == null) {
        missingId = "tvBindRate";
        break missingId;
      }
      TextView tvHdNum = rootView.findViewById(R.id.tv_hd_num);
      if (tvHdNum == null) {
        missingId = "tvHdNum";
        break missingId;
      }
      TextView tvHdRate = rootView.findViewById(R.id.tv_hd_rate);
      if (tvHdRate == null) {
        missingId = "tvHdRate";
        break missingId;
      }
      TextView tvNumAll1 = rootView.findViewById(R.id.tv_num_all1);
      if (tvNumAll1 == null) {
        missingId = "tvNumAll1";
        break missingId;
      }
      TextView tvNumAll2 = rootView.findViewById(R.id.tv_num_all2);
      if (tvNumAll2 == null) {
        missingId = "tvNumAll2";
        break missingId;
      }
      TextView tvNumBind = rootView.findViewById(R.id.tv_num_bind);
      if (tvNumBind == null) {
        missingId = "tvNumBind";
        break missingId;
      }
      // All eight views are non-null here; the root itself must be a LinearLayout or the cast
      // throws.
      return new LayoutBindrateBinding((LinearLayout) rootView, proBind, proHd, tvBindRate, tvHdNum,
          tvHdRate, tvNumAll1, tvNumAll2, tvNumBind);
    }
    // For example, a layout lacking tv_hd_rate yields a message ending in tvHdRate, even if later
    // IDs are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
