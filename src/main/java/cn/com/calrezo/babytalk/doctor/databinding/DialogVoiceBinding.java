/*
 * Binds the dialog_voice layout, whose root is a RelativeLayout, to an ImageView, two
 * LinearLayouts and a VoiceRecorderView from this app's widget package. The inflate overloads
 * build the tree and call bind; bind checks the four children in a fixed order, stopping at the
 * first one not found, and only a full set reaches the private constructor.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.voicerecorder.VoiceRecorderView;

public final class DialogVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final VoiceRecorderView voiceRecorder;

  private DialogVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutCancel,
      @NonNull VoiceRecorderView voiceRecorder) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout = layout;
    this.layoutCancel = layoutCancel;
    this.voiceRecorder = voiceRecorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflation and attaching are split: the root gets the parent's
    // layout params either way, but addView runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingName;
    // missingName is overwritten before each lookup, so the throw reports whichever step broke
    // out; with layout and voice_recorder both absent it reports layout, since that is checked
    // second.
    missingId: {
      missingName = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingName = "layout";
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      missingName = "layoutCancel";
      LinearLayout layoutCancel = rootView.findViewById(R.id.layout_cancel);
      if (layoutCancel == null) {
        break missingId;
      }

      missingName = "voiceRecorder";
      VoiceRecorderView voiceRecorder = rootView.findViewById(R.id.voice_recorder);
      if (voiceRecorder == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; bind given some other view type
      // fails with a ClassCastException.
      return new DialogVoiceBinding((RelativeLayout) rootView, imageView, layout, layoutCancel,
          voiceRecorder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
