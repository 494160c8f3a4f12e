/*
 * View holder for one calendar day cell. create inflates the cell layout without attaching it and
 * sets the cell's top-to-bottom flag once. On every bind, the holder wraps the given CalCell in a
 * new SecondaryCellViewModel built from the holder's context, click callback, compact flag and
 * repository, then applies it to the binding at once.
 */
package calendar.cell.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.base.ItemViewHolder;
import app.ui.binding2.BaseCalendarDayCellBinding;
import app.calendar.repository.CalendarRepository;
import app.calendar.month.adapter.CellClickListener;
import app.calendar.cell.secondary.SecondaryCellViewModel;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

public class CalendarCellViewHolder extends ItemViewHolder {

    public BaseCalendarDayCellBinding binding;
    public SecondaryCellViewModel cellModel;
    public Context context;
    public CellClickListener callback;
    public boolean compact;
    /**
     * Repository handed unchanged to every SecondaryCellViewModel this holder creates.
     */
    public CalendarRepository style;

    /**
     * topDownLayout is applied only in the constructor and is not stored, so a recycled holder
     * keeps the layout direction it was created with.
     */
    public static ItemViewHolder create (ViewGroup parent, CellClickListener callback, boolean compact, boolean topDownLayout, CalendarRepository style) {
        BaseCalendarDayCellBinding binding = BaseCalendarDayCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CalendarCellViewHolder(binding, parent.getContext(), callback, compact, topDownLayout, style);
    }

    /**
     * When built through create, the root is inflated unattached, so getRootView returns that root
     * itself; it must be a CalendarCellSquareRelativeLayout or the cast throws.
     */
    public CalendarCellViewHolder(BaseCalendarDayCellBinding binding, Context context, CellClickListener callback, boolean compact, boolean isTopDownLayout, CalendarRepository style) {
        super(binding.getRoot());
        ((CalendarCellSquareRelativeLayout)(binding.getRoot().getRootView())).setTopToDownLayout(isTopDownLayout);
        this.binding = binding;
        this.context = context;
        this.callback = callback;
        this.compact = compact;
        this.style = style;
    }

    @Override
    public void bind(int position, Object cellData) {
        CalCell cellModel = (CalCell) cellData;
        // A fresh view model on each bind, so nothing from a previously bound day carries over;
        // cellData must be a CalCell or the cast throws.
        this.cellModel = new SecondaryCellViewModel(context, cellModel, callback, compact, style);
        if (this.binding != null) {
            binding.setDay(this.cellModel);
            // executePendingBindings applies the new values now rather than on the next frame, so
            // a recycled cell does not briefly show the previous day.
            binding.executePendingBindings();
        }
    }
}
