/*
 * Gives typed access to the seven named views of the activity_message_code2 layout: a next button,
 * mobile and code inputs, a message section and three text labels. The inflate overloads build the
 * tree and pass its root to bind. bind finds each view by id and throws a NullPointerException
 * naming the first one that is missing. The result holds the root and the children in final fields
 * for the life of that tree.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class ActivityMessageCode2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the bt_next and ed_mobile ids and field names with the activity_message_code binding,
   * but it is looked up in this layout's own tree.
   */
  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText edMobile;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNewCode;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private ActivityMessageCode2Binding(@NonNull LinearLayout rootView, @NonNull Button btNext,
      @NonNull EditText edMobile, @NonNull EditText etCode, @NonNull LinearLayout layoutMessage,
      @NonNull TextView tvContent, @NonNull TextView tvMessage, @NonNull TextView tvNewCode) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.edMobile = edMobile;
    this.etCode = etCode;
    this.layoutMessage = layoutMessage;
    this.tvContent = tvContent;
    this.tvMessage = tvMessage;
    this.tvNewCode = tvNewCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; it joins the parent only in the step below.
    View root = inflater.inflate(R.layout.activity_message_code2, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCode2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Names are stored before each lookup, so a break reports the first missing view in lookup
    // order. For example, with et_code and tv_message both absent, the message ends in "etCode".
    missingId: {
      id = R.id.bt_next;
      missingId = "btNext";
      Button btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ed_mobile;
      missingId = "edMobile";
      EditText edMobile = rootView.findViewById(id);
      if (edMobile == null) {
        break missingId;
      }

      id = R.id.et_code;
      missingId = "etCode";
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.layout_message;
      missingId = "layoutMessage";
      LinearLayout layoutMessage = rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_new_code;
      missingId = "tvNewCode";
      TextView tvNewCode = rootView.findViewById(id);
      if (tvNewCode == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a LinearLayout for the cast
      // to work.
      return new ActivityMessageCode2Binding((LinearLayout) rootView, btNext, edMobile, etCode,
          layoutMessage, tvContent, tvMessage, tvNewCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
