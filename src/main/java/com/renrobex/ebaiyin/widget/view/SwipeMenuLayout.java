/*
 * Lays the children out in a row, with the content first and the menu children beyond one of its
 * edges. The menu is revealed by scrolling the whole layout sideways, not by moving children:
 * scrollX runs from 0 to menuWidth for a left swipe, or from -menuWidth to 0 otherwise, and any
 * non-zero value counts as open. onMeasure sets menuWidth. Both touch methods share downX, lastX,
 * dragging and closingTap across one gesture, and on release the Scroller animates the snap
 * through computeScroll.
 */
package com.renrobex.ebaiyin.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A row whose first child is the content and whose other children form a menu (for example a
 * delete button) that is hidden beside the content and shown by swiping the row sideways.
 * leftSwipe: swiping left shows the menu on the right (otherwise swiping right shows it on the
 * left). ios: while the menu is open, a tap on the content only closes the menu. swipeEnable:
 * whether the row can be swiped at all.
 */
public class SwipeMenuLayout extends ViewGroup {

    private boolean ios = true;
    private boolean leftSwipe = true;
    private boolean swipeEnable = true;

    /**
     * Sideways distance in pixels a finger must travel before a move counts as a swipe rather than
     * a tap.
     */
    private final int touchSlop;
    private final Scroller scroller;
    /**
     * Sum of the measured widths of the visible menu children, which is the scroll limit in either
     * direction.
     */
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;
    /**
     * Set when a down lands on the content while the menu is open in ios mode; the rest of that
     * gesture then only closes the menu.
     */
    private boolean closingTap;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        setClickable(true);
    }

    public void setIos(boolean ios) {
        this.ios = ios;
    }

    public void setLeftSwipe(boolean leftSwipe) {
        if (this.leftSwipe != leftSwipe) {
            this.leftSwipe = leftSwipe;
            // An open menu was on the old side, so the scroll is reset before the children are
            // laid out on the new side.
            scrollTo(0, 0);
            requestLayout();
        }
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        menuWidth = 0;
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = menu.getLayoutParams();
            // A menu with a fixed positive width gets exactly that width. match_parent or
            // wrap_content (negative values) lets it take its natural width, always at the
            // content's height.
            int widthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(widthSpec, menuHeightSpec);
            menuWidth += menu.getMeasuredWidth();
        }
        // Width follows the parent's spec, but height ignores it, so the row is as tall as its
        // content plus padding. The menus add nothing to the width because they sit outside the
        // visible area.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (getChildCount() == 0) {
            return;
        }
        View content = getChildAt(0);
        content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        int right = left + content.getMeasuredWidth();
        int start = left;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            // Menus are chained outward from the content edge. For example, with menus 80 and 60
            // wide on a left swipe, they start at the content's right edge and 80 pixels past it.
            if (leftSwipe) {
                menu.layout(right, top, right + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
                right += menu.getMeasuredWidth();
            } else {
                menu.layout(start - menu.getMeasuredWidth(), top, start, top + menu.getMeasuredHeight());
                start -= menu.getMeasuredWidth();
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private boolean isMenuOpen() {
        return getScrollX() != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                closingTap = false;
                // A new touch stops a running snap, so the finger takes over from the current
                // offset.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // iOS style: with the menu open, a touch on the content closes the menu and does
                // not reach the content.
                if (ios && isMenuOpen() && isOnContent(ev.getX())) {
                    closingTap = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (swipeEnable && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Keeps a scrolling parent, such as a list, from taking the gesture once the
                    // swipe has started.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean isOnContent(float x) {
        View content = getChildAt(0);
        // Children are placed in scrolled coordinates, so the offset is added to the touch x; for
        // example, with scrollX 120, a touch at x 30 lands at 150.
        float contentX = x + getScrollX();
        return content != null && contentX >= content.getLeft() && contentX < content.getRight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true makes the later moves and the up of this gesture come here even
                // when no child took the down.
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (closingTap) {
                    return true;
                }
                if (!dragging && swipeEnable && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A finger moving left (lastX greater than x) raises scrollX. For example,
                    // lastX 200, x 180 and scrollX 40 give 60 before clamping.
                    scrollTo(clamp(getScrollX() + (int) (lastX - ev.getX())), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (closingTap) {
                    smoothClose();
                } else if (dragging) {
                    // Past half the menu width the menu snaps open, otherwise closed; with
                    // menuWidth 160, a scroll of 81 or more opens it.
                    if (Math.abs(getScrollX()) > menuWidth / 2) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                }
                dragging = false;
                closingTap = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private int clamp(int scrollX) {
        if (leftSwipe) {
            return Math.max(0, Math.min(menuWidth, scrollX));
        }
        // A right swipe uses negative scroll because the menu lies to the left of the content.
        return Math.max(-menuWidth, Math.min(0, scrollX));
    }

    private void smoothExpand() {
        smoothScrollTo(leftSwipe ? menuWidth : -menuWidth);
    }

    private void smoothClose() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Animates over 200 ms from the current offset, and computeScroll applies each step.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        scroller.abortAnimation();
        // Closing on detach means the row is shown closed when it is attached again.
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
