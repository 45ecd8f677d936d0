/*
 * Stand-in for net.cachapa:expandablelayout, which no registry here serves: a layout that shows
 * or hides its content, with only the members that the app calls. Built with the app.
 */
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

/**
 * The library's layout reads its expanded state, duration and orientation from XML attributes and
 * shrinks its measured size as it collapses; this one ignores those attributes, always starts
 * collapsed and gone, and scales itself vertically instead.
 */
public class ExpandableLayout extends FrameLayout {

    public interface OnExpansionUpdateListener {
        /** state: 0 collapsed, 1 collapsing, 2 expanding, 3 expanded */
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private float expansion;
    private Interpolator interpolator;
    private OnExpansionUpdateListener listener;
    private ValueAnimator animator;
    /** The expansion the layout is at or moving to. */
    private float target;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return target == 1f;
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        target = expand ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
        }
        if (!animate || expansion == target) {
            setExpansion(target, expand ? 3 : 0);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            setExpansion(value, value == target ? (expand ? 3 : 0) : (expand ? 2 : 1));
        });
        animator.start();
    }

    private void setExpansion(float fraction, int state) {
        expansion = fraction;
        setVisibility(fraction == 0f ? GONE : VISIBLE);
        setScaleY(fraction);
        if (listener != null) {
            listener.onExpansionUpdate(fraction, state);
        }
    }
}
