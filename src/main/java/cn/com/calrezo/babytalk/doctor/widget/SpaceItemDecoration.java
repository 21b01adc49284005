/*
 * Gives every item the same offsets, whatever its position or the list state.
 */
package cn.com.calrezo.babytalk.doctor.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 给 RecyclerView 的每一项右边和下边留出 space 像素的间隔。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left and top stay 0, so items in the first row and the first column touch the list's
        // edges.
        outRect.set(0, 0, space, space);
    }
}
