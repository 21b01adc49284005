/*
 * Connects the dialog's close icon and RecyclerView from the layout to its fields, and routes
 * close-icon clicks to onViewClicked through a debouncing listener that drops rapid repeat clicks.
 * The one-argument constructor looks the views up in the dialog window's decor view, so the window
 * must exist and its content must already be set. unbind clears the fields and the click listener
 * and may run only once; a second call throws IllegalStateException.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.calrezo.babytalk.doctor.R;

public class ChooseBiaoDialog_ViewBinding implements Unbinder {
  private ChooseBiaoDialog target;

  private View viewIvClose;

  @UiThread
  public ChooseBiaoDialog_ViewBinding(ChooseBiaoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBiaoDialog_ViewBinding(final ChooseBiaoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and its message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBiaoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mRv = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
