/*
 * Exposes seven child views of the item_we_comment layout under a LinearLayout root: an ImageView,
 * five TextViews and a plain View. inflate produces the tree and bind fills the binding. bind
 * walks the IDs in declaration order and throws a NullPointerException naming the first one
 * absent, so a returned binding never has a null field.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import cn.com.calrezo.babytalk.doctor.R;

public final class ItemWeCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  private ItemWeCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView textView, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.textView = textView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  
    public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  
    public static ItemWeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-generated layout params, and the addView branch
    // cannot run because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  
    public static ItemWeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so it always returns the new root; a
    // request to attach is met by the explicit addView.
    View root = inflater.inflate(R.layout.item_we_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemWeCommentBinding.bind(root);
  }

  @NonNull
  
    public static ItemWeCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        missingId = "ivHead";
        break missingId;
      }
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        missingId = "textView";
        break missingId;
      }
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }
      TextView tvName2 = rootView.findViewById(R.id.tv_name2);
      if (tvName2 == null) {
        missingId = "tvName2";
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }
      // Typed as a plain View, so any widget with this ID satisfies the lookup.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        missingId = "view";
        break missingId;
      }
      // The root cast requires a LinearLayout; any other root type throws ClassCastException
      // before a binding exists.
      return new ItemWeCommentBinding((LinearLayout) rootView, ivHead, textView, tvContent, tvName,
          tvName2, tvTime, view);
    }
    // The message is built from the field name, not the resource name, so a missing tv_name2 is
    // reported as tvName2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
