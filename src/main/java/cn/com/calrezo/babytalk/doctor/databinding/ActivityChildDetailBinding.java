/*
 * Binds activity_child_detail, exposing only its LinearLayout root since no child views are looked
 * up; inflate and bind both yield a wrapper around that root.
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

public final class ActivityChildDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityChildDetailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChildDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChildDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_child_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChildDetailBinding bind(@NonNull View rootView) {
        // With no children to find, this check is what turns a null root into a
        // NullPointerException naming rootView; without it the cast would pass null through and
        // the binding would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a LinearLayout throws ClassCastException here.
        return new ActivityChildDetailBinding((LinearLayout) rootView);
    }
}
