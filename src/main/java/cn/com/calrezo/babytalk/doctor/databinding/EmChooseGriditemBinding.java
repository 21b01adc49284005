/*
 * Holds typed references to the root FrameLayout and five child views of the em_choose_griditem
 * layout. Both inflate overloads build the view tree and hand its root to bind. bind looks each
 * child up by id in a fixed order and passes them to the private constructor, so an instance only
 * exists once every view was found.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.huanxin.widget.RecyclingImageView;

public final class EmChooseGriditemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView chattingLengthIv;

  public final TextView chattingSizeIv;

  public final RecyclingImageView imageView;

  public final LinearLayout videoDataArea;

  public final ImageView videoIcon;

  private EmChooseGriditemBinding(FrameLayout rootView, TextView chattingLengthIv,
      TextView chattingSizeIv, RecyclingImageView imageView,
      LinearLayout videoDataArea, ImageView videoIcon) {
    this.rootView = rootView;
    this.chattingLengthIv = chattingLengthIv;
    this.chattingSizeIv = chattingSizeIv;
    this.imageView = imageView;
    this.videoDataArea = videoDataArea;
    this.videoIcon = videoIcon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static EmChooseGriditemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmChooseGriditemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is always the layout root, which bind needs. parent
    // only supplies LayoutParams, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.em_choose_griditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmChooseGriditemBinding bind(View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingId;
    // A failed lookup breaks out of this block past the return, so the throw below reports the
    // first missing view in lookup order. A null rootView instead fails at the first findViewById
    // call, with no message.
    missingId: {
      id = R.id.chatting_length_iv;
      missingId = "chattingLengthIv";
      TextView chattingLengthIv = rootView.findViewById(id);
      if (chattingLengthIv == null) {
        break missingId;
      }

      id = R.id.chatting_size_iv;
      missingId = "chattingSizeIv";
      TextView chattingSizeIv = rootView.findViewById(id);
      if (chattingSizeIv == null) {
        break missingId;
      }

      id = R.id.imageView;
      missingId = "imageView";
      RecyclingImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.video_data_area;
      missingId = "videoDataArea";
      LinearLayout videoDataArea = rootView.findViewById(id);
      if (videoDataArea == null) {
        break missingId;
      }

      id = R.id.video_icon;
      missingId = "videoIcon";
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new EmChooseGriditemBinding((FrameLayout) rootView, chattingLengthIv, chattingSizeIv,
          imageView, videoDataArea, videoIcon);
    }
    // Example: if chatting_size_iv is absent, the message ends in chattingSizeIv, which is the
    // field name and not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
