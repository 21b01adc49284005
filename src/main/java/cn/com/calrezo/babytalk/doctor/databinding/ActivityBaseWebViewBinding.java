/*
 * Binds the activity_base_web_view layout, whose LinearLayout root must contain a LinearLayout
 * with ID ll_group, and exposes both through final fields. inflate delegates to bind, which looks
 * up that one child and throws if it is absent.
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

public final class ActivityBaseWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llGroup;

    private ActivityBaseWebViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llGroup) {
        this.rootView = rootView;
        this.llGroup = llGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params here; attachment happens in the next
        // step, so inflate(inflater) returns a detached view.
        View root = inflater.inflate(R.layout.activity_base_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseWebViewBinding bind(@NonNull View rootView) {
        // The first required view that is not found names the exception.
        int id;
        String missingId;
        missingId: {
            // findViewById searches the root and all its descendants, so ll_group may sit at any
            // depth.
            id = R.id.ll_group;
            LinearLayout llGroup = rootView.findViewById(id);
            if (llGroup == null) {
                missingId = "llGroup";
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ActivityBaseWebViewBinding((LinearLayout) rootView, llGroup);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
