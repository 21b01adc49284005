/*
 * Binds the dialog_answer layout, a LinearLayout root containing a Button and an EditText. The
 * inflate overloads hand the new tree to bind, which looks up bt_submit and then et_answer. It
 * throws a NullPointerException naming the first absent one, so a returned binding always holds
 * both views.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

/**
 * dialog_answer.xml
 */
public final class DialogAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etAnswer;

  private DialogAnswerBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etAnswer) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etAnswer = etAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true, the root is added to parent here, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerBinding bind(@NonNull View rootView) {
    // Set to the field name before each lookup so the throw below can report which view was
    // absent, such as etAnswer when only et_answer is missing.
    String missingId;
    missingId: {
      missingId = "btSubmit";
      Button btSubmit = rootView.findViewById(R.id.bt_submit);
      if (btSubmit == null) {
        break missingId;
      }

      missingId = "etAnswer";
      EditText etAnswer = rootView.findViewById(R.id.et_answer);
      if (etAnswer == null) {
        break missingId;
      }

      return new DialogAnswerBinding((LinearLayout) rootView, btSubmit, etAnswer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
