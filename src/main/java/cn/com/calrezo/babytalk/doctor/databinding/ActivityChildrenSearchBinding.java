/*
 * Binds activity_children_search: a LinearLayout root with a Button, two EditTexts, a Spinner and
 * a TextView, exposed through final fields. Both inflate overloads end in bind, which resolves the
 * five children by ID in a fixed order and throws on the first one absent, so a returned binding
 * has every field set.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityChildrenSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btSearch;

    @NonNull
    public final EditText edIdno;

    @NonNull
    public final EditText edName;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView tvType;

    /**
     * Both EditTexts share a type, so passing edIdno and edName in swapped order would compile;
     * the call in bind keeps them in field order.
     */
    private ActivityChildrenSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btSearch,
            @NonNull EditText edIdno, @NonNull EditText edName, @NonNull Spinner spinner,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.btSearch = btSearch;
        this.edIdno = edIdno;
        this.edName = edName;
        this.spinner = spinner;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChildrenSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChildrenSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by the addView below, which needs a non-null parent;
        // inflate(inflater) passes null and false and returns a detached root.
        View root = inflater.inflate(R.layout.activity_children_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChildrenSearchBinding bind(@NonNull View rootView) {
        // The first required view that is not found names the exception.
        int id;
        String missingId;
        // The order is bt_search, ed_idno, ed_name, spinner, tv_type; for a layout with only the
        // Button and Spinner, the first failure is ed_idno, reported as "Missing required view
        // with ID: edIdno".
        missingId: {
            id = R.id.bt_search;
            Button btSearch = rootView.findViewById(id);
            if (btSearch == null) {
                missingId = "btSearch";
                break missingId;
            }

            id = R.id.ed_idno;
            EditText edIdno = rootView.findViewById(id);
            if (edIdno == null) {
                missingId = "edIdno";
                break missingId;
            }

            id = R.id.ed_name;
            EditText edName = rootView.findViewById(id);
            if (edName == null) {
                missingId = "edName";
                break missingId;
            }

            // findViewById's result is cast to the declared local type, so a view with this ID
            // that is not a Spinner throws ClassCastException rather than being reported missing.
            id = R.id.spinner;
            Spinner spinner = rootView.findViewById(id);
            if (spinner == null) {
                missingId = "spinner";
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                missingId = "tvType";
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException for any other root type.
            return new ActivityChildrenSearchBinding((LinearLayout) rootView, btSearch, edIdno,
                    edName, spinner, tvType);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
