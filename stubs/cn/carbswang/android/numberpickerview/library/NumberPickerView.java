package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Stand-in for NumberPickerView (cn.carbswang.android:NumberPickerView, jcenter only): the
 * platform NumberPicker (range, displayed values, value, wheel scrolling) with the library's
 * value listener and colour setters. The platform picker draws every value in one colour and its
 * divider from the theme, so only the selected text colour is applied (API 29 and up).
 */
public class NumberPickerView extends NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        if (listener == null) {
            super.setOnValueChangedListener(null);
            return;
        }
        super.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onValueChange(NumberPickerView.this, oldVal, newVal);
            }
        });
    }

    public void setSelectedTextColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextColor(color);
        }
    }

    /**
     * These three setters ignore their colour, while the library's picker applies it to unselected
     * values, hint text and the divider.
     */
    public void setNormalTextColor(int color) {
    }

    public void setHintTextColor(int color) {
    }

    public void setDividerColor(int color) {
    }
}
