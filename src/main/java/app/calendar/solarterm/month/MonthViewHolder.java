/*
 * Inflates a month-header binding and, on each bind, shows a MonthItem built from the given
 * SolarTerm and the locale code captured at creation. The static factory is how the solar-term
 * adapter creates its type 0 rows.
 */
package app.calendar.solarterm.month;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.base.ItemViewHolder;
import app.ui.binding2.SolarTermHeaderBinding;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

public class MonthViewHolder extends ItemViewHolder {

    public Context context;
    public SolarTermHeaderBinding binding;

    public MonthItem.MonthListener listener;
    public MonthItem item;

    public String locale;

    public MonthViewHolder(SolarTermHeaderBinding binding, Context context, MonthItem.MonthListener listener, String locale) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;

        this.locale = locale;
    }

    @Override
    public void bind(int position, Object data) {
        SolarTerm term = (SolarTerm) data;
        // Rebuilt per bind so the label follows whichever header position the holder is recycled
        // into.
        this.item = new MonthItem(term, position, listener, locale);
        binding.setItem(item);
        binding.executePendingBindings();
    }

    public static ItemViewHolder create(ViewGroup parent, MonthItem.MonthListener listener, String locale) {
        SolarTermHeaderBinding binding = SolarTermHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The holder is always built with a null listener, whatever is passed in.
        return new MonthViewHolder(binding, parent.getContext(), null, locale);
    }
}
