/*
 * Robolectric tests for the list widgets the screens use: the paging scroll listener,
 * BGARefreshLayout's pull gestures, AutoLocateHorizontalView's selection callback,
 * MedicineLibrarySidebar's letter jumps, ContactList's refresh and PlayService's playing-row
 * animation. The shared helpers lay each view out at exactly 500 × 500 px and dispatch
 * single-pointer touches at x = 5. Rows makes fixed 100 px rows, so five rows fill the viewport
 * and scroll distances map directly to row counts.
 */
package cn.com.calrezo.babytalk.doctor.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.ui.medicine.MedicineLibrarySidebar;
import cn.com.calrezo.babytalk.doctor.utils.pull.BGANormalRefreshViewHolder;
import cn.com.calrezo.babytalk.doctor.utils.pull.BGARefreshLayout;
import cn.com.calrezo.babytalk.doctor.widget.voicerecorder.PlayService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Paging, pull-to-refresh, the day strip's selection and the letter index the list screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class ListWidgetRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Rows 100 px high. */
    static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Kept mutable so that a test can change the row count and then notify, as a data load or
         * refresh would.
         */
        int count;

        Rows(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = new View(parent.getContext());
            // Fixed 100 × 100 px rows: 20 rows make 2000 px of content in a 500 px viewport.
            v.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
            return new RecyclerView.ViewHolder(v) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    /**
     * Measures and lays out at an exact 500 × 500 px. Tests call it again after a data change so
     * that the new rows are laid out before the next scroll.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 500, 500);
    }

    /**
     * Down time and event time are the same, and x is fixed at 5; only y varies.
     */
    private static void touch(View v, int action, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 5, y, 0));
    }

    private RecyclerView list(Rows rows, int orientation) {
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        rv.setAdapter(rows);
        layout(rv);
        return rv;
    }

    @Test
    public void loadMoreOncePerPageAndAgainAfterRefresh() {
        Rows rows = new Rows(20);
        RecyclerView rv = list(rows, LinearLayoutManager.VERTICAL);
        final List<Integer> pages = new ArrayList<>();
        EndlessRecyclerOnScrollListener listener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) rv.getLayoutManager()) {
            @Override
            public void onLoadMore(int currentPage) {
                pages.add(currentPage);
            }
        };
        rv.addOnScrollListener(listener);
        // 500 px shows rows 5 to 9 of 20, still short of the end, so no load is expected yet.
        rv.scrollBy(0, 500);
        assertEquals(0, pages.size());
        // Reaching the end triggers one load. Moving up and back down while the total is still 20
        // must not trigger another.
        rv.scrollBy(0, 5000);
        rv.scrollBy(0, -100);
        rv.scrollBy(0, 100);
        assertEquals("one call while the page is loading", 1, pages.size());
        // The loaded page grows the total to 30, so reaching the new end triggers the second load,
        // reported as page 3.
        rows.count = 30;
        rows.notifyDataSetChanged();
        layout(rv);
        rv.scrollBy(0, 5000);
        assertEquals(2, pages.size());
        assertEquals(Integer.valueOf(3), pages.get(1));
        // Refresh: the list starts again with a first page shorter than what was loaded before.
        rows.count = 20;
        rows.notifyDataSetChanged();
        rv.scrollToPosition(0);
        layout(rv);
        // Resetting the previous total to 0 lets the shorter 20-row list trigger a load again,
        // which the third call below confirms.
        listener.setPreviousTotal(0);
        rv.scrollBy(0, 5000);
        assertEquals(3, pages.size());
    }

    @Test
    public void pullDownRefreshesAndPullUpAtTheBottomLoadsMore() {
        // calls[0] counts refreshes and calls[1] counts load-more requests. more[0] is what the
        // delegate returns for a load-more request.
        final int[] calls = new int[2];
        final boolean[] more = {true};
        BGARefreshLayout layout = new BGARefreshLayout(context);
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new Rows(20));
        layout.addView(rv, new ViewGroup.LayoutParams(500, 500));
        layout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                calls[0]++;
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                calls[1]++;
                return more[0];
            }
        });
        layout.setRefreshViewHolder(new BGANormalRefreshViewHolder(context, true));
        layout(layout);
        // A long drag from y 10 down to 480 starts a refresh. The identical pull after it is
        // ignored while the refresh is still running.
        pull(layout, 10, 60, 480);
        assertEquals(1, calls[0]);
        pull(layout, 10, 60, 480);
        assertEquals("no second refresh before endRefreshing", 1, calls[0]);
        layout.endRefreshing();
        // After endRefreshing, a drag only down to y 80 is too short to refresh, while the full
        // pull after it refreshes again.
        pull(layout, 10, 60, 80);
        assertEquals("a short pull does not refresh", 1, calls[0]);
        pull(layout, 10, 60, 480);
        assertEquals(2, calls[0]);
        layout.endRefreshing();

        // An upward drag while the list is at the top must not ask for more.
        pull(layout, 400, 300, 100);
        assertEquals("not at the bottom yet", 0, calls[1]);
        rv.scrollBy(0, 5000);
        // Once scrolled to the bottom, the first upward pull asks for more and the second is
        // ignored until endLoadingMore.
        pull(layout, 400, 300, 100);
        pull(layout, 400, 300, 100);
        assertEquals("one load-more until endLoadingMore", 1, calls[1]);
        layout.endLoadingMore();
        // When the delegate answers false, each later pull asks again, so the count goes from 1 to
        // 3 after two pulls.
        more[0] = false;
        pull(layout, 400, 300, 100);
        pull(layout, 400, 300, 100);
        assertEquals("nothing more to load: asked on each pull", 3, calls[1]);
    }

    /**
     * Down at `from`, a move through `via` and a move to `to`, then up at `to`.
     */
    private static void pull(View v, float from, float via, float to) {
        touch(v, MotionEvent.ACTION_DOWN, from);
        touch(v, MotionEvent.ACTION_MOVE, via);
        touch(v, MotionEvent.ACTION_MOVE, to);
        touch(v, MotionEvent.ACTION_UP, to);
    }

    @Test
    public void dayStripReportsItsDayAgainWhenCountsArrive() {
        Rows days = new Rows(15);
        AutoLocateHorizontalView strip = new AutoLocateHorizontalView(context);
        final List<Integer> selected = new ArrayList<>();
        strip.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        strip.setOnSelectedPositionChangedListener(new AutoLocateHorizontalView.OnSelectedPositionChangedListener() {
            @Override
            public void selectedPositionChanged(int pos) {
                selected.add(pos);
            }
        });
        strip.setAdapter(days);
        // 15 / 2 - 1 = 6, the same index as today's entry in a 15-day strip.
        strip.setInitPos(15 / 2 - 1);
        days.notifyDataSetChanged();
        // Position 6 is expected twice: the data-change notification reports the same day again
        // rather than staying silent.
        assertEquals("[6, 6]", selected.toString());
    }

    /** Letters A (rows 0-2) and C (rows 3-4). */
    static class Medicines extends ArrayAdapter<String> implements SectionIndexer {
        Medicines(Context context) {
            super(context, android.R.layout.simple_list_item_1, new String[]{"A1", "A2", "A3", "C1", "C2"});
        }

        @Override
        public Object[] getSections() {
            return new String[]{"A", "C"};
        }

        @Override
        public int getPositionForSection(int section) {
            return section == 0 ? 0 : 3;
        }

        @Override
        public int getSectionForPosition(int position) {
            return position < 3 ? 0 : 1;
        }
    }

    @Test
    public void sidebarJumpsToTheTouchedLettersSection() {
        final List<Integer> jumps = new ArrayList<>();
        // setSelection records the target position instead of scrolling, so the jumps can be
        // checked.
        ListView list = new ListView(context) {
            @Override
            public void setSelection(int position) {
                jumps.add(position);
            }
        };
        // The header row shifts adapter positions by one, so section C at row 3 becomes list
        // position 4.
        list.addHeaderView(new TextView(context));
        list.setAdapter(new Medicines(context));
        TextView header = new TextView(context);
        MedicineLibrarySidebar sidebar = new MedicineLibrarySidebar(context);
        sidebar.setListView(list);
        sidebar.setFloatingHeader(header);
        // The sidebar is given a 20 × 270 px area; the touch heights below hit the letters noted
        // beside them.
        sidebar.layout(0, 0, 20, 270);
        touch(sidebar, MotionEvent.ACTION_DOWN, 25);   // C
        assertEquals("C", header.getText().toString());
        // B has no section, so moving onto it adds no jump. Only the jump from C is recorded, and
        // releasing hides the floating header.
        touch(sidebar, MotionEvent.ACTION_MOVE, 15);   // B: no section
        touch(sidebar, MotionEvent.ACTION_UP, 15);
        assertEquals("[4]", jumps.toString());
        assertEquals(View.GONE, header.getVisibility());
    }

    /** The patient screens search and screen by editing their own list and calling refresh(). */
    @Test
    public void contactListShowsTheCallersListAfterRefresh() {
        List<MyPregnant> people = new ArrayList<>();
        for (String name : new String[]{"李四", "王五", "张三"}) {
            MyPregnant p = new MyPregnant();
            p.setName(name);
            people.add(p);
        }
        ContactList contacts = new ContactList(context);
        // Refresh is called once before init and the main looper is idled to run whatever it
        // posts, the same order a screen would use.
        contacts.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        contacts.init(people);
        assertEquals(3, contacts.getListView().getAdapter().getCount());
        people.remove(2);
        people.remove(0);
        assertEquals("the adapter holds its own copy", 3, contacts.getListView().getAdapter().getCount());
        contacts.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        // Only after refresh and an idle does the adapter take up the caller's shortened list.
        assertEquals(1, contacts.getListView().getAdapter().getCount());
        assertEquals("王五", ((MyPregnant) contacts.getListView().getAdapter().getItem(0)).getName());
    }

    /** A voice answer's row blinks while it plays; another row or a second tap stops it. */
    @Test
    public void voiceRowBlinksWhilePlayingAndStopsOnTheNextTap() {
        // ShadowMediaPlayer plays only sources it has media info for. A 60000 ms duration keeps
        // each clip playing across the taps.
        for (String url : new String[]{"http://h/a.amr", "http://h/b.amr"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        // Creates the service and runs its creation callbacks, as the system would.
        PlayService service = Robolectric.setupService(PlayService.class);
        ImageView rowA = new ImageView(context);
        ImageView rowB = new ImageView(context);
        tap(service, rowA, "http://h/a.amr");
        assertNotNull(rowA.getAnimation());
        // Tapping a second row stops the first row's animation and starts its own.
        tap(service, rowB, "http://h/b.amr");
        assertNull(rowA.getAnimation());
        assertNotNull(rowB.getAnimation());
        // Tapping the playing row again stops it, and a further tap plays it again.
        tap(service, rowB, "http://h/b.amr");
        assertNull(rowB.getAnimation());
        tap(service, rowB, "http://h/b.amr");
        assertNotNull("a third tap plays it again", rowB.getAnimation());
    }

    /** What MyAnswerAdapter does when a voice row is tapped. */
    private static void tap(PlayService service, ImageView row, String url) {
        // Points the service at the tapped row and stops any current animation before playing,
        // then idles the main looper so posted work runs.
        service.setImageView(row);
        service.stopPlayVoiceAnimation();
        service.play(url);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
