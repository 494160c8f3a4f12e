/*
 * Shows a blank calendar cell. create inflates the empty-cell binding and passes the layout
 * direction to the constructor, which applies it to the root square layout. bind reads nothing
 * from the item beyond casting it. It attaches a new PlainCellViewModel whose only state is a
 * visibility flag that starts true. No repository or listener is passed through create, so this
 * cell starts no queries.
 */
package app.calendar.cell.plain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding2.LayoutIconEmptyCellBindingBase;
import app.ui.base.ItemViewHolder;
import app.calendar.month.adapter.CellClickListener;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

public class PlainCellViewHolder extends ItemViewHolder {

    public PlainCellViewModel cellViewModel;
    public LayoutIconEmptyCellBindingBase binding;
    public Context context;
    public CellClickListener listener;
    /**
     * Stored, but in this class it is only read in the constructor.
     */
    public boolean topToDownLayout;

    public static ItemViewHolder create(ViewGroup parent, boolean topToDownLayout) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LayoutIconEmptyCellBindingBase binding = LayoutIconEmptyCellBindingBase.inflate(inflater, parent, false);
        return new PlainCellViewHolder(binding, parent.getContext(), topToDownLayout);
    }

    public PlainCellViewHolder(LayoutIconEmptyCellBindingBase binding,
                               Context context,
                               boolean topToDownLayout) {

        super(binding.getRoot());

        // The inflated root has no parent yet, so getRootView returns it, and it must be a
        // CalendarCellSquareRelativeLayout or the cast throws.
        CalendarCellSquareRelativeLayout cellLayout = (CalendarCellSquareRelativeLayout) binding.getRoot().getRootView();
        cellLayout.setTopToDownLayout(topToDownLayout);

        this.binding = binding;
        this.context = context;
        this.listener = listener;
        this.topToDownLayout = topToDownLayout;

    }

    @Override
    public void bind(int position, Object item) {

        // An item that is not a CalCell still throws ClassCastException here, although its fields
        // are never read.
        CalCell calendarDay = (CalCell) item;
        this.cellViewModel = new PlainCellViewModel();

        binding.setItem(cellViewModel);
        // Applies the binding now so a reused view shows the blank state at once.
        binding.executePendingBindings();
    }

}
