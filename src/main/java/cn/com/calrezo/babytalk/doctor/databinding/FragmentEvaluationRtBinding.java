package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

/**
 * A view binding class for the layout 'fragment_evaluation_rt.xml'.
 */
public final class FragmentEvaluationRtBinding implements ViewBinding {
  /**
   * The root view of this view binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view bound to the ID 'rv'.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The view bound to the ID 'swiperefresh'.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private FragmentEvaluationRtBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.rv = rv;
    this.swiperefresh = swiperefresh;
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
  public static FragmentEvaluationRtBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentEvaluationRtBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent
  ) {
    // Attach is left false here because inflate would otherwise return parent instead of the
    // inflated root. Parent then only supplies LayoutParams. With attachToParent true, parent must
    // not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_evaluation_rt, parent, false);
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
  public static FragmentEvaluationRtBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup stores its own name in missingId before it runs, so a break reports the first
    // view not found. Later views are not looked up.
    missingId: {
      missingId = "rv";
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      missingId = "swiperefresh";
      SwipeRefreshLayout swiperefresh = rootView.findViewById(R.id.swiperefresh);
      if (swiperefresh == null) {
        break missingId;
      }

      // Only the IDs and the root type are checked. A root from another layout that has 'rv' and
      // 'swiperefresh' also binds here.
      return new FragmentEvaluationRtBinding((LinearLayout) rootView, rv, swiperefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
