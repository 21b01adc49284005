/*
 * Gives typed access to the two looked-up views of the item_add_photo layout: a LinearLayout field
 * named layout and an ImageView. Both inflate methods end in bind, which does the lookups and
 * builds the instance only if both views are found.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class ItemAddPhotoBinding implements ViewBinding {
    /**
     * The top view itself, kept apart from the layout field, which holds whatever view carries the
     * layout ID.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView sdvImage;

    private ItemAddPhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
            @NonNull ImageView sdvImage) {
        this.rootView = rootView;
        this.layout = layout;
        this.sdvImage = sdvImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters here; attaching is done by addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_add_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddPhotoBinding bind(@NonNull View rootView) {
        // Remember the name of the view being looked up, so a missing one can be reported.
        String missingId;
        // Suppose sdv_image is missing. missingId has already moved on to "sdvImage", so the
        // exception names that view, and the successful layout lookup is discarded.
        missing: {
            missingId = "layout";
            LinearLayout layout = rootView.findViewById(R.id.layout);
            if (layout == null) {
                break missing;
            }

            missingId = "sdvImage";
            ImageView sdvImage = rootView.findViewById(R.id.sdv_image);
            if (sdvImage == null) {
                break missing;
            }

            // The cast requires the layout's top view to be a LinearLayout, or bind throws
            // ClassCastException.
            return new ItemAddPhotoBinding((LinearLayout) rootView, layout, sdvImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
