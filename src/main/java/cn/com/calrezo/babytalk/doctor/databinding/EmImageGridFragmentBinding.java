/*
 * Binds the em_image_grid_fragment layout, whose root is a GridView, and separately holds the
 * GridView found by id gridView. inflate builds the tree, and bind performs the lookup and the
 * cast.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.GridView;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmImageGridFragmentBinding implements ViewBinding {
  private final GridView rootView;

  public final GridView gridView;

  private EmImageGridFragmentBinding(GridView rootView, GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  public GridView getRoot() {
    return rootView;
  }

  public static EmImageGridFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmImageGridFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_image_grid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmImageGridFragmentBinding bind(View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.gridView;
      missingId = "gridView";
      // findViewById checks the view it is called on before its children. If the root itself
      // carries this id, gridView and rootView are the same object.
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a GridView.
      return new EmImageGridFragmentBinding((GridView) rootView, gridView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
