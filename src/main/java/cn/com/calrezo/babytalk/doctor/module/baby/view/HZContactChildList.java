/*
 * A RelativeLayout that holds a ListView of MyPregnant entries and an optional EaseSidebar, styled
 * from EaseContactList attributes. init(List) has to run before refresh or filter can work,
 * because it builds the HZMyChildAdapter over a copy of the list and attaches the sidebar. refresh
 * posts a message to a Handler, which reloads the adapter from the stored list reference. Changes
 * the caller makes to that list therefore appear only after refresh. filter passes a query on to
 * the adapter's filter.
 */
package cn.com.calrezo.babytalk.doctor.module.baby.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.module.baby.adapter.HZMyChildAdapter;

import com.hyphenate.easeui.widget.EaseSidebar;

import java.util.ArrayList;
import java.util.List;

/**
 * contact list <br/>
 * use HZMyChildAdapter
 */
public class HZContactChildList extends RelativeLayout {
    protected static final String TAG = HZContactChildList.class.getSimpleName();
    /**
     * The only message code handleMessage acts on; any other code falls through to the default
     * branch.
     */
    static final int MSG_UPDATE_LIST = 0;

    /**
     * Kept as the caller's own reference, so refresh picks up whatever that list holds at the
     * moment the message is handled.
     */
    protected List<MyPregnant> contactList;

    protected ListView listView;
    protected EaseSidebar sidebar;

    protected HZMyChildAdapter adapter;
    protected int primaryColor;
    protected int primarySize;
    protected Drawable initialLetterBg;
    protected int initialLetterColor;
    protected Context context;

    /**
     * Read from attributes and defaulting to true. It decides whether the sidebar starts hidden
     * and whether init(List) attaches it to the list view.
     */
    protected boolean showSiderBar;

    public HZContactChildList(Context context) {
        super(context);
        init(context, null);
    }

    public HZContactChildList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HZContactChildList(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        // styleable indices of EaseContactList
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EaseContactList);
        // These styleable indices are positional: 0 is the letter background, 1 the letter colour,
        // 2 the primary colour, 3 the primary size and 4 the sidebar flag.
        primaryColor = ta.getColor(2, 0);
        primarySize = ta.getDimensionPixelSize(3, 0);
        showSiderBar = ta.getBoolean(4, true);
        initialLetterBg = ta.getDrawable(0);
        initialLetterColor = ta.getColor(1, 0);
        ta.recycle();

        LayoutInflater.from(context).inflate(R.layout.ease_widget_contact_list, this);

        listView = (ListView) findViewById(R.id.list);
        sidebar = (EaseSidebar) findViewById(R.id.sidebar);

        if (!showSiderBar) {
            sidebar.setVisibility(View.GONE);
        }
    }

    /**
     * init list
     *
     * @param contactList
     */
    public void init(List<MyPregnant> contactList) {
        this.contactList = contactList;
        // The adapter gets its own copy, so clearing or filtering it leaves the caller's list
        // untouched.
        adapter = new HZMyChildAdapter(context, 0, new ArrayList<>(contactList));
        listView.setAdapter(adapter);
        if (showSiderBar) {
            sidebar.setListView(listView);
        }
    }


    /**
     * refresh list
     */

    public void refresh() {
        Message msg = handler.obtainMessage(MSG_UPDATE_LIST);
        handler.sendMessage(msg);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_LIST:
                    if (adapter != null) {
                        // Clearing and then adding a fresh copy replaces the adapter contents
                        // completely. If the adapter is null, init(List) never ran and nothing
                        // changes.
                        adapter.clear();
                        adapter.addAll(new ArrayList<>(contactList));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * filter by the query string
     *
     * @param query
     */
    public void filter(CharSequence query) {
        adapter.getFilter().filter(query);
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Only visibility changes here. showSiderBar keeps its attribute value, and the sidebar is
     * attached to the list only in init(List).
     */
    public void setShowSiderBar(boolean flag) {
        if (flag) {
            sidebar.setVisibility(View.VISIBLE);
        } else {
            sidebar.setVisibility(View.GONE);
        }
    }

}
