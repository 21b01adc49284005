/*
 * Holds typed references to the six child views of the em_activity_group_search_message layout
 * under its LinearLayout root: a ListView, an EditText, an ImageButton and three TextViews. Both
 * inflate overloads build the layout from resources and pass the root to bind; the one-argument
 * form uses no parent. bind looks up each child by id in a fixed order and stops at the first one
 * absent, so an instance exists only when all six are present.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmActivityGroupSearchMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  /**
   * Found through R.id.query and cast to EditText; a view with that id but another type fails the
   * cast in bind instead of the null check.
   */
  @NonNull
  public final EditText query;

  @NonNull
  public final ImageButton searchClear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvSearch;

  private EmActivityGroupSearchMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listview, @NonNull EditText query, @NonNull ImageButton searchClear,
      @NonNull TextView tvCancel, @NonNull TextView tvNoResult, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.listview = listview;
    this.query = query;
    this.searchClear = searchClear;
    this.tvCancel = tvCancel;
    this.tvNoResult = tvNoResult;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityGroupSearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not resolved, and the caller must add
    // the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityGroupSearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of parent; when attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.em_activity_group_search_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityGroupSearchMessageBinding bind(@NonNull View rootView) {
    // Records the field name of the first missing view for the error message.
    String missingId;
    // missingId is set before every lookup, so after a break it names the view that just came back
    // null. For instance, a layout missing tv_no_result reports tvNoResult even if tv_search is
    // also missing, since tv_search is never checked.
    missingId: {
      missingId = "listview";
      ListView listview = (ListView) rootView.findViewById(R.id.listview);
      if (listview == null) {
        break missingId;
      }

      missingId = "query";
      EditText query = (EditText) rootView.findViewById(R.id.query);
      if (query == null) {
        break missingId;
      }

      missingId = "searchClear";
      ImageButton searchClear = (ImageButton) rootView.findViewById(R.id.search_clear);
      if (searchClear == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvNoResult";
      TextView tvNoResult = (TextView) rootView.findViewById(R.id.tv_no_result);
      if (tvNoResult == null) {
        break missingId;
      }

      missingId = "tvSearch";
      TextView tvSearch = (TextView) rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all six children have been
      // found.
      return new EmActivityGroupSearchMessageBinding((LinearLayout) rootView, listview, query,
          searchClear, tvCancel, tvNoResult, tvSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
