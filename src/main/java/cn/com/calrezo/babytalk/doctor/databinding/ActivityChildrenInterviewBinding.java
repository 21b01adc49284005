/*
 * Binds activity_children_interview: a LinearLayout root containing six LinearLayouts, read back
 * through final fields. Each inflate overload hands the new view to bind, which checks the six IDs
 * in order and constructs the binding only when all are found, so the fields are never null on a
 * returned object.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityChildrenInterviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBase;

    @NonNull
    public final LinearLayout llChanshi;

    @NonNull
    public final LinearLayout llLishi;

    @NonNull
    public final LinearLayout llShouci;

    @NonNull
    public final LinearLayout llVisit;

    /**
     * Bound to ll_visit42, an ID distinct from ll_visit; the two are looked up separately.
     */
    @NonNull
    public final LinearLayout llVisit42;

    /**
     * All six children share the LinearLayout type, so the compiler cannot catch a swapped
     * argument; the order here must match the constructor call at the end of bind.
     */
    private ActivityChildrenInterviewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBase, @NonNull LinearLayout llChanshi,
            @NonNull LinearLayout llLishi, @NonNull LinearLayout llShouci,
            @NonNull LinearLayout llVisit, @NonNull LinearLayout llVisit42) {
        this.rootView = rootView;
        this.llBase = llBase;
        this.llChanshi = llChanshi;
        this.llLishi = llLishi;
        this.llShouci = llShouci;
        this.llVisit = llVisit;
        this.llVisit42 = llVisit42;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChildrenInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChildrenInterviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null; it only supplies layout params, and attachment waits for the addView
        // below.
        View root = inflater.inflate(R.layout.activity_children_interview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChildrenInterviewBinding bind(@NonNull View rootView) {
        // The first required view that is not found names the exception.
        int id;
        String missingId;
        // The checks run ll_base, ll_chanshi, ll_lishi, ll_shouci, ll_visit, ll_visit42; a layout
        // missing ll_lishi and ll_visit fails with "Missing required view with ID: llLishi" and
        // never looks up the rest.
        missingId: {
            id = R.id.ll_base;
            LinearLayout llBase = rootView.findViewById(id);
            if (llBase == null) {
                missingId = "llBase";
                break missingId;
            }

            id = R.id.ll_chanshi;
            LinearLayout llChanshi = rootView.findViewById(id);
            if (llChanshi == null) {
                missingId = "llChanshi";
                break missingId;
            }

            id = R.id.ll_lishi;
            LinearLayout llLishi = rootView.findViewById(id);
            if (llLishi == null) {
                missingId = "llLishi";
                break missingId;
            }

            id = R.id.ll_shouci;
            LinearLayout llShouci = rootView.findViewById(id);
            if (llShouci == null) {
                missingId = "llShouci";
                break missingId;
            }

            id = R.id.ll_visit;
            LinearLayout llVisit = rootView.findViewById(id);
            if (llVisit == null) {
                missingId = "llVisit";
                break missingId;
            }

            id = R.id.ll_visit42;
            LinearLayout llVisit42 = rootView.findViewById(id);
            if (llVisit42 == null) {
                missingId = "llVisit42";
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new ActivityChildrenInterviewBinding((LinearLayout) rootView, llBase, llChanshi,
                    llLishi, llShouci, llVisit, llVisit42);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
