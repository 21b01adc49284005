/*
 * Builds the pull-down header and the load-more footer lazily on first request. It then changes
 * their text, arrow rotation and spinner animation as the refresh state moves.
 * getRefreshHeaderView must run before any header state method, because those methods use fields
 * set there. Likewise, changeToLoadingMore and onEndLoadingMore need getLoadMoreFooterView to have
 * returned a view, which happens only when loading more is enabled. The state methods are
 * package-private.
 */
package cn.com.calrezo.babytalk.doctor.utils.pull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

/**
 * BGARefreshLayout 的普通样式：下拉头（箭头、转圈、状态文字）和上拉加载更多的底部（转圈、文字）。
 */
public class BGANormalRefreshViewHolder {
    private final Context context;
    private final boolean loadingMoreEnabled;
    private View headerView;
    private View footerView;
    private ImageView headerArrow;
    private ImageView headerChrysanthemum;
    private TextView headerStatus;
    private ImageView footerChrysanthemum;
    private TextView footerStatus;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        this.context = context;
        this.loadingMoreEnabled = isLoadingMoreEnabled;
    }

    View getRefreshHeaderView() {
        if (headerView == null) {
            // Inflated without a parent, so layout params come from whichever container adds the
            // view.
            headerView = LayoutInflater.from(context).inflate(R.layout.view_refresh_header_normal, null);
            headerArrow = headerView.findViewById(R.id.iv_normal_refresh_header_arrow);
            headerChrysanthemum = headerView.findViewById(R.id.iv_normal_refresh_header_chrysanthemum);
            headerStatus = headerView.findViewById(R.id.tv_normal_refresh_header_status);
            headerArrow.setImageResource(android.R.drawable.arrow_down_float);
            headerChrysanthemum.setImageResource(android.R.drawable.ic_popup_sync);
            // Puts the new header straight into the idle state, so its first appearance shows the
            // arrow and no spinner.
            changeToIdle();
        }
        return headerView;
    }

    /** 不支持加载更多时为 null。 */
    View getLoadMoreFooterView() {
        if (!loadingMoreEnabled) {
            // With loading more disabled, footer fields stay null, and the footer methods must not
            // be called.
            return null;
        }
        if (footerView == null) {
            footerView = LayoutInflater.from(context).inflate(R.layout.view_normal_refresh_footer, null);
            footerChrysanthemum = footerView.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum);
            footerStatus = footerView.findViewById(R.id.tv_normal_refresh_footer_status);
            footerChrysanthemum.setImageResource(android.R.drawable.ic_popup_sync);
            footerStatus.setText("加载中...");
        }
        return footerView;
    }

    void changeToIdle() {
        headerStatus.setText("下拉刷新");
        headerArrow.setVisibility(View.VISIBLE);
        headerArrow.setRotation(0);
        // Stops any spinner left from a previous refresh before it is hidden.
        headerChrysanthemum.clearAnimation();
        headerChrysanthemum.setVisibility(View.GONE);
    }

    void changeToPullDown() {
        headerStatus.setText("下拉刷新");
        // Resets the arrow to point down, undoing the flip from release state if the user pulls
        // back.
        headerArrow.setRotation(0);
    }

    void changeToReleaseRefresh() {
        headerStatus.setText("释放更新");
        // Turns the arrow upside down to signal that letting go will start a refresh.
        headerArrow.setRotation(180);
    }

    void changeToRefreshing() {
        headerStatus.setText("加载中...");
        headerArrow.setVisibility(View.GONE);
        headerChrysanthemum.setVisibility(View.VISIBLE);
        // A fresh animation is made on each call; it keeps spinning until changeToIdle clears it.
        headerChrysanthemum.startAnimation(spin());
    }

    void changeToLoadingMore() {
        footerChrysanthemum.startAnimation(spin());
    }

    void onEndLoadingMore() {
        // Only stops the spinner; the footer text stays as set.
        footerChrysanthemum.clearAnimation();
    }

    private static Animation spin() {
        // Spins about the view's centre, one full turn every 800 ms at constant speed, repeating
        // until clearAnimation is called.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        return rotate;
    }
}
