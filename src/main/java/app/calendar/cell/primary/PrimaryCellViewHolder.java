/*
 * Wraps one inflated day-cell binding for the month grid adapter and rebinds it to each CalCell it
 * is given. create inflates the layout against the parent without attaching it. The constructor
 * then sets the cell's layout direction and stores the settings every bind needs. bind builds a
 * fresh PrimaryCellViewModel from those settings and the cell, hands it to the binding and flushes
 * it.
 */
package app.calendar.cell.primary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.calendar.month.adapter.CellClickListener;
import app.calendar.repository.CalendarRepository;
import app.ui.base.ItemViewHolder;
import app.ui.binding2.FestiveDayCellBinding2;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

public class PrimaryCellViewHolder extends ItemViewHolder {

    public FestiveDayCellBinding2 binding;
    public PrimaryCellViewModel viewModel;
    public Context context;
    public CellClickListener callback;
    public boolean highlightToday;
    public CalendarRepository calendar;

    public PrimaryCellViewHolder(FestiveDayCellBinding2 binding,
            Context context,
            CellClickListener callback,
            boolean highlightToday,
            boolean showAlternateLayout,
            CalendarRepository calendar) {
        super(binding.getRoot());
        // The cast requires the binding's top view to be a CalendarCellSquareRelativeLayout, else
        // a ClassCastException is thrown; when built through create the view has no parent yet, so
        // getRootView returns the binding root itself.
        CalendarCellSquareRelativeLayout rootView = (CalendarCellSquareRelativeLayout) binding.getRoot().getRootView();
        rootView.setTopToDownLayout(showAlternateLayout);
        this.binding = binding;
        this.context = context;
        this.callback = callback;
        this.highlightToday = highlightToday;
        this.calendar = calendar;
    }

    public static ItemViewHolder create(ViewGroup parent, CellClickListener callback, boolean highlightToday, boolean showAlternateLayout, CalendarRepository calendar) {
        FestiveDayCellBinding2 binding = FestiveDayCellBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PrimaryCellViewHolder(binding, parent.getContext(), callback, highlightToday, showAlternateLayout, calendar);
    }

    @Override
    public void bind(int position, Object item) {
        CalCell cell = (CalCell) item;
        // A new model per bind means every flag and repository query starts over for the new cell
        // instead of carrying values from the previous one.
        viewModel = new PrimaryCellViewModel(context, cell, callback, highlightToday, calendar);
        binding.setModel(viewModel);
        // Flushes the bindings immediately, so a recycled cell does not wait for the next frame to
        // drop the previous day's values.
        binding.executePendingBindings();
    }
}
