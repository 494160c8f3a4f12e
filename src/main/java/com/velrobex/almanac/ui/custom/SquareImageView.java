package com.velrobex.almanac.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import f.b.q.k_2;

public class SquareImageView extends k_2 {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so the measured height follows the width
        // and the view stays square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
