/*
 * Binds the seventeen looked-up views of the item_chat layout to typed, non-null fields. These are
 * images, containers, text views, one ExpandTextView and one ViewStub. The inflate methods parse
 * the layout and hand its root to bind. bind finds each view by ID in a fixed order and builds the
 * binding only if none is missing; otherwise it throws naming the first missing one. The binding
 * only holds references and keeps no other state.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.ExpandTextView;

public final class ItemChatBinding implements ViewBinding {
    /**
     * Top view of the layout. bind casts whatever root it gets to LinearLayout, so a different
     * root type fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivPrivacy;

    @NonNull
    public final ImageView ivReply;

    @NonNull
    public final LinearLayout layoutComment;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final LinearLayout layoutLocation;

    @NonNull
    public final LinearLayout layoutReply;

    @NonNull
    public final TextView tvComment;

    /**
     * Typed as ExpandTextView, so the view under tv_content must be that class or a subclass; a
     * plain TextView there fails the cast in bind.
     */
    @NonNull
    public final ExpandTextView tvContent;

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

    /**
     * Refers to the stub as it was when bind ran. An inflated ViewStub removes itself from its
     * parent and cannot be inflated a second time, so this field keeps pointing at the detached
     * stub afterwards.
     */
    @NonNull
    public final ViewStub viewStub;

    /**
     * Private and fed only by bind, so every field is known to be non-null once an instance
     * exists.
     */
    private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull ImageView ivHead, @NonNull ImageView ivPrivacy, @NonNull ImageView ivReply,
            @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutItem,
            @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutReply,
            @NonNull TextView tvComment, @NonNull ExpandTextView tvContent,
            @NonNull TextView tvDoctor, @NonNull TextView tvDuetime, @NonNull TextView tvLocation,
            @NonNull TextView tvName, @NonNull TextView tvReply, @NonNull TextView tvTime,
            @NonNull ViewStub viewStub) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivHead = ivHead;
        this.ivPrivacy = ivPrivacy;
        this.ivReply = ivReply;
        this.layoutComment = layoutComment;
        this.layoutItem = layoutItem;
        this.layoutLocation = layoutLocation;
        this.layoutReply = layoutReply;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvDoctor = tvDoctor;
        this.tvDuetime = tvDuetime;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
        this.viewStub = viewStub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays false so the inflater returns this layout's root, which bind must
        // search; the parent only supplies layout parameters. The addView below attaches the root
        // and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatBinding bind(@NonNull View rootView) {
        // Remember the name of the view being looked up, so a missing one can be reported.
        String missingId;
        // Each step records the field name in missingId before looking up its view, and breaks out
        // of this labelled block on the first null. For example, if tv_location is absent, the
        // nine lookups before it succeed, missingId becomes "tvLocation", and bind throws "Missing
        // required view with ID: tvLocation".
        missing: {
            missingId = "imageView";
            // findViewById checks rootView itself and then its descendants, and the result is cast
            // to the variable's type. A view with this ID but another class raises
            // ClassCastException instead of being reported as missing.
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missing;
            }

            missingId = "ivHead";
            ImageView ivHead = rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missing;
            }

            missingId = "ivPrivacy";
            ImageView ivPrivacy = rootView.findViewById(R.id.iv_privacy);
            if (ivPrivacy == null) {
                break missing;
            }

            missingId = "ivReply";
            ImageView ivReply = rootView.findViewById(R.id.iv_reply);
            if (ivReply == null) {
                break missing;
            }

            missingId = "layoutComment";
            LinearLayout layoutComment = rootView.findViewById(R.id.layout_comment);
            if (layoutComment == null) {
                break missing;
            }

            missingId = "layoutItem";
            LinearLayout layoutItem = rootView.findViewById(R.id.layout_item);
            if (layoutItem == null) {
                break missing;
            }

            missingId = "layoutLocation";
            LinearLayout layoutLocation = rootView.findViewById(R.id.layout_location);
            if (layoutLocation == null) {
                break missing;
            }

            missingId = "layoutReply";
            LinearLayout layoutReply = rootView.findViewById(R.id.layout_reply);
            if (layoutReply == null) {
                break missing;
            }

            missingId = "tvComment";
            TextView tvComment = rootView.findViewById(R.id.tv_comment);
            if (tvComment == null) {
                break missing;
            }

            missingId = "tvContent";
            // The cast to ExpandTextView happens on this assignment, so a mismatched class in the
            // layout stops bind here.
            ExpandTextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missing;
            }

            missingId = "tvDoctor";
            TextView tvDoctor = rootView.findViewById(R.id.tv_doctor);
            if (tvDoctor == null) {
                break missing;
            }

            missingId = "tvDuetime";
            TextView tvDuetime = rootView.findViewById(R.id.tv_duetime);
            if (tvDuetime == null) {
                break missing;
            }

            missingId = "tvLocation";
            TextView tvLocation = rootView.findViewById(R.id.tv_location);
            if (tvLocation == null) {
                break missing;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missing;
            }

            missingId = "tvReply";
            TextView tvReply = rootView.findViewById(R.id.tv_reply);
            if (tvReply == null) {
                break missing;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missing;
            }

            missingId = "viewStub";
            // A ViewStub leaves the hierarchy once it is inflated, so this lookup expects a view
            // tree whose stub has not yet been inflated; otherwise bind does not return a binding.
            ViewStub viewStub = rootView.findViewById(R.id.viewStub);
            if (viewStub == null) {
                break missing;
            }

            // Reached only after all seventeen lookups succeeded. The cast requires the root to be
            // a LinearLayout.
            return new ItemChatBinding((LinearLayout) rootView, imageView, ivHead, ivPrivacy,
                    ivReply, layoutComment, layoutItem, layoutLocation, layoutReply, tvComment,
                    tvContent, tvDoctor, tvDuetime, tvLocation, tvName, tvReply, tvTime, viewStub);
        }
        // Only a break reaches here, so missingId names the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
