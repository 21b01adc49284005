/*
 * Wraps the em_context_menu_for_voice layout and keeps only its LinearLayout root. inflate builds
 * and optionally attaches the tree, then bind checks the root for null and casts it.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmContextMenuForVoiceBinding implements ViewBinding {
  private final LinearLayout rootView;

  private EmContextMenuForVoiceBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmContextMenuForVoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmContextMenuForVoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_context_menu_for_voice, parent, false);
    // Attaching with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmContextMenuForVoiceBinding bind(View rootView) {
    // No child lookup would dereference rootView, so this check is what rejects null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmContextMenuForVoiceBinding((LinearLayout) rootView);
  }
}
