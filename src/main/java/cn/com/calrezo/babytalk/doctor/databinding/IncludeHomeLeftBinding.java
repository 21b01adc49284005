/*
 * Wraps the views of the include_home_left layout in typed, non-null fields so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which end in bind, or hands an already inflated view straight to bind. bind looks up
 * each child by resource ID in a fixed order and passes the results to the private constructor. An
 * instance therefore exists only when all eighteen child views were found. The fields are final
 * and set once; the binding keeps no other state.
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

public final class IncludeHomeLeftBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. bind casts the view it receives to LinearLayout, so a root
     * of any other type fails with ClassCastException and no binding is built.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSwi;

    @NonNull
    public final LinearLayout layoutClose;

    @NonNull
    public final LinearLayout layoutHomeLeft;

    @NonNull
    public final LinearLayout llSwi;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDou;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvFwxi;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOption;

    @NonNull
    public final TextView tvPass;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvSwi;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvYs;

    @NonNull
    public final TextView tvZhuxiao;

    /**
     * Takes views that bind has already found and does no lookups or checks of its own. The only
     * way to get an instance is through bind or the inflate methods that call it.
     */
    private IncludeHomeLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSwi,
            @NonNull LinearLayout layoutClose, @NonNull LinearLayout layoutHomeLeft,
            @NonNull LinearLayout llSwi, @NonNull TextView tvAddress, @NonNull TextView tvDou,
            @NonNull TextView tvEnd, @NonNull TextView tvFwxi, @NonNull TextView tvName,
            @NonNull TextView tvOption, @NonNull TextView tvPass, @NonNull TextView tvPhone,
            @NonNull TextView tvScore, @NonNull TextView tvSex, @NonNull TextView tvSwi,
            @NonNull TextView tvVersion, @NonNull TextView tvYs, @NonNull TextView tvZhuxiao) {
        this.rootView = rootView;
        this.ivSwi = ivSwi;
        this.layoutClose = layoutClose;
        this.layoutHomeLeft = layoutHomeLeft;
        this.llSwi = llSwi;
        this.tvAddress = tvAddress;
        this.tvDou = tvDou;
        this.tvEnd = tvEnd;
        this.tvFwxi = tvFwxi;
        this.tvName = tvName;
        this.tvOption = tvOption;
        this.tvPass = tvPass;
        this.tvPhone = tvPhone;
        this.tvScore = tvScore;
        this.tvSex = tvSex;
        this.tvSwi = tvSwi;
        this.tvVersion = tvVersion;
        this.tvYs = tvYs;
        this.tvZhuxiao = tvZhuxiao;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container. The caller
     * must add the returned root to a view hierarchy itself.
     */
    @NonNull
    public static IncludeHomeLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeHomeLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching stays false here, so the inflater returns the layout's own root rather than
        // the parent, which is the view bind needs to search.
        View root = inflater.inflate(R.layout.include_home_left, parent, false);
        // addView is called on parent directly, so attachToParent may be true only when parent is
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeHomeLeftBinding bind(@NonNull View rootView) {
        // Remember the name of the view being looked up, so a missing one can be reported.
        String missingId;
        // Each step sets missingId before its lookup and leaves this labelled block by break on
        // the first null; the block is left normally only by the return. For example, if no view
        // has the ID tv_dou, the lookups for ivSwi through tvAddress succeed, missingId becomes
        // "tvDou", and bind throws with the message "Missing required view with ID: tvDou".
        missing: {
            missingId = "ivSwi";
            // findViewById searches rootView itself and its descendants and returns the result as
            // the declared type. A view with this ID but another class therefore fails with
            // ClassCastException instead of being reported as missing.
            ImageView ivSwi = rootView.findViewById(R.id.iv_swi);
            if (ivSwi == null) {
                break missing;
            }

            missingId = "layoutClose";
            LinearLayout layoutClose = rootView.findViewById(R.id.layout_close);
            if (layoutClose == null) {
                break missing;
            }

            missingId = "layoutHomeLeft";
            LinearLayout layoutHomeLeft = rootView.findViewById(R.id.layout_home_left);
            if (layoutHomeLeft == null) {
                break missing;
            }

            missingId = "llSwi";
            LinearLayout llSwi = rootView.findViewById(R.id.ll_swi);
            if (llSwi == null) {
                break missing;
            }

            missingId = "tvAddress";
            TextView tvAddress = rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missing;
            }

            missingId = "tvDou";
            TextView tvDou = rootView.findViewById(R.id.tv_dou);
            if (tvDou == null) {
                break missing;
            }

            missingId = "tvEnd";
            TextView tvEnd = rootView.findViewById(R.id.tv_end);
            if (tvEnd == null) {
                break missing;
            }

            missingId = "tvFwxi";
            TextView tvFwxi = rootView.findViewById(R.id.tv_fwxi);
            if (tvFwxi == null) {
                break missing;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missing;
            }

            missingId = "tvOption";
            TextView tvOption = rootView.findViewById(R.id.tv_option);
            if (tvOption == null) {
                break missing;
            }

            missingId = "tvPass";
            TextView tvPass = rootView.findViewById(R.id.tv_pass);
            if (tvPass == null) {
                break missing;
            }

            missingId = "tvPhone";
            TextView tvPhone = rootView.findViewById(R.id.tv_phone);
            if (tvPhone == null) {
                break missing;
            }

            missingId = "tvScore";
            TextView tvScore = rootView.findViewById(R.id.tv_score);
            if (tvScore == null) {
                break missing;
            }

            missingId = "tvSex";
            TextView tvSex = rootView.findViewById(R.id.tv_sex);
            if (tvSex == null) {
                break missing;
            }

            missingId = "tvSwi";
            TextView tvSwi = rootView.findViewById(R.id.tv_swi);
            if (tvSwi == null) {
                break missing;
            }

            missingId = "tvVersion";
            TextView tvVersion = rootView.findViewById(R.id.tv_version);
            if (tvVersion == null) {
                break missing;
            }

            missingId = "tvYs";
            TextView tvYs = rootView.findViewById(R.id.tv_ys);
            if (tvYs == null) {
                break missing;
            }

            // The order of these lookups only decides which name is reported when several views
            // are missing; it does not change the binding that is built.
            missingId = "tvZhuxiao";
            TextView tvZhuxiao = rootView.findViewById(R.id.tv_zhuxiao);
            if (tvZhuxiao == null) {
                break missing;
            }

            // Reached only after every lookup returned non-null. The cast requires the layout's
            // top view to be a LinearLayout.
            return new IncludeHomeLeftBinding((LinearLayout) rootView, ivSwi, layoutClose,
                    layoutHomeLeft, llSwi, tvAddress, tvDou, tvEnd, tvFwxi, tvName, tvOption,
                    tvPass, tvPhone, tvScore, tvSex, tvSwi, tvVersion, tvYs, tvZhuxiao);
        }
        // Reached only through a break, so missingId holds the name of the first absent view. The
        // failure surfaces here as a NullPointerException carrying that name, not later as a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
