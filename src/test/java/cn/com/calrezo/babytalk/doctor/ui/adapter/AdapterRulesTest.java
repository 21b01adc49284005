package cn.com.calrezo.babytalk.doctor.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list rules the paged lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {

    /** Callers only notify the wrapped adapter; the wrapper must pass that on, shifted past its headers. */
    @Test
    public void headerWrapperForwardsTheWrappedAdaptersChanges() {
        final List<String> rows = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> inner = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            public int getItemCount() { return rows.size(); }
        };
        HeaderViewRecyclerAdapter wrapper = new HeaderViewRecyclerAdapter(inner);
        View header = new View(RuntimeEnvironment.getApplication());
        View footer = new View(RuntimeEnvironment.getApplication());
        wrapper.addHeaderView(header);
        wrapper.addFooterView(footer);
        final List<String> events = new ArrayList<>();
        wrapper.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onChanged() { events.add("changed"); }
            public void onItemRangeInserted(int start, int count) { events.add("inserted " + start + "+" + count); }
            public void onItemRangeRemoved(int start, int count) { events.add("removed " + start + "+" + count); }
        });

        rows.add("a");
        rows.add("b");
        inner.notifyItemRangeInserted(0, 2);
        rows.remove(1);
        inner.notifyItemRemoved(1);
        rows.clear();
        inner.notifyDataSetChanged();
        assertEquals("[inserted 1+2, removed 2+1, changed]", events.toString());

        rows.add("c");
        assertEquals(3, wrapper.getItemCount());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertSame(header, wrapper.onCreateViewHolder(parent, wrapper.getItemViewType(0)).itemView);
        assertEquals(0, wrapper.getItemViewType(1));
        assertSame(footer, wrapper.onCreateViewHolder(parent, wrapper.getItemViewType(2)).itemView);
    }
}
