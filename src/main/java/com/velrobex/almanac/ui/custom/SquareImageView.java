/*
 * Image view that measures its height under the same constraint as its width.
 */
package com.velrobex.almanac.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice makes an exact width give an equal height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
