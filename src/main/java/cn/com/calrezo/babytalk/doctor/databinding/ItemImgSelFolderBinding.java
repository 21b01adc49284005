/*
 * Binds the item_img_sel_folder layout, a LinearLayout root with two ImageViews, indicator and
 * ivFolder, and two TextViews, tvFolderName and tvImageNum. The inflate overloads create the view
 * and pass it to bind. bind looks up the four IDs in that order, stops at the first one missing,
 * and throws with that field's name. Otherwise it hands the root and all four views to the
 * constructor.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class ItemImgSelFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvImageNum;

  private ItemImgSelFolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView indicator,
      @NonNull ImageView ivFolder, @NonNull TextView tvFolderName, @NonNull TextView tvImageNum) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivFolder = ivFolder;
    this.tvFolderName = tvFolderName;
    this.tvImageNum = tvImageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgSelFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgSelFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the item root is what comes back. addView attaches it
    // afterwards only on request, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_img_sel_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgSelFolderBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if that view is missing.
    String missingId;
    // Example: if ivFolder and tvImageNum are both missing, indicator passes and missingId is set
    // to ivFolder. The break then fires, and the exception reads Missing required view with ID:
    // ivFolder, never mentioning tvImageNum.
    missingId: {
      missingId = "indicator";
      ImageView indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "ivFolder";
      ImageView ivFolder = rootView.findViewById(R.id.ivFolder);
      if (ivFolder == null) {
        break missingId;
      }

      missingId = "tvFolderName";
      TextView tvFolderName = rootView.findViewById(R.id.tvFolderName);
      if (tvFolderName == null) {
        break missingId;
      }

      missingId = "tvImageNum";
      TextView tvImageNum = rootView.findViewById(R.id.tvImageNum);
      if (tvImageNum == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemImgSelFolderBinding((LinearLayout) rootView, indicator, ivFolder, tvFolderName,
          tvImageNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
