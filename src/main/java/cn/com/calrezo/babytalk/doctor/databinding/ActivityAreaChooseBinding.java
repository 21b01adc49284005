/*
 * Wraps the inflated activity_area_choose layout, a LinearLayout root holding a NoScrollGridView
 * and two TextViews, so callers reach those views through typed final fields instead of repeated
 * lookups. Both inflate overloads funnel into bind, which resolves each child by resource ID and
 * builds the instance only when all three are present.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.NoScrollGridView;

public final class ActivityAreaChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoScrollGridView gridView;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvArea;

    /**
     * Private, so instances come only from bind, which has already checked that each field is
     * non-null.
     */
    private ActivityAreaChooseBinding(@NonNull LinearLayout rootView,
            @NonNull NoScrollGridView gridView, @NonNull TextView tvAll, @NonNull TextView tvArea) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.tvAll = tvAll;
        this.tvArea = tvArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAreaChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAreaChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below lets a given parent supply layout params
        // without the inflater attaching it; with attachToParent true and a null parent, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_area_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAreaChooseBinding bind(@NonNull View rootView) {
        // The first required view that is not found names the exception.
        int id;
        String missingId;
        // Each failed lookup breaks out of this labeled block, skipping the return and landing on
        // the throw; a layout lacking tv_all yields "Missing required view with ID: tvAll".
        missingId: {
            id = R.id.gridView;
            NoScrollGridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                missingId = "gridView";
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                missingId = "tvAll";
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
                missingId = "tvArea";
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a LinearLayout.
            return new ActivityAreaChooseBinding((LinearLayout) rootView, gridView, tvAll, tvArea);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
