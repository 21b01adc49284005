/*
 * Holds typed references to the twenty-four views with IDs in the item_chat_diet layout, whose
 * root is a LinearLayout. Both inflate methods create the view and pass it to bind, and bind can
 * also be given a view that is already inflated. bind looks up each view by resource ID in a fixed
 * order and stops at the first one that is missing, throwing an exception that names it. The
 * constructor runs only after every lookup succeeds, so a built instance never holds a null field
 * and keeps no other state.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.ExpandTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is final
 * and set once.
 */
public final class ItemChatDietBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a LinearLayout rather than an ImageView, to match the typed lookup of R.id.iv_close in
   * bind.
   */
  @NonNull
  public final LinearLayout ivClose;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final ImageView ivGuangfang;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutDiet;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvComment;

  /**
   * The generic findViewById result is assigned to ExpandTextView, so if a view of another class
   * sits under R.id.tv_content, bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvDieContent;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvDuetime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * This refers to the stub itself. Once the stub is inflated the platform takes it out of the
   * hierarchy, so the inflated content has to be reached through the View that the stub's inflate
   * returns.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * The constructor only stores the references it is given, in field order after the root.
   */
  private ItemChatDietBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivClose,
      @NonNull ImageView ivDoctor, @NonNull ImageView ivGuangfang, @NonNull ImageView ivHead,
      @NonNull ImageView ivPrivacy, @NonNull ImageView ivReply,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutDiet,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout layoutLocation,
      @NonNull LinearLayout layoutReply, @NonNull RatingBar ratingbar, @NonNull TextView textView,
      @NonNull TextView tvComment, @NonNull ExpandTextView tvContent,
      @NonNull TextView tvDieContent, @NonNull TextView tvDoctor, @NonNull TextView tvDuetime,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvReply,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDoctor = ivDoctor;
    this.ivGuangfang = ivGuangfang;
    this.ivHead = ivHead;
    this.ivPrivacy = ivPrivacy;
    this.ivReply = ivReply;
    this.layoutComment = layoutComment;
    this.layoutDiet = layoutDiet;
    this.layoutItem = layoutItem;
    this.layoutLocation = layoutLocation;
    this.layoutReply = layoutReply;
    this.ratingbar = ratingbar;
    this.textView = textView;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDieContent = tvDieContent;
    this.tvDoctor = tvDoctor;
    this.tvDuetime = tvDuetime;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewStub = viewStub;
  }

  /**
   * Returns the LinearLayout that bind received, which is the view to add to a container or return
   * from an adapter.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against.
   */
  @NonNull
  public static ItemChatDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the item's own root, so parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_chat_diet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from item_chat_diet, for example one being reused. The root must be
   * a LinearLayout, or the cast in the return throws ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  public static ItemChatDietBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if that view is missing.
    String missingId;
    // A break out of this labeled block skips the return and goes straight to the throw, with
    // missingId still holding the name set just before the lookup that failed.
    missingId: {
      missingId = "ivClose";
      LinearLayout ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivDoctor";
      ImageView ivDoctor = rootView.findViewById(R.id.iv_doctor);
      if (ivDoctor == null) {
        break missingId;
      }

      missingId = "ivGuangfang";
      ImageView ivGuangfang = rootView.findViewById(R.id.iv_guangfang);
      if (ivGuangfang == null) {
        break missingId;
      }

      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivPrivacy";
      ImageView ivPrivacy = rootView.findViewById(R.id.iv_privacy);
      if (ivPrivacy == null) {
        break missingId;
      }

      missingId = "ivReply";
      ImageView ivReply = rootView.findViewById(R.id.iv_reply);
      if (ivReply == null) {
        break missingId;
      }

      missingId = "layoutComment";
      LinearLayout layoutComment = rootView.findViewById(R.id.layout_comment);
      if (layoutComment == null) {
        break missingId;
      }

      // Example: if only layoutDiet is absent, the eight lookups before it succeed, missingId
      // becomes layoutDiet, and the break fires. The message then reads Missing required view with
      // ID: layoutDiet, and the later views are never searched.
      missingId = "layoutDiet";
      LinearLayout layoutDiet = rootView.findViewById(R.id.layout_diet);
      if (layoutDiet == null) {
        break missingId;
      }

      missingId = "layoutItem";
      LinearLayout layoutItem = rootView.findViewById(R.id.layout_item);
      if (layoutItem == null) {
        break missingId;
      }

      missingId = "layoutLocation";
      LinearLayout layoutLocation = rootView.findViewById(R.id.layout_location);
      if (layoutLocation == null) {
        break missingId;
      }

      missingId = "layoutReply";
      LinearLayout layoutReply = rootView.findViewById(R.id.layout_reply);
      if (layoutReply == null) {
        break missingId;
      }

      missingId = "ratingbar";
      RatingBar ratingbar = rootView.findViewById(R.id.ratingbar);
      if (ratingbar == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvContent";
      ExpandTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDieContent";
      TextView tvDieContent = rootView.findViewById(R.id.tv_die_content);
      if (tvDieContent == null) {
        break missingId;
      }

      missingId = "tvDoctor";
      TextView tvDoctor = rootView.findViewById(R.id.tv_doctor);
      if (tvDoctor == null) {
        break missingId;
      }

      missingId = "tvDuetime";
      TextView tvDuetime = rootView.findViewById(R.id.tv_duetime);
      if (tvDuetime == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvReply";
      TextView tvReply = rootView.findViewById(R.id.tv_reply);
      if (tvReply == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "viewStub";
      ViewStub viewStub = rootView.findViewById(R.id.viewStub);
      if (viewStub == null) {
        break missingId;
      }

      return new ItemChatDietBinding((LinearLayout) rootView, ivClose, ivDoctor, ivGuangfang,
          ivHead, ivPrivacy, ivReply, layoutComment, layoutDiet, layoutItem, layoutLocation,
          layoutReply, ratingbar, textView, tvComment, tvContent, tvDieContent, tvDoctor, tvDuetime,
          tvLocation, tvName, tvReply, tvTime, tvType, viewStub);
    }
    // The message names the Java field, such as tvDieContent, not the resource name
    // tv_die_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
