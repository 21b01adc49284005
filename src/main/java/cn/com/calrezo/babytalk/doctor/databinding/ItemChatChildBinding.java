/*
 * Binds the item_chat_child layout's LinearLayout and name text view to typed, non-null fields.
 * The inflate methods parse the layout and pass the root to bind, or a caller passes an already
 * inflated root to bind directly. bind builds the binding only if both views are found.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class ItemChatChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final TextView tvName;

    /**
     * Called only by bind after both lookups returned non-null, so neither field can be null.
     */
    private ItemChatChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.layoutItem = layoutItem;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout parameters while attaching stays false, so the inflater returns
        // the root for bind. addView below attaches it, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatChildBinding bind(@NonNull View rootView) {
        // Remember the name of the view being looked up, so a missing one can be reported.
        String missingId;
        // If layout_item is found but tv_name is not, missingId has moved to "tvName" before the
        // break. The message then reads "Missing required view with ID: tvName".
        missing: {
            missingId = "layoutItem";
            LinearLayout layoutItem = rootView.findViewById(R.id.layout_item);
            if (layoutItem == null) {
                break missing;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missing;
            }

            // The cast expects the layout's top view to be a LinearLayout; another root type
            // throws ClassCastException here.
            return new ItemChatChildBinding((LinearLayout) rootView, layoutItem, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
