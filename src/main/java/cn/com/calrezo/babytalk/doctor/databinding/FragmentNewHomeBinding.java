package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

/**
 * A view binding class for the layout 'fragment_new_home.xml'.
 */
public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * The root view of this view binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view bound to the ID 'drawerLayout'.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Private, so drawerLayout is never null on any instance.
   */
  private FragmentNewHomeBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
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
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate keeps the returned view as the layout root. Parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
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
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The only required child. Without it the throw reports "drawerLayout".
      missingId = "drawerLayout";
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawerLayout);
      if (drawerLayout == null) {
        break missingId;
      }

      // The DrawerLayout is a child found by ID. The root itself must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new FragmentNewHomeBinding((LinearLayout) rootView, drawerLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
