/*
 * Binds activity_chat_tips, whose LinearLayout root must contain a LinearLayout with ID ll_create;
 * both are exposed as final fields. inflate defers to bind for the lookup, and bind throws rather
 * than returning a partial binding.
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

public final class ActivityChatTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCreate;

    /**
     * Private, so bind is the only path to an instance and llCreate is non-null on any returned
     * binding.
     */
    private ActivityChatTipsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCreate) {
        this.rootView = rootView;
        this.llCreate = llCreate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the addView below is what attaches, and
        // only when asked.
        View root = inflater.inflate(R.layout.activity_chat_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatTipsBinding bind(@NonNull View rootView) {
        // The first required view that is not found names the exception.
        int id;
        String missingId;
        missingId: {
            id = R.id.ll_create;
            LinearLayout llCreate = rootView.findViewById(id);
            if (llCreate == null) {
                missingId = "llCreate";
                break missingId;
            }

            // A root of any type other than LinearLayout makes this cast throw ClassCastException.
            return new ActivityChatTipsBinding((LinearLayout) rootView, llCreate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
