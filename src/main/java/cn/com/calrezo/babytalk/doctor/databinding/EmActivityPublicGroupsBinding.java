/*
 * Binds the em_activity_public_groups layout: a Button, a ListView, a ProgressBar, a TextView and
 * a search bar whose own views are held by a nested EmSearchBarWithPaddingBinding. inflate builds
 * the tree and calls bind, which checks each id in order. For the search bar, bind first finds its
 * container view and then passes it to the nested binding's bind. The first absent view ends
 * binding with a NullPointerException that names its field.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmActivityPublicGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the nested binding rather than a raw view, so callers reach the search bar's children
   * through it. It is built from the view found under R.id.search_bar_view.
   */
  @NonNull
  public final EmSearchBarWithPaddingBinding searchBarView;

  @NonNull
  public final TextView tvTitle;

  private EmActivityPublicGroupsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull ListView list, @NonNull ProgressBar progressBar,
      @NonNull EmSearchBarWithPaddingBinding searchBarView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.list = list;
    this.progressBar = progressBar;
    this.searchBarView = searchBarView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityPublicGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityPublicGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_activity_public_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityPublicGroupsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_search;
      missingId = "btnSearch";
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.list;
      missingId = "list";
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressBar;
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_bar_view;
      missingId = "searchBarView";
      // Looked up as a plain View because only the nested binding needs it; the views inside it
      // are resolved by EmSearchBarWithPaddingBinding.bind.
      View searchBarView = rootView.findViewById(id);
      if (searchBarView == null) {
        break missingId;
      }
      // This call sits between the searchBarView and tvTitle checks, so a missing tvTitle is only
      // detected after the nested binding has been built.
      EmSearchBarWithPaddingBinding binding_searchBarView = EmSearchBarWithPaddingBinding.bind(searchBarView);

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EmActivityPublicGroupsBinding((LinearLayout) rootView, btnSearch, list, progressBar,
          binding_searchBarView, tvTitle);
    }
    // Example: if R.id.progressBar is absent, btnSearch and list are found first, then the break
    // leads here and the message names progressBar; the views already found are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
