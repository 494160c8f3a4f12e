/*
 * Text view that applies a font loaded from the app's assets each time one is inflated from layout
 * XML.
 */
package com.velrobex.almanac.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ImpactFontTextView extends AppCompatTextView {

    public ImpactFontTextView(Context context, AttributeSet attrs){
        super(context, attrs);
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/impact.ttf");
        // Style 0 is Typeface.NORMAL, so no synthetic bold or italic is added.
        setTypeface(tf , 0);
    }
}
