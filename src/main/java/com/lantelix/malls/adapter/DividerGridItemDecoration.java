/*
 * Grid divider built on the list divider. It adds a right-hand gap as wide as the drawable, and
 * after the parent paints the bottom lines it paints a vertical strip along each child's right
 * edge.
 */
package com.lantelix.malls.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines: the list's line under each item, and one on its right.
 */
public class DividerGridItemDecoration extends ListDividerItemDecoration {

    public DividerGridItemDecoration(Drawable divider) {
        super(divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Replaces the parent's offsets rather than adding to them, so the bottom inset is set
        // again here alongside the new right one.
        outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strip runs from the child's top to its bottom and sits inside the right inset
            // reserved above.
            divider.setBounds(child.getRight(), child.getTop(), child.getRight() + divider.getIntrinsicWidth(), child.getBottom());
            divider.draw(c);
        }
    }
}
