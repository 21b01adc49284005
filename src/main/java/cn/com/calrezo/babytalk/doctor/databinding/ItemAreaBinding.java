/*
 * Binds the item_area layout's LinearLayout and name text view to typed fields. The inflate
 * methods parse the layout and pass its root to bind. bind finds both views by ID and throws
 * naming the first one it cannot find.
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

public final class ItemAreaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvName;

    /**
     * Reached only from bind with both lookups already non-null, so neither field is ever null.
     */
    private ItemAreaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left false so the inflater returns the root rather than the parent; the
        // parent only lends layout parameters. addView then attaches the root, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAreaBinding bind(@NonNull View rootView) {
        // Remember the name of the view being looked up, so a missing one can be reported.
        String missingId;
        // If ll_item is missing, missingId is still "llItem" when the break runs, so the tv_name
        // lookup is skipped and the exception names llItem.
        missing: {
            missingId = "llItem";
            LinearLayout llItem = rootView.findViewById(R.id.ll_item);
            if (llItem == null) {
                break missing;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missing;
            }

            // The cast expects the layout's top view to be a LinearLayout; any other root fails
            // here with ClassCastException.
            return new ItemAreaBinding((LinearLayout) rootView, llItem, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
