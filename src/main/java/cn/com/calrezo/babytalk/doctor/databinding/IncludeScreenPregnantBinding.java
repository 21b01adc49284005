/*
 * Binds the three text views of the include_screen_pregnant layout to typed, non-null fields.
 * Callers reach them either by inflating through inflate, which ends in bind, or by passing an
 * already inflated root to bind.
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

public final class IncludeScreenPregnantBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * Called only from bind after every lookup has succeeded, so all three fields stay non-null
     * for the life of the instance.
     */
    private IncludeScreenPregnantBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textView1, @NonNull TextView textView2,
            @NonNull TextView textView3) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeScreenPregnantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeScreenPregnantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters for the root, while attaching stays false so the
        // inflater returns the root itself. The addView below attaches it when asked, and that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.include_screen_pregnant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeScreenPregnantBinding bind(@NonNull View rootView) {
        // Remember the name of the view being looked up, so a missing one can be reported.
        String missingId;
        // missingId is updated before each lookup, and the block is left by break on the first
        // null. If textView2 is absent, the message reads "Missing required view with ID:
        // textView2" and textView3 is never looked up.
        missing: {
            missingId = "textView1";
            TextView textView1 = rootView.findViewById(R.id.textView1);
            if (textView1 == null) {
                break missing;
            }

            missingId = "textView2";
            TextView textView2 = rootView.findViewById(R.id.textView2);
            if (textView2 == null) {
                break missing;
            }

            missingId = "textView3";
            TextView textView3 = rootView.findViewById(R.id.textView3);
            if (textView3 == null) {
                break missing;
            }

            // The cast expects the layout's top view to be a LinearLayout; any other type throws
            // ClassCastException here.
            return new IncludeScreenPregnantBinding((LinearLayout) rootView, textView1, textView2,
                    textView3);
        }
        // Only a break reaches this line, so the exception always names a view that findViewById
        // could not find.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
