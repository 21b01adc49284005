/*
 * Holds typed, non-null references to the five looked-up views of the item_age layout: an image, a
 * LinearLayout and three text views. inflate parses the layout and passes its root to bind. bind
 * finds each view by resource ID and builds the binding only when every lookup succeeds; otherwise
 * it throws naming the first view it could not find.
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
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class ItemAgeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDate2;

    @NonNull
    public final TextView tvWeek;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemAgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull LinearLayout layout, @NonNull TextView tvDate, @NonNull TextView tvDate2,
            @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.layout = layout;
        this.tvDate = tvDate;
        this.tvDate2 = tvDate2;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays false so the inflater returns this layout's root, which bind needs. The
        // parent still lends layout parameters, and the addView below attaches the root, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_age, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgeBinding bind(@NonNull View rootView) {
        // Remember the name of the view being looked up, so a missing one can be reported.
        String missingId;
        // Lookups run in field order. If both tv_date2 and tv_week are missing, the loop stops at
        // the first: missingId is "tvDate2" and the message reads "Missing required view with ID:
        // tvDate2".
        missing: {
            missingId = "imageView";
            // The looked-up type comes from the variable, so a view with this ID that is not an
            // ImageView throws ClassCastException rather than being reported as missing.
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missing;
            }

            missingId = "layout";
            LinearLayout layout = rootView.findViewById(R.id.layout);
            if (layout == null) {
                break missing;
            }

            missingId = "tvDate";
            TextView tvDate = rootView.findViewById(R.id.tv_date);
            if (tvDate == null) {
                break missing;
            }

            missingId = "tvDate2";
            TextView tvDate2 = rootView.findViewById(R.id.tv_date2);
            if (tvDate2 == null) {
                break missing;
            }

            missingId = "tvWeek";
            TextView tvWeek = rootView.findViewById(R.id.tv_week);
            if (tvWeek == null) {
                break missing;
            }

            // Reached only when all five lookups succeeded. The root must be a LinearLayout for
            // this cast to pass.
            return new ItemAgeBinding((LinearLayout) rootView, imageView, layout, tvDate, tvDate2,
                    tvWeek);
        }
        // missingId here is always the name set just before the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
