/*
 * Binds activity_chat_groups: a LinearLayout root with two LinearLayout containers, two TextViews,
 * two plain Views and a ViewPager, each named in a children and pregnant pair except the pager.
 * Callers get a binding from either inflate overload, both ending in bind, which finds all seven
 * children by resource ID and fails on the first one missing. The public fields are final and set
 * once in the private constructor, so a binding refers to the same view objects for its whole
 * lifetime.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityChatGroupsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llChildren;

    @NonNull
    public final LinearLayout llPregnant;

    @NonNull
    public final TextView tvChildren;

    @NonNull
    public final TextView tvPregnant;

    /**
     * Typed as the base View class, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View viewChildren;

    @NonNull
    public final View viewPregnant;

    /**
     * The support-library ViewPager, so any adapter given to it must be that library's
     * PagerAdapter type.
     */
    @NonNull
    public final ViewPager viewpager;

    /**
     * Argument order matches the lookup order in bind; swapping two same-typed arguments, such as
     * llChildren and llPregnant, would compile but bind the wrong views.
     */
    private ActivityChatGroupsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llChildren, @NonNull LinearLayout llPregnant,
            @NonNull TextView tvChildren, @NonNull TextView tvPregnant,
            @NonNull View viewChildren, @NonNull View viewPregnant,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.llChildren = llChildren;
        this.llPregnant = llPregnant;
        this.tvChildren = tvChildren;
        this.tvPregnant = tvPregnant;
        this.viewChildren = viewChildren;
        this.viewPregnant = viewPregnant;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatGroupsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chat_groups, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatGroupsBinding bind(@NonNull View rootView) {
        // The first required view that is not found names the exception.
        int id;
        String missingId;
        // Lookups run in field order, ll_children through viewpager; if tv_pregnant and viewpager
        // are both absent, the block exits at tv_pregnant and the message ends with tvPregnant.
        missingId: {
            id = R.id.ll_children;
            LinearLayout llChildren = rootView.findViewById(id);
            if (llChildren == null) {
                missingId = "llChildren";
                break missingId;
            }

            id = R.id.ll_pregnant;
            LinearLayout llPregnant = rootView.findViewById(id);
            if (llPregnant == null) {
                missingId = "llPregnant";
                break missingId;
            }

            id = R.id.tv_children;
            TextView tvChildren = rootView.findViewById(id);
            if (tvChildren == null) {
                missingId = "tvChildren";
                break missingId;
            }

            id = R.id.tv_pregnant;
            TextView tvPregnant = rootView.findViewById(id);
            if (tvPregnant == null) {
                missingId = "tvPregnant";
                break missingId;
            }

            id = R.id.view_children;
            View viewChildren = rootView.findViewById(id);
            if (viewChildren == null) {
                missingId = "viewChildren";
                break missingId;
            }

            id = R.id.view_pregnant;
            View viewPregnant = rootView.findViewById(id);
            if (viewPregnant == null) {
                missingId = "viewPregnant";
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                missingId = "viewpager";
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views; casting the root to
            // LinearLayout throws ClassCastException for any other root type.
            return new ActivityChatGroupsBinding((LinearLayout) rootView, llChildren, llPregnant,
                    tvChildren, tvPregnant, viewChildren, viewPregnant, viewpager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
