package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.com.calrezo.babytalk.doctor.R;

/**
 * A view binding class for the layout 'fragment_img_sel.xml'.
 */
public final class FragmentImgSelBinding implements ViewBinding {
  /**
   * The root view of this view binding. getRoot returns it typed as RelativeLayout, so the layout
   * root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view bound to the ID 'btnAlbumSelected'.
   */
  @NonNull
  public final Button btnAlbumSelected;

  /**
   * The view bound to the ID 'rlBottom'.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * The view bound to the ID 'rvImageList'.
   */
  @NonNull
  public final RecyclerView rvImageList;

  private FragmentImgSelBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAlbumSelected, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvImageList) {
    this.rootView = rootView;
    this.btnAlbumSelected = btnAlbumSelected;
    this.rlBottom = rlBottom;
    this.rvImageList = rvImageList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static FragmentImgSelBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentImgSelBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than parent. Parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_img_sel, parent, false);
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
  public static FragmentImgSelBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Here the field names match the layout IDs, so the name in the exception is the ID itself.
      missingId = "btnAlbumSelected";
      Button btnAlbumSelected = rootView.findViewById(R.id.btnAlbumSelected);
      if (btnAlbumSelected == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rlBottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rvImageList";
      RecyclerView rvImageList = rootView.findViewById(R.id.rvImageList);
      if (rvImageList == null) {
        break missingId;
      }

      // rlBottom is a separate RelativeLayout found by ID. The root is the passed view, cast only
      // after all three lookups succeed.
      return new FragmentImgSelBinding((RelativeLayout) rootView, btnAlbumSelected, rlBottom,
          rvImageList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
