/*
 * Stand-in for the SwipeBackLayout library (not served by any registry): wraps the activity's content;
 * a drag that starts at the tracked edge moves the content with the finger and, released past a third
 * of the width, finishes the activity.
 */
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    public static final int EDGE_LEFT = 1;

    private int edgeFlags = EDGE_LEFT;
    private final int edgeSize;
    private final int touchSlop;
    private Activity activity;
    private View content;
    private float downX;
    private boolean tracking;
    private boolean dragging;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        edgeSize = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    /** Moves the window's content into this layout and puts this layout in its place. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            // Only the left edge is tracked, so edge flags for other sides, which the library
            // supports, have no effect in this stub.
            tracking = content != null && (edgeFlags & EDGE_LEFT) != 0 && downX <= edgeSize;
            dragging = false;
        } else if (tracking && ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getX() - downX > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!tracking) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(Math.max(0, ev.getX() - downX));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The activity finishes at once, with no animation, once the drag passes a third
                // of the width. The library instead slides the content off-screen first.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && content.getTranslationX() > getWidth() / 3f) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                } else {
                    content.setTranslationX(0);
                }
                tracking = dragging = false;
                break;
            default:
                break;
        }
        return true;
    }
}
