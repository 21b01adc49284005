/*
 * Binds activity_diet_moments: a LinearLayout root holding fifteen views, namely a Button, a
 * CheckBox, two EditTexts, a MyGridView, an ImageView, three LinearLayouts, two RadioGroups, a
 * SeekBar and three TextViews. Each inflate overload passes the new view to bind, which finds all
 * fifteen by resource ID in field order and constructs the binding only when every lookup
 * succeeds. The fields are final and public, so callers read them directly and the binding keeps
 * those view references for as long as it lives.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.MyGridView;

public final class ActivityDietMomentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etRemarks;

    /**
     * Typed as the app's MyGridView widget, so the view with ID gridView in the layout must be of
     * that class.
     */
    @NonNull
    public final MyGridView gridView;

    @NonNull
    public final ImageView ivIntro;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutHint;

    @NonNull
    public final LinearLayout layoutLocation;

    /**
     * radioGroup and radioGroup2 come from separate IDs, radio_group and radio_group2, and are
     * looked up independently.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioGroup radioGroup2;

    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvLocation;

    /**
     * Fifteen children plus the root, with several repeated types (two EditTexts, three
     * LinearLayouts, two RadioGroups, three TextViews); same-typed arguments can be swapped
     * without a compile error, so the order must stay aligned with the constructor call in bind.
     */
    private ActivityDietMomentsBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
            @NonNull CheckBox checkbox, @NonNull EditText etContent, @NonNull EditText etRemarks,
            @NonNull MyGridView gridView, @NonNull ImageView ivIntro,
            @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutHint,
            @NonNull LinearLayout layoutLocation, @NonNull RadioGroup radioGroup,
            @NonNull RadioGroup radioGroup2, @NonNull SeekBar seekbar, @NonNull TextView tvCancel,
            @NonNull TextView tvIntro, @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.checkbox = checkbox;
        this.etContent = etContent;
        this.etRemarks = etRemarks;
        this.gridView = gridView;
        this.ivIntro = ivIntro;
        this.layoutContent = layoutContent;
        this.layoutHint = layoutHint;
        this.layoutLocation = layoutLocation;
        this.radioGroup = radioGroup;
        this.radioGroup2 = radioGroup2;
        this.seekbar = seekbar;
        this.tvCancel = tvCancel;
        this.tvIntro = tvIntro;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDietMomentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDietMomentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent set the root's layout params
        // while leaving attachment to the conditional addView below.
        View root = inflater.inflate(R.layout.activity_diet_moments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind performs every lookup; inflate only creates and optionally attaches the view.
        return bind(root);
    }

    @NonNull
    public static ActivityDietMomentsBinding bind(@NonNull View rootView) {
        // The first required view that is not found names the exception.
        int id;
        String missingId;
        // Fifteen checks run in sequence, so a failure names only the first absent view; a layout
        // lacking both et_remarks and seekbar reports etRemarks, and the later lookups never run.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                missingId = "btnNext";
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                missingId = "checkbox";
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                missingId = "etContent";
                break missingId;
            }

            id = R.id.et_remarks;
            EditText etRemarks = rootView.findViewById(id);
            if (etRemarks == null) {
                missingId = "etRemarks";
                break missingId;
            }

            id = R.id.gridView;
            // The assignment casts to MyGridView, so a view with this ID of another class throws
            // ClassCastException instead of being reported as missing.
            MyGridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                missingId = "gridView";
                break missingId;
            }

            id = R.id.iv_intro;
            ImageView ivIntro = rootView.findViewById(id);
            if (ivIntro == null) {
                missingId = "ivIntro";
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                missingId = "layoutContent";
                break missingId;
            }

            id = R.id.layout_hint;
            LinearLayout layoutHint = rootView.findViewById(id);
            if (layoutHint == null) {
                missingId = "layoutHint";
                break missingId;
            }

            id = R.id.layout_location;
            LinearLayout layoutLocation = rootView.findViewById(id);
            if (layoutLocation == null) {
                missingId = "layoutLocation";
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                missingId = "radioGroup";
                break missingId;
            }

            // Looked up separately from radio_group; a layout that has radio_group but not
            // radio_group2 fails here with "radioGroup2".
            id = R.id.radio_group2;
            RadioGroup radioGroup2 = rootView.findViewById(id);
            if (radioGroup2 == null) {
                missingId = "radioGroup2";
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = rootView.findViewById(id);
            if (seekbar == null) {
                missingId = "seekbar";
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                missingId = "tvCancel";
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = rootView.findViewById(id);
            if (tvIntro == null) {
                missingId = "tvIntro";
                break missingId;
            }

            // Last lookup; reaching the return below means all fifteen children were found.
            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                missingId = "tvLocation";
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new ActivityDietMomentsBinding((LinearLayout) rootView, btnNext, checkbox,
                    etContent, etRemarks, gridView, ivIntro, layoutContent, layoutHint,
                    layoutLocation, radioGroup, radioGroup2, seekbar, tvCancel, tvIntro,
                    tvLocation);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
