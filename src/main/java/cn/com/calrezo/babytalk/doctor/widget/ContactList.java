/*
 * Inflates a list with an EaseSidebar and builds the row adapter through createAdapter, which
 * subclasses override. init keeps a reference to the caller's list and gives the adapter a copy.
 * refresh, posted to the main looper, reloads the adapter from that reference and also notifies
 * any other BaseAdapter the ListView is showing. filter hands a query to the adapter's filter, so
 * it needs init(List) to have run.
 */
package cn.com.calrezo.babytalk.doctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.hyphenate.easeui.widget.EaseSidebar;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.ui.adapter.MyPregnantAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 按首字母分组的孕妇列表，右侧字母条跳到对应分组（用 MyPregnantAdapter）。
 * init 记住调用方的列表；调用方改动该列表后 refresh 重新显示。
 */
public class ContactList extends RelativeLayout {

    /**
     * The caller's own list, not a copy; the caller's edits to it appear after refresh.
     */
    protected List<MyPregnant> contactList;
    protected ListView listView;
    protected EaseSidebar sidebar;
    protected ArrayAdapter<MyPregnant> adapter;
    /**
     * Read from ctsListShowSiderBar, default true. When false, init doesn't bind the sidebar to
     * the list.
     */
    protected boolean showSiderBar;
    /**
     * refresh posts here, so adapter changes run on the main thread whichever thread calls it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ContactList(Context context) {
        super(context);
        init(context, null);
    }

    public ContactList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ContactList(Context context, AttributeSet attrs, int defStyle) {
        // The style argument is dropped; this goes through the two-argument constructor.
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With null attrs, the default of true applies.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EaseContactList);
        showSiderBar = ta.getBoolean(R.styleable.EaseContactList_ctsListShowSiderBar, true);
        ta.recycle();
        LayoutInflater.from(context).inflate(R.layout.ease_widget_contact_list, this);
        listView = (ListView) findViewById(R.id.list);
        sidebar = (EaseSidebar) findViewById(R.id.sidebar);
        if (!showSiderBar) {
            sidebar.setVisibility(View.GONE);
        }
    }

    /** 每行的适配器；rows 是列表的副本，过滤、清空适配器不会改动调用方的列表。 */
    protected ArrayAdapter<MyPregnant> createAdapter(List<MyPregnant> rows) {
        return new MyPregnantAdapter(getContext(), 0, rows);
    }

    public void init(List<MyPregnant> contactList) {
        this.contactList = contactList;
        // Later edits to the caller's list reach this adapter only through refresh. Calling init
        // again replaces the adapter.
        adapter = createAdapter(new ArrayList<>(contactList));
        listView.setAdapter(adapter);
        if (showSiderBar) {
            // The sidebar jumps to a letter group by scrolling this ListView.
            sidebar.setListView(listView);
        }
    }

    public void refresh() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Before init(List) there is no adapter, so a refresh does nothing.
                if (adapter != null) {
                    adapter.clear();
                    // Rebuilt from a fresh copy each time, so the adapter never holds the caller's
                    // list itself.
                    adapter.addAll(new ArrayList<>(contactList));
                    adapter.notifyDataSetChanged();
                }
                // 时间排序时列表显示的是调用方另设的适配器 (持有同一个列表), 它也要刷新
                ListAdapter shown = listView.getAdapter() instanceof HeaderViewListAdapter
                        ? ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter() : listView.getAdapter();
                // A HeaderViewListAdapter, which ListView uses once header or footer views are
                // added, is unwrapped first. The adapter it wraps is notified only when it differs
                // from the own adapter, which was already updated above.
                if (shown != adapter && shown instanceof BaseAdapter) {
                    ((BaseAdapter) shown).notifyDataSetChanged();
                }
            }
        });
    }

    public void filter(CharSequence query) {
        // Filter.filter works in the background and publishes its result on the main thread.
        adapter.getFilter().filter(query);
    }

    public ListView getListView() {
        return listView;
    }

    public void setShowSiderBar(boolean flag) {
        // Only visibility changes; the sidebar's binding to the list stays as init left it.
        sidebar.setVisibility(flag ? View.VISIBLE : View.GONE);
    }
}
