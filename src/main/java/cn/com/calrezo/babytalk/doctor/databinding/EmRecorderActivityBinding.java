/*
 * Gives typed access to the views of the em_recorder_activity layout. Either inflate overload ends
 * in bind, which looks up the six child views by id in a fixed order and throws on the first one
 * absent, so a returned object never holds a null field. Every field is final and set once by the
 * private constructor, and getRoot hands back the LinearLayout at the top of the tree.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmRecorderActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Chronometer chronometer;

  public final VideoView mVideoView;

  public final ImageView recorderStart;

  public final ImageView recorderStop;

  public final Button switchBtn;

  public final RelativeLayout title;

  private EmRecorderActivityBinding(LinearLayout rootView,
      Chronometer chronometer, VideoView mVideoView,
      ImageView recorderStart, ImageView recorderStop,
      Button switchBtn, RelativeLayout title) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.mVideoView = mVideoView;
    this.recorderStart = recorderStart;
    this.recorderStop = recorderStop;
    this.switchBtn = switchBtn;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmRecorderActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmRecorderActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to the inflated root. Attaching is always done by
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.em_recorder_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmRecorderActivityBinding bind(View rootView) {
    // Each lookup records the field name reported if its view is missing.
    int id;
    String missingId;
    // A failed lookup breaks out of this block to the throw. With chronometer found but mVideoView
    // absent, missingId is left as "mVideoView" and the message names it.
    missingId: {
      id = R.id.chronometer;
      missingId = "chronometer";
      Chronometer chronometer = (Chronometer) rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      missingId = "mVideoView";
      VideoView mVideoView = (VideoView) rootView.findViewById(id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.recorder_start;
      missingId = "recorderStart";
      ImageView recorderStart = (ImageView) rootView.findViewById(id);
      if (recorderStart == null) {
        break missingId;
      }

      id = R.id.recorder_stop;
      missingId = "recorderStop";
      ImageView recorderStop = (ImageView) rootView.findViewById(id);
      if (recorderStop == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      missingId = "switchBtn";
      Button switchBtn = (Button) rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      RelativeLayout title = (RelativeLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type ends in
      // ClassCastException, not the missing-view error.
      return new EmRecorderActivityBinding((LinearLayout) rootView, chronometer, mVideoView,
          recorderStart, recorderStop, switchBtn, title);
    }
    // The message carries the field name, so a missing R.id.recorder_start is reported as
    // recorderStart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
