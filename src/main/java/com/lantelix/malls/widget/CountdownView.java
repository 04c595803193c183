/*
 * Counts down to an end time measured on SystemClock.elapsedRealtime, so wall-clock changes don't
 * move it. One Runnable repaints the text and reposts itself until no time is left, then calls the
 * listener. start and onDetachedFromWindow remove any pending tick first, so at most one tick is
 * queued.
 */
package com.lantelix.malls.widget;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left as HH:mm:ss, ticking each second; at zero it tells its end listener once.
 */
public class CountdownView extends TextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private final Handler handler = new Handler();
    private OnCountdownEndListener onCountdownEndListener;
    private long endTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0, endTime - SystemClock.elapsedRealtime());
            // Seconds round up: 1500 ms left shows 00:00:02, and 00:00:00 appears only at the end.
            // Hours don't wrap, so 100 h shows 100:00:00.
            long seconds = (left + 999) / 1000;
            setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            if (left > 0) {
                // the next tick falls where the shown second changes
                long delay = left % 1000;
                // With 1500 ms left it waits 500 ms; with exactly 3000 ms the remainder is 0, so
                // it waits a full second.
                handler.postDelayed(this, delay == 0 ? 1000 : delay);
            } else if (onCountdownEndListener != null) {
                onCountdownEndListener.onEnd(CountdownView.this);
            }
        }
    };

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millis) {
        handler.removeCallbacks(tick);
        endTime = SystemClock.elapsedRealtime() + millis;
        tick.run();
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
