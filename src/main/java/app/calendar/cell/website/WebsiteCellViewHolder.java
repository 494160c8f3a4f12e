/*
 * Shows a cell that holds the calendar website title. create inflates the empty-cell binding and
 * hands over the layout direction, which the constructor applies to the root square layout. bind
 * ignores the item's contents. It builds a new WebsiteCellViewModel from the stored context and
 * binds it, so the cell's text comes from the calendar_website string resource.
 */
package app.calendar.cell.website;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding2.EmptyCellBinding;
import app.ui.base.ItemViewHolder;
import app.calendar.month.adapter.CellClickListener;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

public class WebsiteCellViewHolder extends ItemViewHolder {

    public WebsiteCellViewModel cellViewModel;
    public EmptyCellBinding binding;
    public Context context;
    public CellClickListener listener;

    public static ItemViewHolder create(ViewGroup parent, boolean topToDownLayout) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EmptyCellBinding binding = EmptyCellBinding.inflate(inflater, parent, false);
        return new WebsiteCellViewHolder(binding, parent.getContext(), topToDownLayout);
    }

    public WebsiteCellViewHolder(EmptyCellBinding binding,
                                 Context context,
                                 boolean topToDownLayout) {

        super(binding.getRoot());

        // With no parent yet, getRootView returns the inflated root, which must be a
        // CalendarCellSquareRelativeLayout.
        CalendarCellSquareRelativeLayout cellLayout = (CalendarCellSquareRelativeLayout) binding.getRoot().getRootView();
        cellLayout.setTopToDownLayout(topToDownLayout);

        this.binding = binding;
        this.context = context;
        this.listener = listener;

    }

    @Override
    public void bind(int position, Object item) {

        CalCell calendarDay = (CalCell) item;
        this.cellViewModel = new WebsiteCellViewModel(context);

        // Applies the view model at once instead of on the next frame, so a reused view updates
        // immediately.
        binding.setViewModel(cellViewModel);
        binding.executePendingBindings();
    }

}
