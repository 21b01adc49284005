/*
 * Gives typed access to the activity_medicine_library layout: a floating header label, a list
 * inside a relative layout, a loading section with its label, a sidebar of type
 * MedicineLibrarySidebar, and an embedded search bar. The inflate overloads build the tree and
 * pass it to bind. bind finds each child by id and hands the search bar view to
 * SearchBarWithPaddingBinding.bind, so the result holds a nested binding rather than a raw view. A
 * missing child stops binding with a NullPointerException that names it.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.ui.medicine.MedicineLibrarySidebar;

public final class ActivityMedicineLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RelativeLayout rlList;

  /**
   * A nested binding for the included search bar, built in bind from the view found under the
   * search_bar_view id.
   */
  @NonNull
  public final SearchBarWithPaddingBinding searchBarView;

  @NonNull
  public final MedicineLibrarySidebar sidebar;

  @NonNull
  public final TextView tvLoading;

  /**
   * Private, so instances are built only by bind once every lookup has succeeded.
   */
  private ActivityMedicineLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView floatingHeader, @NonNull ListView list, @NonNull LinearLayout llLoading,
      @NonNull RelativeLayout rlList, @NonNull SearchBarWithPaddingBinding searchBarView,
      @NonNull MedicineLibrarySidebar sidebar, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.list = list;
    this.llLoading = llLoading;
    this.rlList = rlList;
    this.searchBarView = searchBarView;
    this.sidebar = sidebar;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attaching happens only when the flag below is set, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_medicine_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineLibraryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The field name is stored before each lookup, so on a break missingId names the first child
    // that was absent, in the order floating header, list, loading section, relative layout,
    // search bar, sidebar, loading label.
    missingId: {
      id = R.id.floating_header;
      missingId = "floatingHeader";
      TextView floatingHeader = rootView.findViewById(id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.list;
      missingId = "list";
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      missingId = "llLoading";
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rl_list;
      missingId = "rlList";
      RelativeLayout rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.search_bar_view;
      missingId = "searchBarView";
      // Looked up as a plain View, since only its presence is checked here and its contents are
      // bound by the nested binding.
      View searchBarView = rootView.findViewById(id);
      if (searchBarView == null) {
        break missingId;
      }
      // Runs before the sidebar and tvLoading lookups, so any exception thrown by the nested bind
      // propagates out of this method before those two views are ever checked.
      SearchBarWithPaddingBinding binding_searchBarView = SearchBarWithPaddingBinding.bind(searchBarView);

      id = R.id.sidebar;
      missingId = "sidebar";
      MedicineLibrarySidebar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      missingId = "tvLoading";
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityMedicineLibraryBinding((LinearLayout) rootView, floatingHeader, list,
          llLoading, rlList, binding_searchBarView, sidebar, tvLoading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
