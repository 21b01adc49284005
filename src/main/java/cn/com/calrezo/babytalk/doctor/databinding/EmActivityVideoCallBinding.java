/*
 * Wraps the view tree of the em_activity_video_call layout in one object whose public fields point
 * at 25 views inside it, so callers reach the buttons, text views, chronometer and the two
 * EMCallSurfaceView surfaces without their own lookups. Either inflate overload builds the tree
 * and hands it to bind, and bind can also be called on a tree inflated elsewhere. bind checks
 * every view before the private constructor runs, so an instance exists only when all fields are
 * non-null. getRoot gives back the RelativeLayout that was passed to bind.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.huanxin.widget.MyChronometer;

import com.hyphenate.media.EMCallSurfaceView;

public final class EmActivityVideoCallBinding implements ViewBinding {
  /**
   * Outermost view of the layout, cast to RelativeLayout in bind and exposed only through getRoot.
   */
  private final RelativeLayout rootView;

  public final Button btnAnswerCall;

  public final Button btnCaptureImage;

  public final Button btnHangupCall;

  public final Button btnRecordVideo;

  public final Button btnRefuseCall;

  public final Button btnSwitchCamera;

  /**
   * bind casts the view with id chronometer to MyChronometer, so the layout must declare that
   * class (or a subclass) there or the cast throws ClassCastException.
   */
  public final MyChronometer chronometer;

  public final ImageView ivHandsfree;

  public final ImageView ivMute;

  public final RelativeLayout layoutSurfaceContainer;

  public final LinearLayout llBottomContainer;

  /**
   * Despite its prefix, llBtns is typed and cast as a RelativeLayout, not a LinearLayout; changing
   * the element type in the layout means changing this field and its cast in bind together.
   */
  public final RelativeLayout llBtns;

  public final LinearLayout llComingCall;

  public final LinearLayout llSurfaceBaseline;

  public final LinearLayout llTopContainer;

  public final LinearLayout llVoiceControl;

  /**
   * Both surfaces are EMCallSurfaceView instances from the Hyphenate SDK; here they are plain
   * views in the tree, found by id like the rest.
   */
  public final EMCallSurfaceView localSurface;

  public final EMCallSurfaceView oppositeSurface;

  public final RelativeLayout rootLayout;

  public final SeekBar seekbarYDetal;

  public final TextView tvCallMonitor;

  public final TextView tvCallState;

  public final TextView tvIsP2p;

  public final TextView tvNetworkStatus;

  public final TextView tvNick;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check;
   * the constructor stores the references without further checks.
   */
  private EmActivityVideoCallBinding(RelativeLayout rootView,
      Button btnAnswerCall, Button btnCaptureImage, Button btnHangupCall,
      Button btnRecordVideo, Button btnRefuseCall,
      Button btnSwitchCamera, MyChronometer chronometer,
      ImageView ivHandsfree, ImageView ivMute,
      RelativeLayout layoutSurfaceContainer, LinearLayout llBottomContainer,
      RelativeLayout llBtns, LinearLayout llComingCall,
      LinearLayout llSurfaceBaseline, LinearLayout llTopContainer,
      LinearLayout llVoiceControl, EMCallSurfaceView localSurface,
      EMCallSurfaceView oppositeSurface, RelativeLayout rootLayout,
      SeekBar seekbarYDetal, TextView tvCallMonitor,
      TextView tvCallState, TextView tvIsP2p, TextView tvNetworkStatus,
      TextView tvNick) {
    this.rootView = rootView;
    this.btnAnswerCall = btnAnswerCall;
    this.btnCaptureImage = btnCaptureImage;
    this.btnHangupCall = btnHangupCall;
    this.btnRecordVideo = btnRecordVideo;
    this.btnRefuseCall = btnRefuseCall;
    this.btnSwitchCamera = btnSwitchCamera;
    this.chronometer = chronometer;
    this.ivHandsfree = ivHandsfree;
    this.ivMute = ivMute;
    this.layoutSurfaceContainer = layoutSurfaceContainer;
    this.llBottomContainer = llBottomContainer;
    this.llBtns = llBtns;
    this.llComingCall = llComingCall;
    this.llSurfaceBaseline = llSurfaceBaseline;
    this.llTopContainer = llTopContainer;
    this.llVoiceControl = llVoiceControl;
    this.localSurface = localSurface;
    this.oppositeSurface = oppositeSurface;
    this.rootLayout = rootLayout;
    this.seekbarYDetal = seekbarYDetal;
    this.tvCallMonitor = tvCallMonitor;
    this.tvCallState = tvCallState;
    this.tvIsP2p = tvIsP2p;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvNick = tvNick;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and its layout_ attributes have
   * no container to resolve against until the caller adds it somewhere.
   */
  public static EmActivityVideoCallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmActivityVideoCallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching: with true, LayoutInflater.inflate would
    // return the parent instead of the layout's root, and bind would then search and cast the
    // wrong view. Passing parent still lets the inflater build layout params for the root from
    // that parent's type.
    View root = inflater.inflate(R.layout.em_activity_video_call, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 25 ids, since findViewById searches the given view
   * and its descendants; lookups run in field order and stop at the first miss.
   */
  public static EmActivityVideoCallBinding bind(View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    // The labeled block turns each miss into a break that skips the constructor call and lands on
    // the throw below; reaching the return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.btn_answer_call;
      missingId = "btnAnswerCall";
      Button btnAnswerCall = (Button) rootView.findViewById(id);
      if (btnAnswerCall == null) {
        break missingId;
      }

      id = R.id.btn_capture_image;
      missingId = "btnCaptureImage";
      Button btnCaptureImage = (Button) rootView.findViewById(id);
      if (btnCaptureImage == null) {
        break missingId;
      }

      id = R.id.btn_hangup_call;
      missingId = "btnHangupCall";
      Button btnHangupCall = (Button) rootView.findViewById(id);
      if (btnHangupCall == null) {
        break missingId;
      }

      id = R.id.btn_record_video;
      missingId = "btnRecordVideo";
      Button btnRecordVideo = (Button) rootView.findViewById(id);
      if (btnRecordVideo == null) {
        break missingId;
      }

      id = R.id.btn_refuse_call;
      missingId = "btnRefuseCall";
      Button btnRefuseCall = (Button) rootView.findViewById(id);
      if (btnRefuseCall == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      missingId = "btnSwitchCamera";
      Button btnSwitchCamera = (Button) rootView.findViewById(id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.chronometer;
      missingId = "chronometer";
      MyChronometer chronometer = (MyChronometer) rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.iv_handsfree;
      missingId = "ivHandsfree";
      ImageView ivHandsfree = (ImageView) rootView.findViewById(id);
      if (ivHandsfree == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      missingId = "ivMute";
      ImageView ivMute = (ImageView) rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.layout_surface_container;
      missingId = "layoutSurfaceContainer";
      RelativeLayout layoutSurfaceContainer = (RelativeLayout) rootView.findViewById(id);
      if (layoutSurfaceContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      missingId = "llBottomContainer";
      LinearLayout llBottomContainer = (LinearLayout) rootView.findViewById(id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      missingId = "llBtns";
      RelativeLayout llBtns = (RelativeLayout) rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_coming_call;
      missingId = "llComingCall";
      LinearLayout llComingCall = (LinearLayout) rootView.findViewById(id);
      if (llComingCall == null) {
        break missingId;
      }

      id = R.id.ll_surface_baseline;
      missingId = "llSurfaceBaseline";
      LinearLayout llSurfaceBaseline = (LinearLayout) rootView.findViewById(id);
      if (llSurfaceBaseline == null) {
        break missingId;
      }

      id = R.id.ll_top_container;
      missingId = "llTopContainer";
      LinearLayout llTopContainer = (LinearLayout) rootView.findViewById(id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.ll_voice_control;
      missingId = "llVoiceControl";
      LinearLayout llVoiceControl = (LinearLayout) rootView.findViewById(id);
      if (llVoiceControl == null) {
        break missingId;
      }

      id = R.id.local_surface;
      missingId = "localSurface";
      EMCallSurfaceView localSurface = (EMCallSurfaceView) rootView.findViewById(id);
      if (localSurface == null) {
        break missingId;
      }

      id = R.id.opposite_surface;
      missingId = "oppositeSurface";
      EMCallSurfaceView oppositeSurface = (EMCallSurfaceView) rootView.findViewById(id);
      if (oppositeSurface == null) {
        break missingId;
      }

      // rootLayout is looked up by R.id.root_layout like any child, separately from rootView
      // itself, which gets no id check at all.
      id = R.id.root_layout;
      missingId = "rootLayout";
      RelativeLayout rootLayout = (RelativeLayout) rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.seekbar_y_detal;
      missingId = "seekbarYDetal";
      SeekBar seekbarYDetal = (SeekBar) rootView.findViewById(id);
      if (seekbarYDetal == null) {
        break missingId;
      }

      id = R.id.tv_call_monitor;
      missingId = "tvCallMonitor";
      TextView tvCallMonitor = (TextView) rootView.findViewById(id);
      if (tvCallMonitor == null) {
        break missingId;
      }

      id = R.id.tv_call_state;
      missingId = "tvCallState";
      TextView tvCallState = (TextView) rootView.findViewById(id);
      if (tvCallState == null) {
        break missingId;
      }

      id = R.id.tv_is_p2p;
      missingId = "tvIsP2p";
      TextView tvIsP2p = (TextView) rootView.findViewById(id);
      if (tvIsP2p == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      missingId = "tvNetworkStatus";
      TextView tvNetworkStatus = (TextView) rootView.findViewById(id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      missingId = "tvNick";
      TextView tvNick = (TextView) rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups, so a layout whose
      // outermost element is another type fails with ClassCastException rather than with the
      // missing-view message.
      return new EmActivityVideoCallBinding((RelativeLayout) rootView, btnAnswerCall,
          btnCaptureImage, btnHangupCall, btnRecordVideo, btnRefuseCall, btnSwitchCamera,
          chronometer, ivHandsfree, ivMute, layoutSurfaceContainer, llBottomContainer, llBtns,
          llComingCall, llSurfaceBaseline, llTopContainer, llVoiceControl, localSurface,
          oppositeSurface, rootLayout, seekbarYDetal, tvCallMonitor, tvCallState, tvIsP2p,
          tvNetworkStatus, tvNick);
    }
    // Only the first missing view is named: if both tv_call_state and tv_nick were absent, the
    // message would read "Missing required view with ID: tvCallState", because the block breaks
    // before tv_nick is searched. The text carries the field name, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
