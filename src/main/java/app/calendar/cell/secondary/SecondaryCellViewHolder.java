/*
 * Holds one inflated base day-cell binding for the month grid adapter and rebinds it to whichever
 * CalCell the adapter passes in. create inflates the layout against the parent without attaching
 * it and forwards the adapter's settings. The constructor applies the layout direction to the cell
 * view and keeps those settings for later binds. bind builds a fresh SecondaryCellViewModel from
 * the cell and the stored settings, sets it on the binding as its day variable and flushes the
 * binding.
 */
package app.calendar.cell.secondary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.calendar.month.adapter.CellClickListener;
import app.calendar.repository.CalendarRepository;
import app.ui.base.ItemViewHolder;
import app.ui.binding2.BaseCalendarDayCellBinding;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

public class SecondaryCellViewHolder extends ItemViewHolder {

    public BaseCalendarDayCellBinding binding;
    public SecondaryCellViewModel viewModel;
    public Context context;
    public CellClickListener callback;
    public boolean highlightToday;
    public CalendarRepository calendar;



    public SecondaryCellViewHolder(BaseCalendarDayCellBinding binding,
                                    Context context, CellClickListener callback,
                                    boolean highlightToday,
                                    boolean showAlternateLayout,
                                    CalendarRepository calendar) {
        super(binding.getRoot());
        // The cast fails with a ClassCastException unless the binding's top view is a
        // CalendarCellSquareRelativeLayout; through create the view is not yet attached, so
        // getRootView yields the binding root itself.
        CalendarCellSquareRelativeLayout rootView = (CalendarCellSquareRelativeLayout) binding.getRoot().getRootView();
        rootView.setTopToDownLayout(showAlternateLayout);
        this.binding = binding;
        this.context = context;
        this.callback = callback;
        this.highlightToday = highlightToday;
        this.calendar = calendar;
    }

    public static ItemViewHolder create(ViewGroup parent, CellClickListener callback,
                                        boolean highlightToday,
                                        boolean showAlternateLayout,
                                        CalendarRepository calendar) {
        BaseCalendarDayCellBinding binding = BaseCalendarDayCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SecondaryCellViewHolder(binding, parent.getContext(), callback, highlightToday, showAlternateLayout, calendar);
    }

    @Override
    public void bind(int position, Object item) {
        CalCell cell = (CalCell) item;
        // A new model on every bind resets all observables and starts fresh repository queries for
        // this cell, so nothing from the previously shown day is reused.
        viewModel = new SecondaryCellViewModel(context, cell, callback, highlightToday, calendar);
        binding.setDay(viewModel);
        // Runs pending bindings at once, so a recycled cell shows the new day's values without
        // waiting for the next frame.
        binding.executePendingBindings();
    }
}
