package com.lantelix.malls.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lantelix.malls.R;

/**
 * A small count in a red dot at the top right corner of its target, a FrameLayout; hidden until
 * show().
 */
public class BadgeView extends TextView {

    /**
     * target must be a ViewGroup, or the cast throws. The gravity in these layout params takes
     * effect only inside a FrameLayout.
     */
    public BadgeView(Context context, View target) {
        super(context);
        setBackgroundResource(R.drawable.badge_shape);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
        ((ViewGroup) target).addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
