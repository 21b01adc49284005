/*
 * A vertical LinearLayout that wraps one scrolling child. It adds a pull-to-refresh header above
 * the child and an optional load-more footer below it; both come from a BGANormalRefreshViewHolder
 * through setRefreshViewHolder, and no pull can start until that call. The header is hidden by a
 * negative top padding equal to its measured height. A downward drag past the touch slop, made
 * while the child is at its top, shrinks that padding. The state field steps through PULL_DOWN,
 * RELEASE_REFRESH and REFRESHING and tells the holder at each change. Load-more starts from the
 * RecyclerView's scroll listener, and the page ends either phase with endRefreshing or
 * endLoadingMore.
 */
package cn.com.calrezo.babytalk.doctor.utils.pull;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 下拉刷新、上拉加载更多的容器，里面放一个 RecyclerView。
 * 列表在顶部时下拉超过头部高度再松手，开始刷新并回调 onBGARefreshLayoutBeginRefreshing；
 * 列表（RecyclerView）滑到底停下时，回调 onBGARefreshLayoutBeginLoadingMore，返回 true 时显示底部的“加载中”。
 * 页面拿到数据后调用 endRefreshing / endLoadingMore 收起。
 */
public class BGARefreshLayout extends LinearLayout {

    /**
     * Page-side callbacks. Returning true from the load-more one sets loadingMore, which blocks
     * further load-more calls and pulls until endLoadingMore.
     */
    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    /**
     * IDLE keeps the header hidden and PULL_DOWN shows it partly. RELEASE_REFRESH means it is
     * fully shown, so lifting the finger refreshes. REFRESHING pins it at padding 0 and refuses
     * new pulls and load-more.
     */
    private enum State { IDLE, PULL_DOWN, RELEASE_REFRESH, REFRESHING }

    /**
     * Minimum downward travel in pixels before a move counts as a pull, so taps and small jitters
     * still reach the child.
     */
    private final int touchSlop;
    private BGARefreshLayoutDelegate delegate;
    private BGANormalRefreshViewHolder viewHolder;
    private View headerView;
    /**
     * Measured once in setRefreshViewHolder. A top padding of -headerHeight hides the header and 0
     * shows it in full.
     */
    private int headerHeight;
    private View footerView;
    private View contentView;
    private State state = State.IDLE;
    /**
     * True from a load-more the delegate accepted until endLoadingMore; while set, canPull and
     * beginLoadingMore both refuse.
     */
    private boolean loadingMore;
    /**
     * Y of the last ACTION_DOWN; each move's pull distance is measured from it.
     */
    private float downY;
    /**
     * Set once a pull is recognised in this gesture, either on intercept or in onTouchEvent. It is
     * cleared on the next down or on up/cancel.
     */
    private boolean pulling;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child from XML becomes the content view; the header is inserted at index 0
        // only later, by setRefreshViewHolder.
        if (getChildCount() > 0) {
            setContentView(getChildAt(0));
        }
    }

    private void setContentView(View view) {
        contentView = view;
        // Only a RecyclerView gets the bottom-reached listener, so any other content view can be
        // pulled but never starts a load-more.
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Checked only when scrolling settles, so one fling to the end calls
                    // beginLoadingMore once, not once per frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && contentAtBottom()) {
                        beginLoadingMore();
                    }
                }
            });
        }
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(BGANormalRefreshViewHolder holder) {
        viewHolder = holder;
        // Picks the content child before the header is inserted at index 0, where the header would
        // otherwise be child 0.
        if (contentView == null && getChildCount() > 0) {
            setContentView(getChildAt(0));
        }
        headerView = holder.getRefreshHeaderView();
        // Measured unconstrained because the header isn't laid out yet, while its height is needed
        // now to hide it.
        headerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = headerView.getMeasuredHeight();
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Starts hidden; for example, a 60 px header gets top padding -60.
        showHeader(-headerHeight);
        footerView = holder.getLoadMoreFooterView();
        if (footerView != null) {
            // The footer stays hidden until the delegate accepts a load-more.
            footerView.setVisibility(GONE);
            addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void endRefreshing() {
        // Acts only in REFRESHING, so a call during a pull, or a second call, leaves the header
        // alone.
        if (state == State.REFRESHING) {
            state = State.IDLE;
            showHeader(-headerHeight);
            viewHolder.changeToIdle();
        }
    }

    public void endLoadingMore() {
        // A call with no load running does nothing, and the footer can't be null here, because
        // loadingMore is only set when it exists.
        if (loadingMore) {
            loadingMore = false;
            footerView.setVisibility(GONE);
            viewHolder.onEndLoadingMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Watches the gesture without taking it until it becomes a downward pull past the slop
        // while pulling is allowed. Returning true then routes the rest of the gesture to
        // onTouchEvent.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Clears any flag left by an earlier gesture.
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Only downward motion counts, since dy is positive when the finger moves down.
                // With a slop of 16, a 20 px move down at the list top starts a pull, while the
                // same move up never does.
                if (dy > touchSlop && canPull()) {
                    pulling = true;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch (e.g. an empty list).
                downY = ev.getY();
                // Returning true keeps the later events of this gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // The same test as the intercept, for gestures that reach this method directly.
                if (!pulling && dy > touchSlop && canPull()) {
                    pulling = true;
                }
                if (pulling) {
                    // The header follows the finger at half speed.
                    int top = (int) Math.max(0, dy) / 2 - headerHeight;
                    // Trace with a 60 px header: dy 100 gives 100/2-60 = -10, which is PULL_DOWN;
                    // dy 120 gives 0, which is RELEASE_REFRESH. Negative dy is clamped to 0, so
                    // moving above the start point keeps the header hidden.
                    showHeader(top);
                    State next = top >= 0 ? State.RELEASE_REFRESH : State.PULL_DOWN;
                    // The holder is told only when the state changes, not on every move.
                    if (next != state) {
                        state = next;
                        if (next == State.RELEASE_REFRESH) {
                            viewHolder.changeToReleaseRefresh();
                        } else {
                            viewHolder.changeToPullDown();
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    // A cancel never refreshes, even past the threshold; only a real lift of the
                    // finger does.
                    if (state == State.RELEASE_REFRESH && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        beginRefreshing();
                    } else {
                        // A pull that is too short, or a cancel, snaps the header back to hidden.
                        state = State.IDLE;
                        showHeader(-headerHeight);
                        viewHolder.changeToIdle();
                    }
                }
                return true;
        }
        // Other actions, such as a second pointer, go to the default handling.
        return super.onTouchEvent(ev);
    }

    /**
     * Pins the header fully shown at padding 0 and stays in REFRESHING until the page calls
     * endRefreshing.
     */
    private void beginRefreshing() {
        state = State.REFRESHING;
        showHeader(0);
        viewHolder.changeToRefreshing();
        if (delegate != null) {
            delegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    private void beginLoadingMore() {
        // Refused while a load runs, when there is no footer, during a refresh, or when there is
        // no delegate to ask.
        if (loadingMore || footerView == null || state == State.REFRESHING || delegate == null) {
            return;
        }
        // The delegate decides. Returning false leaves the footer hidden and lets the next stop at
        // the bottom ask again.
        if (delegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            loadingMore = true;
            footerView.setVisibility(VISIBLE);
            viewHolder.changeToLoadingMore();
        }
    }

    /**
     * A pull may start only when a holder is set, no refresh or load-more is running, the content
     * can't scroll further up, and any app bar above is fully expanded.
     */
    private boolean canPull() {
        return viewHolder != null && state != State.REFRESHING && !loadingMore
                && (contentView == null || !contentView.canScrollVertically(-1)) && barAboveShown();
    }

    /** 放在 CoordinatorLayout 里时，上面的 AppBarLayout 完全展开后才能下拉刷新，否则下拉先把它拉回来。 */
    private boolean barAboveShown() {
        if (getParent() instanceof CoordinatorLayout) {
            for (View v : ((CoordinatorLayout) getParent()).getDependencies(this)) {
                // A negative top means the bar is partly scrolled off, so pulling is refused and
                // the gesture is not intercepted here.
                if (v instanceof AppBarLayout && v.getTop() < 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /** 列表有内容且已滚到底。 */
    private boolean contentAtBottom() {
        // The cast holds because this method is only called from the listener attached when the
        // content view is a RecyclerView.
        RecyclerView.Adapter adapter = ((RecyclerView) contentView).getAdapter();
        // A missing or empty adapter counts as not at the bottom, so an empty list never asks for
        // more.
        return adapter != null && adapter.getItemCount() > 0 && !contentView.canScrollVertically(1);
    }

    private void showHeader(int paddingTop) {
        // All header movement is done through top padding alone, and the other three paddings are
        // kept.
        headerView.setPadding(headerView.getPaddingLeft(), paddingTop, headerView.getPaddingRight(), headerView.getPaddingBottom());
    }
}
