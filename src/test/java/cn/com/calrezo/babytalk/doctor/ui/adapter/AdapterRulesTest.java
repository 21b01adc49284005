/*
 * Robolectric tests for two list adapters, checked only through what callers can see. The first
 * test wraps a plain RecyclerView adapter in HeaderViewRecyclerAdapter with one header and one
 * footer. It notifies only the inner adapter and records what the wrapper's observer receives,
 * then checks how wrapper positions map to header, row and footer. The second test builds an
 * HZMyChildAdapter over three children and checks its letter sections. It then runs the adapter's
 * filter, which finishes through the main looper, so the filter helper keeps pumping that looper
 * until the filter's callback fires.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.module.baby.adapter.HZMyChildAdapter;

import java.util.ArrayList;
import java.util.Arrays;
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
        // Backs the inner adapter's count, so the test can change the data and then notify, as a
        // real caller would.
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
        // With exactly one header, every inner position appears one higher in the wrapper.
        wrapper.addHeaderView(header);
        wrapper.addFooterView(footer);
        final List<String> events = new ArrayList<>();
        // Each callback is logged as text, so the whole sequence, with its shifted positions, is
        // compared in one assertion.
        wrapper.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onChanged() { events.add("changed"); }
            public void onItemRangeInserted(int start, int count) { events.add("inserted " + start + "+" + count); }
            public void onItemRangeRemoved(int start, int count) { events.add("removed " + start + "+" + count); }
        });

        rows.add("a");
        rows.add("b");
        // Inner positions 0+2 are expected to reach the observer as 1+2, and the removal at inner
        // 1 as 2+1, because the header sits at wrapper position 0.
        inner.notifyItemRangeInserted(0, 2);
        rows.remove(1);
        inner.notifyItemRemoved(1);
        rows.clear();
        inner.notifyDataSetChanged();
        assertEquals("[inserted 1+2, removed 2+1, changed]", events.toString());

        // No notify is sent here, so getItemCount must read the live count: 1 header + 1 row + 1
        // footer = 3.
        rows.add("c");
        assertEquals(3, wrapper.getItemCount());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The holder made for the header's view type carries the very header View that was added,
        // not a new one.
        assertSame(header, wrapper.onCreateViewHolder(parent, wrapper.getItemViewType(0)).itemView);
        // The inner adapter does not override getItemViewType, so its row reports the default type
        // 0 through the wrapper.
        assertEquals(0, wrapper.getItemViewType(1));
        assertSame(footer, wrapper.onCreateViewHolder(parent, wrapper.getItemViewType(2)).itemView);
    }

    /**
     * Only name and pinyin are set; those are the fields the sections and the filter work from.
     */
    private static MyPregnant child(String name, String pinyin) {
        MyPregnant p = new MyPregnant();
        p.setName(name);
        p.setPinyin(pinyin);
        return p;
    }

    /**
     * Polls up to 500 times at 5 ms, about 2.5 s in all, idling the main looper each time so the
     * filter's result can be published. It then lists the names the adapter currently shows; on
     * timeout it returns whatever is showing.
     */
    private static String filter(HZMyChildAdapter adapter, String query) throws InterruptedException {
        // A one-element array serves as a flag that the lambda can set.
        final boolean[] done = {false};
        adapter.getFilter().filter(query, count -> done[0] = true);
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(adapter.getItem(i).getName());
        }
        return names.toString();
    }

    /** The letter sidebar jumps through the sections; the search box filters by name or pinyin, and always from the full list. */
    @Test
    public void childListJumpsByLetterAndFiltersByNameOrPinyin() throws Exception {
        // Two pinyin names start with l and one with w, so two sections are expected.
        HZMyChildAdapter adapter = new HZMyChildAdapter(RuntimeEnvironment.getApplication(), 0,
                new ArrayList<>(Arrays.asList(child("李明", "liming"), child("李华", "lihua"), child("王芳", "wangfang"))));
        // Section 1 ("W") starts at position 2 because both L children come first. Position 1 (李华)
        // is in section 0 and position 2 (王芳) is in section 1.
        assertArrayEquals(new Object[]{"L", "W"}, adapter.getSections());
        assertEquals(2, adapter.getPositionForSection(1));
        assertEquals(0, adapter.getSectionForPosition(1));
        assertEquals(1, adapter.getSectionForPosition(2));

        // "华" matches a name character and "WANG" matches pinyin despite its case. "li" still
        // finds two rows right after "WANG" left one, which shows each run starts from the full
        // list. The empty query restores all three rows.
        assertEquals("[李华]", filter(adapter, "华"));
        assertEquals("[王芳]", filter(adapter, "WANG"));
        assertEquals("[李明, 李华]", filter(adapter, "li"));
        assertEquals("[李明, 李华, 王芳]", filter(adapter, ""));
    }
}
