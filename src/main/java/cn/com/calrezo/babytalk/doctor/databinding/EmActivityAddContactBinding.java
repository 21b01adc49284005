/*
 * Binds the em_activity_add_contact layout: an ImageView, an EditText, a Button, a RelativeLayout
 * and a TextView, all under a LinearLayout root. Creating the binding runs from inflate to bind,
 * which looks up the five views by ID in field order; finding them all builds the binding, and the
 * first gap ends in a NullPointerException naming that field.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmActivityAddContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final EditText editNote;

  @NonNull
  public final Button indicator;

  @NonNull
  public final RelativeLayout llUser;

  @NonNull
  public final TextView name;

  private EmActivityAddContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull EditText editNote, @NonNull Button indicator, @NonNull RelativeLayout llUser,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.editNote = editNote;
    this.indicator = indicator;
    this.llUser = llUser;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; when attachToParent is true the root is
    // added by hand, and the parent must not be null.
    View root = inflater.inflate(R.layout.em_activity_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityAddContactBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingName;
    // Typed locals check each match: a view found under an expected ID but of another class, such
    // as a TextView at edit_note, throws a ClassCastException instead of breaking out.
    missingId: {
      missingName = "avatar";
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingName = "editNote";
      EditText editNote = rootView.findViewById(R.id.edit_note);
      if (editNote == null) {
        break missingId;
      }

      missingName = "indicator";
      Button indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingName = "llUser";
      RelativeLayout llUser = rootView.findViewById(R.id.ll_user);
      if (llUser == null) {
        break missingId;
      }

      missingName = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // bind accepts any View, but this cast needs it to be a LinearLayout; anything else throws
      // ClassCastException.
      return new EmActivityAddContactBinding((LinearLayout) rootView, avatar, editNote, indicator,
          llUser, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
