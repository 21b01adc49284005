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
 * A view binding class for the layout 'fragment_evaluation_yf.xml'.
 */
public final class FragmentEvaluationYfBinding implements ViewBinding {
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

  private FragmentEvaluationYfBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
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
  public static FragmentEvaluationYfBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build LayoutParams from, and nothing is attached.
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
  public static FragmentEvaluationYfBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent
  ) {
    // Attaching is done by hand below because inflating with attach true would return parent, not
    // the root that bind needs. A null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_evaluation_yf, parent, false);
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
  public static FragmentEvaluationYfBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always names the view being looked up, so the throw below reports the first absent
    // one.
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

      // The cast runs only after both views are found. A non-LinearLayout root with these IDs
      // fails with ClassCastException, not the NullPointerException below.
      return new FragmentEvaluationYfBinding((LinearLayout) rootView, rv, swiperefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
