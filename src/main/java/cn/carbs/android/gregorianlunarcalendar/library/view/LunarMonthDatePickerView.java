/*
 * Compound view with two NumberPickerViews, one for month and one for day, inflated from
 * view_lunar_month_date_picker. Both pickers report value changes to this view, which forwards the
 * current month and day to the listener set with setOnDateChangedListener. The colour and
 * visibility setters apply to the pickers, and getData reads both current values. The pickers are
 * looked up in the constructor, so every other method depends on the layout providing both ids.
 */
package cn.carbs.android.gregorianlunarcalendar.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.velrobex.southafricacalendar.R;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import androidx.core.util.Pair;

public class LunarMonthDatePickerView extends LinearLayout implements
        NumberPickerView.OnValueChangeListener {

    // month picker
    public NumberPickerView a;
    // day picker
    public NumberPickerView b;

    // notified with month and day when either picker changes
    public a c_4;

    /**
     * Date change callback; it gets the current values of both pickers, not the picker that
     * changed.
     */
    public interface a {

        public void a(int month, int day);
    }

    public LunarMonthDatePickerView(Context context,
                                    AttributeSet attrs) {
        super(context, attrs);

        // Attribute values are read but not applied
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.LunarMonthDatePickerView);
            final int count = typedArray.getIndexCount();
            for (int index = 0; index < count; index++) {
                int item = typedArray.getIndex(index);
                if (item == R.styleable.LunarMonthDatePickerView_lmdpv_ScrollAnimation) {
                    typedArray.getBoolean(item,
                            true);
                } else if (item == R.styleable.LunarMonthDatePickerView_lmdpv_LunarThemeColor) {
                    typedArray.getColor(item,
                            0xffee5544);
                } else if (item == R.styleable.LunarMonthDatePickerView_lmdpv_NormalTextColor) {
                    typedArray.getColor(item,
                            0xff555555);
                }
            }
            typedArray.recycle();

        }

        // Inflating with this view as root adds the layout's views to this LinearLayout and
        // returns it, so the lookups search the new children.
        View root = inflate(context, R.layout.view_lunar_month_date_picker, this);
        a = (NumberPickerView) root.findViewById(R.id.picker_month);
        b = (NumberPickerView) root.findViewById(R.id.picker_day);
        // Registering this view on both pickers sends a change in either one to onValueChange.
        a.setOnValueChangedListener(this);
        b.setOnValueChangedListener(this);
    }

    /**
     * get NumberPicker month
     */
    public View getNumberPickerMonth() {
        return a;
    }

    /**
     * get NumberPicker day
     */
    public View getNumberPickerDay() {
        return b;
    }

    /**
     * Set a text color of a representation data
     */
    public void setNormalColor(int color) {
        // Unselected text colour is applied to both pickers alike.
        a.setNormalTextColor(color);
        b.setNormalTextColor(color);
    }

    /**
     * Set the selected text, hint and divider color
     */
    public void setThemeColor(int color) {
        a.setSelectedTextColor(color);
        a.setHintTextColor(color);
        a.setDividerColor(color);

        b.setSelectedTextColor(color);
        b.setHintTextColor(color);
        b.setDividerColor(color);
    }

    /**
     * change Listener
     */
    @Override
    public void onValueChange(NumberPickerView picker, int oldVal,
                  int newVal) {
        // Nothing is sent until a listener is set. Example: moving the day picker from 3 to 4
        // while month shows 5 calls a(5, 4), whichever picker changed.
        if (a != null && b != null
                && c_4 != null) {

            c_4.a(a.getValue(),
                    b.getValue());
        }
    }

    /**
     * PickerVisibility set
     */
    public void b(NumberPickerView picker,
                  int visibility) {
        if (picker.getVisibility() == visibility) {
            return;
        }
        if (visibility == View.GONE || visibility == View.VISIBLE
                || visibility == View.INVISIBLE) {
            picker.setVisibility(visibility);
        }
    }

    /**
     * get Date(month day)
     *
     * @return month and day
     */
    public Pair<Integer, Integer> getData() {
        // Builds a new Pair on each call, month first and day second.
        return new Pair<>(a.getValue(), b.getValue());
    }

    /**
     * Passing null stops notifications, because onValueChange checks the listener first.
     */
    public void setOnDateChangedListener(a listener) {
        this.c_4 = listener;
    }

    /**
     * setMonthVisibility
     */
    public void setNumberPickerMonthVisibility(int visibility) {
        // Goes through b, so an unchanged value or an unknown visibility leaves the month picker
        // as it is.
        b(a, visibility);

    }

    /**
     * setDayVisibility
     */
    public void setNumberPickerDayVisibility(int visibility) {
        // Goes through b, so an unchanged value or an unknown visibility leaves the day picker as
        // it is.
        b(b, visibility);
    }

}
