/*
 * Binds the em_activity_public_groups_search layout, exposing an EditText, a Button, an ImageView,
 * two TextViews and two RelativeLayouts beside the LinearLayout root. inflate creates the view
 * tree and hands it to bind. bind resolves the seven ids one after another and either builds the
 * holder with all of them or throws as soon as one is absent. The fields are final and are set
 * once, in the private constructor.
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

public final class EmActivityPublicGroupsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addListFriends;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final EditText etSearchId;

  @NonNull
  public final TextView name;

  /**
   * rlSearchedGroup and title are RelativeLayout containers inside the root. The widgets under
   * them are found by searching the whole tree, not through these fields.
   */
  @NonNull
  public final RelativeLayout rlSearchedGroup;

  @NonNull
  public final Button search;

  @NonNull
  public final RelativeLayout title;

  /**
   * Reached only from bind, once all seven views have been found; the argument order must match
   * the parameter order.
   */
  private EmActivityPublicGroupsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addListFriends, @NonNull ImageView avatar, @NonNull EditText etSearchId,
      @NonNull TextView name, @NonNull RelativeLayout rlSearchedGroup, @NonNull Button search,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.addListFriends = addListFriends;
    this.avatar = avatar;
    this.etSearchId = etSearchId;
    this.name = name;
    this.rlSearchedGroup = rlSearchedGroup;
    this.search = search;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityPublicGroupsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Callers of this overload get a detached root and must place it in a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityPublicGroupsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null; with a null parent the root gets none
    // from a container.
    View root = inflater.inflate(R.layout.em_activity_public_groups_search, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityPublicGroupsSearchBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // This labeled block is the single exit for all seven failed lookups; only a full pass reaches
    // the return inside it.
    missingId: {
      id = R.id.add_list_friends;
      missingId = "addListFriends";
      TextView addListFriends = rootView.findViewById(id);
      if (addListFriends == null) {
        break missingId;
      }

      id = R.id.avatar;
      missingId = "avatar";
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.et_search_id;
      missingId = "etSearchId";
      EditText etSearchId = rootView.findViewById(id);
      if (etSearchId == null) {
        break missingId;
      }

      // Each id must resolve to a view whose class matches the declared variable type, or the
      // implicit cast in findViewById fails before the null check runs.
      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_searched_group;
      missingId = "rlSearchedGroup";
      RelativeLayout rlSearchedGroup = rootView.findViewById(id);
      if (rlSearchedGroup == null) {
        break missingId;
      }

      id = R.id.search;
      missingId = "search";
      Button search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new EmActivityPublicGroupsSearchBinding((LinearLayout) rootView, addListFriends, avatar,
          etSearchId, name, rlSearchedGroup, search, title);
    }
    // Example: if R.id.search is missing, the first five lookups succeed and the sixth breaks out.
    // The message reads "Missing required view with ID: search", and the five views already found
    // are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
