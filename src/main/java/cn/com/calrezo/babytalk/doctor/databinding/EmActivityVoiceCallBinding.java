/*
 * Holds the em_activity_voice_call view tree with 16 public fields for its call buttons, mute and
 * handsfree icons, chronometer, and state and nickname text. inflate builds the tree and passes it
 * to bind, which finds each view by id, fails on the first missing one, and only then calls the
 * private constructor, so every field of an instance is non-null. The root here is a LinearLayout,
 * where the video call binding uses a RelativeLayout.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.huanxin.widget.MyChronometer;

public final class EmActivityVoiceCallBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts whatever view it receives to LinearLayout, and
   * getRoot returns that same object.
   */
  private final LinearLayout rootView;

  public final Button btnAnswerCall;

  public final Button btnHangupCall;

  public final Button btnRefuseCall;

  public final MyChronometer chronometer;

  public final ImageView ivHandsfree;

  public final ImageView ivMute;

  public final LinearLayout llComingCall;

  public final LinearLayout llVoiceControl;

  public final LinearLayout rootLayout;

  public final ImageView swingCard;

  public final LinearLayout topLayout;

  public final TextView tvCallState;

  public final TextView tvCallingDuration;

  public final TextView tvIsP2p;

  public final TextView tvNetworkStatus;

  public final TextView tvNick;

  /**
   * Private so only bind can create instances; the arguments are stored exactly as given.
   */
  private EmActivityVoiceCallBinding(LinearLayout rootView, Button btnAnswerCall,
      Button btnHangupCall, Button btnRefuseCall,
      MyChronometer chronometer, ImageView ivHandsfree,
      ImageView ivMute, LinearLayout llComingCall,
      LinearLayout llVoiceControl, LinearLayout rootLayout,
      ImageView swingCard, LinearLayout topLayout, TextView tvCallState,
      TextView tvCallingDuration, TextView tvIsP2p,
      TextView tvNetworkStatus, TextView tvNick) {
    this.rootView = rootView;
    this.btnAnswerCall = btnAnswerCall;
    this.btnHangupCall = btnHangupCall;
    this.btnRefuseCall = btnRefuseCall;
    this.chronometer = chronometer;
    this.ivHandsfree = ivHandsfree;
    this.ivMute = ivMute;
    this.llComingCall = llComingCall;
    this.llVoiceControl = llVoiceControl;
    this.rootLayout = rootLayout;
    this.swingCard = swingCard;
    this.topLayout = topLayout;
    this.tvCallState = tvCallState;
    this.tvCallingDuration = tvCallingDuration;
    this.tvIsP2p = tvIsP2p;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvNick = tvNick;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmActivityVoiceCallBinding inflate(LayoutInflater inflater) {
    // Null parent and no attaching: the returned root is detached, and the caller must add it to a
    // window or view group.
    return inflate(inflater, null, false);
  }

  public static EmActivityVoiceCallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout's own root,
    // which bind needs; attaching is done by hand on the next lines, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.em_activity_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for 16 ids in field order; the first null result breaks
   * out of the labeled block to the throw.
   */
  public static EmActivityVoiceCallBinding bind(View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_answer_call;
      missingId = "btnAnswerCall";
      Button btnAnswerCall = (Button) rootView.findViewById(id);
      if (btnAnswerCall == null) {
        break missingId;
      }

      id = R.id.btn_hangup_call;
      missingId = "btnHangupCall";
      Button btnHangupCall = (Button) rootView.findViewById(id);
      if (btnHangupCall == null) {
        break missingId;
      }

      id = R.id.btn_refuse_call;
      missingId = "btnRefuseCall";
      Button btnRefuseCall = (Button) rootView.findViewById(id);
      if (btnRefuseCall == null) {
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

      id = R.id.ll_coming_call;
      missingId = "llComingCall";
      LinearLayout llComingCall = (LinearLayout) rootView.findViewById(id);
      if (llComingCall == null) {
        break missingId;
      }

      id = R.id.ll_voice_control;
      missingId = "llVoiceControl";
      LinearLayout llVoiceControl = (LinearLayout) rootView.findViewById(id);
      if (llVoiceControl == null) {
        break missingId;
      }

      id = R.id.root_layout;
      missingId = "rootLayout";
      LinearLayout rootLayout = (LinearLayout) rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.swing_card;
      missingId = "swingCard";
      ImageView swingCard = (ImageView) rootView.findViewById(id);
      if (swingCard == null) {
        break missingId;
      }

      // This id is R.id.topLayout in camel case, unlike the snake_case ids around it, so the
      // layout must use exactly that spelling.
      id = R.id.topLayout;
      missingId = "topLayout";
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_call_state;
      missingId = "tvCallState";
      TextView tvCallState = (TextView) rootView.findViewById(id);
      if (tvCallState == null) {
        break missingId;
      }

      // tvCallingDuration is a TextView separate from chronometer, and both must be present for
      // bind to succeed.
      id = R.id.tv_calling_duration;
      missingId = "tvCallingDuration";
      TextView tvCallingDuration = (TextView) rootView.findViewById(id);
      if (tvCallingDuration == null) {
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

      // The root cast runs only after all lookups pass, so a root of another type throws
      // ClassCastException, not the missing-view error.
      return new EmActivityVoiceCallBinding((LinearLayout) rootView, btnAnswerCall, btnHangupCall,
          btnRefuseCall, chronometer, ivHandsfree, ivMute, llComingCall, llVoiceControl, rootLayout,
          swingCard, topLayout, tvCallState, tvCallingDuration, tvIsP2p, tvNetworkStatus, tvNick);
    }
    // Reached only through a break; for example, with iv_mute absent the message ends in "ivMute"
    // and the views after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
