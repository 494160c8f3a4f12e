/*
 * Inflates a term row binding and, on each bind, wraps the given SolarTerm in a new SolarTermItem
 * that the layout displays. The listener and locale code are captured at creation and reused for
 * every term the holder shows.
 */
package app.calendar.solarterm.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.base.ItemViewHolder;
import app.ui.binding2.SolarTermItemBinding;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

public class SolarTermViewHolder extends ItemViewHolder {

    public SolarTermItemBinding binding;
    public SolarTermItem item;
    public Context context;
    public SolarTermItem.OnTermSelectedListener listener;
    public String locale;

    public SolarTermViewHolder(SolarTermItemBinding binding, Context context, SolarTermItem.OnTermSelectedListener listener, String locale) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
        this.locale = locale;
    }

    public static ItemViewHolder create(ViewGroup parent, SolarTermItem.OnTermSelectedListener listener, String locale) {
        SolarTermItemBinding binding = SolarTermItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SolarTermViewHolder(binding, parent.getContext(), listener, locale);
    }

    @Override
    public void bind(int position, Object data) {
        SolarTerm term = (SolarTerm) data;
        // A fresh item is built on every bind, so a recycled holder never keeps the previous
        // term's strings or position.
        this.item = new SolarTermItem(term, position, listener, context, locale);
        binding.setSolarTerm(item);
        // Applies the new values immediately instead of on the next frame, so a recycled view does
        // not briefly show the old term.
        binding.executePendingBindings();
    }
}
