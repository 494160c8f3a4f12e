/*
 * RelativeLayout for a calendar day cell whose height follows its width: square by default, or
 * five sixths of the width when topToDownLayout is set.
 */
package com.velrobex.yunocalendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class CalendarCellSquareRelativeLayout extends RelativeLayout {

    // Set for a month grid of six week rows (the adapters pass isSixWeeks): the cell is then
    // 5/6 as high as wide, so six rows take the height of five square ones.
    private boolean topToDownLayout;

    public CalendarCellSquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTopToDownLayout(boolean topToDownLayout) {
        // requestLayout makes the new ratio apply on the next measure pass.
        this.topToDownLayout = topToDownLayout;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!topToDownLayout) {
            // The width spec is reused as the height spec so the cell is measured square.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The new spec keeps the width's mode; integer division rounds down, so a width of 120
        // gives a height of exactly 100 and a width of 125 gives 104.
        super.onMeasure(widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(width * 5 / 6, View.MeasureSpec.getMode(widthMeasureSpec)));
    }
}
