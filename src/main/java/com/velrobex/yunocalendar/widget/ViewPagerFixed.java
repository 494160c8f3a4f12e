/*
 * Both ViewPager touch entry points run the same two steps: the pagingEnabled test first, then the
 * superclass call inside a catch of IllegalArgumentException.
 */
package com.velrobex.yunocalendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that survives the "pointerIndex out of range" IllegalArgumentException a multi-touch
 * gesture can raise, and ignores swipes while pagingEnabled is false (the tabs then switch pages).
 */
public class ViewPagerFixed extends ViewPager {

    /**
     * Read on every touch event, so switching it off stops swipes from the next event on.
     */
    public boolean pagingEnabled = true;

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The flag is tested before the superclass runs, so no drag starts while paging is off.
        if (!pagingEnabled) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // The event that threw is reported as not handled, and the pager goes on with later
            // events.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!pagingEnabled) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }
}
