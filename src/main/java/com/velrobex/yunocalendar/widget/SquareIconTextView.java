/*
 * IconTextView that passes its width spec in both directions, so it is always as tall as it is
 * wide.
 */
package com.velrobex.yunocalendar.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.joanzapata.iconify.widget.IconTextView;

public class SquareIconTextView extends IconTextView {
    public SquareIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is reused as the height spec so the icon is measured square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
