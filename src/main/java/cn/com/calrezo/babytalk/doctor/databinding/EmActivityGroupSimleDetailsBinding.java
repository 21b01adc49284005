/*
 * Holds typed references to the seven child views of the em_activity_group_simle_details layout
 * under a LinearLayout root, among them an ImageView, a Button, a ProgressBar and three TextViews.
 * Instances come only from bind, called directly or through either inflate overload. bind checks
 * each view by id and throws, naming the first one absent. All fields are final, so the references
 * never change after bind returns.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmActivityGroupSimleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Button btnAddToGroup;

  /**
   * A LinearLayout inside the root, found by R.id.email_contanier; if it is absent, the error
   * message reports the field name emailContanier.
   */
  @NonNull
  public final LinearLayout emailContanier;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvIntroduction;

  /**
   * Assigns the arguments with no checks; bind is its only caller and has already rejected any
   * null view.
   */
  private EmActivityGroupSimleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull Button btnAddToGroup,
      @NonNull LinearLayout emailContanier, @NonNull ProgressBar loading, @NonNull TextView name,
      @NonNull TextView tvAdmin, @NonNull TextView tvIntroduction) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnAddToGroup = btnAddToGroup;
    this.emailContanier = emailContanier;
    this.loading = loading;
    this.name = name;
    this.tvAdmin = tvAdmin;
    this.tvIntroduction = tvIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityGroupSimleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityGroupSimleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.em_activity_group_simle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityGroupSimleDetailsBinding bind(@NonNull View rootView) {
    // Records the field name of the first missing view for the error message.
    String missingId;
    // Example: a layout with avatar and btn_add_to_group but no email_contanier stops at the third
    // lookup. It skips loading, name, tv_admin and tv_introduction, and throws with missingId set
    // to "emailContanier".
    missingId: {
      missingId = "avatar";
      ImageView avatar = (ImageView) rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "btnAddToGroup";
      Button btnAddToGroup = (Button) rootView.findViewById(R.id.btn_add_to_group);
      if (btnAddToGroup == null) {
        break missingId;
      }

      missingId = "emailContanier";
      LinearLayout emailContanier = (LinearLayout) rootView.findViewById(R.id.email_contanier);
      if (emailContanier == null) {
        break missingId;
      }

      missingId = "loading";
      ProgressBar loading = (ProgressBar) rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "tvAdmin";
      TextView tvAdmin = (TextView) rootView.findViewById(R.id.tv_admin);
      if (tvAdmin == null) {
        break missingId;
      }

      missingId = "tvIntroduction";
      TextView tvIntroduction = (TextView) rootView.findViewById(R.id.tv_introduction);
      if (tvIntroduction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type with all seven
      // children present throws ClassCastException.
      return new EmActivityGroupSimleDetailsBinding((LinearLayout) rootView, avatar, btnAddToGroup,
          emailContanier, loading, name, tvAdmin, tvIntroduction);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
