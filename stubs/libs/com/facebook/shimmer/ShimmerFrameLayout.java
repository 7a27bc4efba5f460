// Stand-in for Facebook's ShimmerFrameLayout: a FrameLayout that pulses while loading.
package com.facebook.shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {

    private final ObjectAnimator pulse = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f);

    /**
     * The library starts shimmering on its own by default, but this stub pulses only once d() is
     * called.
     */
    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pulse.setDuration(800);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
    }

    /** startShimmer */
    public void d() {
        pulse.start();
    }

    /** stopShimmer */
    public void e() {
        pulse.cancel();
        setAlpha(1f);
    }
}
