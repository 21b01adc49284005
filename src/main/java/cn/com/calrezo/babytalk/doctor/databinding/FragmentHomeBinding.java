package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;

/**
 * A view binding class for the layout 'fragment_home.xml'.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root view of this view binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view bound to the ID 'iv_chanhou'.
   */
  @NonNull
  public final ImageView ivChanhou;

  /**
   * The view bound to the ID 'iv_child'.
   */
  @NonNull
  public final ImageView ivChild;

  /**
   * The view bound to the ID 'iv_pregnant'.
   */
  @NonNull
  public final ImageView ivPregnant;

  /**
   * The view bound to the ID 'iv_pyq'.
   */
  @NonNull
  public final ImageView ivPyq;

  /**
   * The view bound to the ID 'iv_xinshenger'.
   */
  @NonNull
  public final ImageView ivXinshenger;

  /**
   * The view bound to the ID 'layout1'.
   */
  @NonNull
  public final LinearLayout layout1;

  /**
   * The view bound to the ID 'layout2'.
   */
  @NonNull
  public final LinearLayout layout2;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChanhou,
      @NonNull ImageView ivChild, @NonNull ImageView ivPregnant, @NonNull ImageView ivPyq,
      @NonNull ImageView ivXinshenger, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2) {
    this.rootView = rootView;
    this.ivChanhou = ivChanhou;
    this.ivChild = ivChild;
    this.ivPregnant = ivPregnant;
    this.ivPyq = ivPyq;
    this.ivXinshenger = ivXinshenger;
    this.layout1 = layout1;
    this.layout2 = layout2;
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. Parent gives LayoutParams only.
    // It must not be null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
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
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    String missingId;
    // Breaking out of this block skips the return and lands on the throw. missingId then holds the
    // name set just before the failed lookup.
    missingId: {
      // Messages use the field name, e.g. "ivChanhou", not the layout ID 'iv_chanhou'.
      missingId = "ivChanhou";
      ImageView ivChanhou = rootView.findViewById(R.id.iv_chanhou);
      if (ivChanhou == null) {
        break missingId;
      }

      missingId = "ivChild";
      ImageView ivChild = rootView.findViewById(R.id.iv_child);
      if (ivChild == null) {
        break missingId;
      }

      missingId = "ivPregnant";
      ImageView ivPregnant = rootView.findViewById(R.id.iv_pregnant);
      if (ivPregnant == null) {
        break missingId;
      }

      missingId = "ivPyq";
      ImageView ivPyq = rootView.findViewById(R.id.iv_pyq);
      if (ivPyq == null) {
        break missingId;
      }

      missingId = "ivXinshenger";
      ImageView ivXinshenger = rootView.findViewById(R.id.iv_xinshenger);
      if (ivXinshenger == null) {
        break missingId;
      }

      missingId = "layout1";
      LinearLayout layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      missingId = "layout2";
      LinearLayout layout2 = rootView.findViewById(R.id.layout2);
      if (layout2 == null) {
        break missingId;
      }

      // The cast happens last, so a root of the wrong type with all seven IDs throws
      // ClassCastException instead of naming a missing view.
      return new FragmentHomeBinding((LinearLayout) rootView, ivChanhou, ivChild, ivPregnant, ivPyq,
          ivXinshenger, layout1, layout2);
    }
    // With layout1 and layout2 both absent, only the first is reported: "Missing required view
    // with ID: layout1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
