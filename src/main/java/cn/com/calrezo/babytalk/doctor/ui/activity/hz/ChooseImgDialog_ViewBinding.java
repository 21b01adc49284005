/*
 * Binds the dialog's two text views to its fields and sends clicks on both to onViewClicked,
 * passing the clicked view. The clicks go through debouncing listeners that drop rapid repeat
 * clicks. The one-argument constructor searches the dialog window's decor view, so the window and
 * its content must exist by then. unbind nulls the fields and detaches both listeners; it can run
 * once, and a second call throws IllegalStateException.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.calrezo.babytalk.doctor.R;

public class ChooseImgDialog_ViewBinding implements Unbinder {
  private ChooseImgDialog target;

  private View viewTvSaomiao;

  private View viewTvXianche;

  @UiThread
  public ChooseImgDialog_ViewBinding(ChooseImgDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseImgDialog_ViewBinding(final ChooseImgDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so the layout must contain both views.
    view = Utils.findRequiredView(source, R.id.tv_saomiao, "field 'mTvSaomiao' and method 'onViewClicked'");
    target.mTvSaomiao = Utils.castView(view, R.id.tv_saomiao, "field 'mTvSaomiao'", TextView.class);
    viewTvSaomiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xianche, "field 'mTvXianche' and method 'onViewClicked'");
    target.mTvXianche = Utils.castView(view, R.id.tv_xianche, "field 'mTvXianche'", TextView.class);
    viewTvXianche = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseImgDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail fast at the check
    // above.
    this.target = null;

    target.mTvSaomiao = null;
    target.mTvXianche = null;

    viewTvSaomiao.setOnClickListener(null);
    viewTvSaomiao = null;
    viewTvXianche.setOnClickListener(null);
    viewTvXianche = null;
  }
}
