/*
 * Holds one weekday header cell of the calendar grid. create inflates the label layout without
 * attaching it to the parent, and the constructor passes the direction flag to the square root
 * layout. Each bind builds a new WeekdayLabelViewModel from the CalCell and applies it right away.
 */
package calendar.cell.weekday;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.base.ItemViewHolder;
import app.ui.binding2.WeekdayLabelBinding;
import app.calendar.month.adapter.CellClickListener;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

public class WeekdayCellViewHolder extends ItemViewHolder {

    public WeekdayLabelViewModel cellViewModel;
    public WeekdayLabelBinding   binding;
    public Context               context;
    public CellClickListener     listener;

    public WeekdayCellViewHolder(WeekdayLabelBinding binding, Context context,
                                  CellClickListener listener, boolean topToDownLayout) {
        super(binding.getRoot());
        // When built through create, the root has no parent yet, so getRootView returns the
        // binding root itself; that root must be a CalendarCellSquareRelativeLayout or the cast
        // throws.
        CalendarCellSquareRelativeLayout calendarCellSquareRelativeLayout =
                (CalendarCellSquareRelativeLayout) binding.getRoot().getRootView();
        calendarCellSquareRelativeLayout.setTopToDownLayout(topToDownLayout);
        this.binding        = binding;
        this.context        = context;
        this.listener       = listener;
    }

    public static ItemViewHolder create(ViewGroup parent, CellClickListener listener,
                                        boolean topToDownLayout) {
        WeekdayLabelBinding binding = WeekdayLabelBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new WeekdayCellViewHolder(binding, parent.getContext(), listener, topToDownLayout);
    }

    /**
     * A new view model replaces the old one on each bind, and executePendingBindings pushes it to
     * the views immediately rather than on the next frame.
     */
    @Override
    public void bind(int position, Object item) {
        CalCell calendar = (CalCell) item;
        cellViewModel = new WeekdayLabelViewModel(context, calendar, listener);
        binding.setViewModel(cellViewModel);
        binding.executePendingBindings();
    }
}
