/*
 * List divider: each item gets bottom space as tall as the drawable, and the drawable is painted
 * in that space under every attached child, across the child's width.
 */
package com.lantelix.malls.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of the divider drawable under each item.
 */
public class ListDividerItemDecoration extends RecyclerView.ItemDecoration {

    protected final Drawable divider;

    public ListDividerItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom inset is set; this is the space onDraw paints into.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw paints beneath the item views, and getChildCount covers only the attached
        // children, not the whole data set.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
