/*
 * Supplies typed handles to the avatar and name views of the em_row_group layout. inflate builds
 * the layout and delegates to bind, which looks both views up and throws NullPointerException
 * naming the first one not found. The RelativeLayout root comes back from getRoot.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmRowGroupBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView avatar;

  public final TextView name;

  private EmRowGroupBinding(RelativeLayout rootView, ImageView avatar,
      TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EmRowGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmRowGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_row_group, parent, false);
    // Adding after inflation, instead of letting the inflater attach, keeps the returned root
    // equal to the inflated layout whichever flag is passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmRowGroupBinding bind(View rootView) {
    // Each lookup records the field name reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.avatar;
      missingId = "avatar";
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; a root that is not a RelativeLayout fails this
      // cast.
      return new EmRowGroupBinding((RelativeLayout) rootView, avatar, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
