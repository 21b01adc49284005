package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.NoScrollGridView;

/**
 * A view binding class for the layout 'fragment_pregnant.xml'.
 */
public final class FragmentPregnantBinding implements ViewBinding {
  /**
   * The root view of this view binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view bound to the ID 'gridView1'.
   */
  @NonNull
  public final NoScrollGridView gridView1;

  /**
   * The view bound to the ID 'gridView2'.
   */
  @NonNull
  public final NoScrollGridView gridView2;

  /**
   * The view bound to the ID 'tv_children'.
   */
  @NonNull
  public final TextView tvChildren;

  /**
   * The view bound to the ID 'tv_pregnant'.
   */
  @NonNull
  public final TextView tvPregnant;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private FragmentPregnantBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gridView1, @NonNull NoScrollGridView gridView2,
      @NonNull TextView tvChildren, @NonNull TextView tvPregnant) {
    this.rootView = rootView;
    this.gridView1 = gridView1;
    this.gridView2 = gridView2;
    this.tvChildren = tvChildren;
    this.tvPregnant = tvPregnant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static FragmentPregnantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file, and optionally attach
   * it to the parent view.
   * <p>
   *
   * @param parent       The parent view that this instance's root view will be attached to.
   *                     Note: This will not be used for inflating the layout, only a source for generating LayoutParams.
   * @param attachToParent Whether to attach the inflated hierarchy to the parent view.
   */
  @NonNull
  public static FragmentPregnantBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than parent. Parent only
    // supplies LayoutParams, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pregnant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view, which must have the root of this layout, to a new instance of its
   * binding class.
   *
   * @throws NullPointerException if the view tree is missing required views.
   */
  @NonNull
  public static FragmentPregnantBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "gridView1";
      // The found view is cast to NoScrollGridView at this assignment. A plain view of another
      // class under 'gridView1' throws ClassCastException here.
      NoScrollGridView gridView1 = rootView.findViewById(R.id.gridView1);
      if (gridView1 == null) {
        break missingId;
      }

      missingId = "gridView2";
      NoScrollGridView gridView2 = rootView.findViewById(R.id.gridView2);
      if (gridView2 == null) {
        break missingId;
      }

      // The name reported on failure is the field name "tvChildren", not the layout ID
      // 'tv_children'.
      missingId = "tvChildren";
      TextView tvChildren = rootView.findViewById(R.id.tv_children);
      if (tvChildren == null) {
        break missingId;
      }

      missingId = "tvPregnant";
      TextView tvPregnant = rootView.findViewById(R.id.tv_pregnant);
      if (tvPregnant == null) {
        break missingId;
      }

      // The root cast comes after all four lookups. A root that is not a LinearLayout but has
      // every ID throws ClassCastException instead of the NullPointerException below.
      return new FragmentPregnantBinding((LinearLayout) rootView, gridView1, gridView2, tvChildren,
          tvPregnant);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
