/*
 * Holds non-null references to the ten views that bind requires in the activity_search layout: two
 * images, three layouts, three MyListView lists, the query input and a delete text. inflate builds
 * the tree from the layout resource and passes it to bind; callers holding a tree can call bind
 * directly. bind checks each id in field order and creates the binding only when all ten views are
 * found.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.MyListView;

/**
 * 搜索
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The exact view given to bind; getRoot returns it as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivNoData;

  public final LinearLayout layoutHistory;

  public final LinearLayout layoutLeft;

  public final LinearLayout layoutSearch;

  public final MyListView listChild;

  public final MyListView listPregnant;

  public final MyListView listView;

  public final EditText query;

  public final TextView tvDelete;

  /**
   * Only bind calls this, passing views in the same order as the fields; reordering parameters
   * without updating that call would silently put the wrong view into a field of the same type.
   */
  private ActivitySearchBinding(LinearLayout rootView, ImageView ivBack,
      ImageView ivNoData, LinearLayout layoutHistory,
      LinearLayout layoutLeft, LinearLayout layoutSearch,
      MyListView listChild, MyListView listPregnant, MyListView listView,
      EditText query, TextView tvDelete) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.layoutHistory = layoutHistory;
    this.layoutLeft = layoutLeft;
    this.layoutSearch = layoutSearch;
    this.listChild = listChild;
    this.listPregnant = listPregnant;
    this.listView = listView;
    this.query = query;
    this.tvDelete = tvDelete;
  }

  /**
   * The covariant return type saves callers from casting the root.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the return value, with layout
    // parameters suited to parent when one is given.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id that cannot be found ends the lookups, and the exception names that view.
   */
  public static ActivitySearchBinding bind(View rootView) {
    // Updated before every lookup, so its value at a break always matches the lookup that failed.
    String missingId;
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivNoData";
      ImageView ivNoData = rootView.findViewById(R.id.iv_no_data);
      if (ivNoData == null) {
        break missingId;
      }

      missingId = "layoutHistory";
      LinearLayout layoutHistory = rootView.findViewById(R.id.layout_history);
      if (layoutHistory == null) {
        break missingId;
      }

      missingId = "layoutLeft";
      LinearLayout layoutLeft = rootView.findViewById(R.id.layout_left);
      if (layoutLeft == null) {
        break missingId;
      }

      missingId = "layoutSearch";
      LinearLayout layoutSearch = rootView.findViewById(R.id.layout_search);
      if (layoutSearch == null) {
        break missingId;
      }

      missingId = "listChild";
      // The result of findViewById is cast to MyListView on assignment, so a view with this id of
      // another type throws ClassCastException.
      MyListView listChild = rootView.findViewById(R.id.list_child);
      if (listChild == null) {
        break missingId;
      }

      missingId = "listPregnant";
      MyListView listPregnant = rootView.findViewById(R.id.list_pregnant);
      if (listPregnant == null) {
        break missingId;
      }

      missingId = "listView";
      // This id is written in camelCase, unlike the others, and must match the layout exactly.
      MyListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      missingId = "query";
      EditText query = rootView.findViewById(R.id.query);
      if (query == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new ActivitySearchBinding((LinearLayout) rootView, ivBack, ivNoData, layoutHistory,
          layoutLeft, layoutSearch, listChild, listPregnant, listView, query, tvDelete);
    }
    // For example, if only tv_delete is missing, the message is "Missing required view with ID:
    // tvDelete".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
