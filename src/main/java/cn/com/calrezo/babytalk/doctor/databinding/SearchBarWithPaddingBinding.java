/*
 * Binds the search bar layout, handing callers its root RelativeLayout plus the query EditText,
 * the inner rlSearch RelativeLayout and the searchClear ImageButton. Either inflate overload
 * builds the view tree and passes it to bind, which looks up the three children once and fails
 * fast if any is absent.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class SearchBarWithPaddingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText query;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ImageButton searchClear;

  private SearchBarWithPaddingBinding(@NonNull RelativeLayout rootView, @NonNull EditText query,
      @NonNull RelativeLayout rlSearch, @NonNull ImageButton searchClear) {
    this.rootView = rootView;
    this.query = query;
    this.rlSearch = rlSearch;
    this.searchClear = searchClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarWithPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarWithPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent only as a source of layout parameters; the addView
    // below attaches when asked, and throws if parent is null at that point.
    View root = inflater.inflate(R.layout.search_bar_with_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarWithPaddingBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // Lookups run in field order, so when several views are missing the message names only the
    // first; with query present but rl_search absent it reports rlSearch, and searchClear is never
    // looked up.
    missingId: {
      missingId = "query";
      EditText query = rootView.findViewById(R.id.query);
      if (query == null) {
        break missingId;
      }

      missingId = "rlSearch";
      RelativeLayout rlSearch = rootView.findViewById(R.id.rl_search);
      if (rlSearch == null) {
        break missingId;
      }

      missingId = "searchClear";
      ImageButton searchClear = rootView.findViewById(R.id.search_clear);
      if (searchClear == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast to succeed; rlSearch is a separate
      // field resolved by its own ID.
      return new SearchBarWithPaddingBinding((RelativeLayout) rootView, query, rlSearch,
          searchClear);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
