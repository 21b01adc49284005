/*
 * Binds the item_children_group layout, a LinearLayout root that contains a single
 * NoScrollGridView, gridView. The inflate overloads create the view and pass it to bind. bind
 * looks up gridView by ID, throws naming gridView if it is absent, and otherwise wraps the root
 * and the grid in a new instance.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.NoScrollGridView;

public final class ItemChildrenGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gridView;

  private ItemChildrenGroupBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_children_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenGroupBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "gridView";
      // The result is assigned to NoScrollGridView, so a view of another class under R.id.gridView
      // throws ClassCastException rather than the missing-view error.
      NoScrollGridView gridView = rootView.findViewById(R.id.gridView);
      if (gridView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemChildrenGroupBinding((LinearLayout) rootView, gridView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
