/*
 * Binds the em_search_bar_with_padding layout to its EditText and ImageButton. bind checks for
 * both views and builds the object only when each is present, and the inflate overloads inflate
 * the layout first and then defer to bind. The root RelativeLayout is available from getRoot.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import cn.com.calrezo.babytalk.doctor.R;

public final class EmSearchBarWithPaddingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText query;

  public final ImageButton searchClear;

  private EmSearchBarWithPaddingBinding(RelativeLayout rootView, EditText query,
      ImageButton searchClear) {
    this.rootView = rootView;
    this.query = query;
    this.searchClear = searchClear;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EmSearchBarWithPaddingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmSearchBarWithPaddingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view. addView then attaches
    // it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.em_search_bar_with_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmSearchBarWithPaddingBinding bind(View rootView) {
    // Each lookup records the field name reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.query;
      missingId = "query";
      EditText query = (EditText) rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      // Runs only after query is found; if query is absent instead, this lookup never happens and
      // the message names query.
      id = R.id.search_clear;
      missingId = "searchClear";
      ImageButton searchClear = (ImageButton) rootView.findViewById(id);
      if (searchClear == null) {
        break missingId;
      }

      return new EmSearchBarWithPaddingBinding((RelativeLayout) rootView, query, searchClear);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
