/*
 * Holds one day cell of the month grid. create inflates the cell layout without attaching it to
 * the parent, and the constructor passes a direction flag to the cell's square root layout. Each
 * bind wraps the given CalCell in a new CalendarCellViewModel and pushes it into the binding at
 * once.
 */
package calendar.cell.day;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.base.ItemViewHolder;
import app.ui.binding2.FestiveDayCellBinding3;
import app.calendar.month.adapter.CellClickListener;
import app.calendar.repository.CalendarRepository;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

public class CalendarCellViewHolder extends ItemViewHolder {

  public CalendarCellViewModel  cellViewModel;
  public FestiveDayCellBinding3 binding;
  public Context                context;
  public CellClickListener      listener;
  public boolean topToDownLayout;
  public CalendarRepository host;

  public CalendarCellViewHolder(FestiveDayCellBinding3 binding, Context context,
      CellClickListener listener, boolean initTopToDown, boolean topToDownLayout, CalendarRepository host) {
    super(binding.getRoot());
    // When built through create, the root has no parent yet, so getRootView returns the binding
    // root itself; that root must be a CalendarCellSquareRelativeLayout or the cast throws
    // ClassCastException.
    CalendarCellSquareRelativeLayout calendarCellSquareRelativeLayout =
        (CalendarCellSquareRelativeLayout) binding.getRoot().getRootView();
    calendarCellSquareRelativeLayout.setTopToDownLayout(topToDownLayout);
    this.binding            = binding;
    this.context            = context;
    this.listener           = listener;
    // The layout receives topToDownLayout, but this field, later passed to every view model, keeps
    // initTopToDown; the two flags may differ.
    this.topToDownLayout    = initTopToDown;
    this.host               = host;

  }

  public static ItemViewHolder create(ViewGroup parent, CellClickListener listener,
      boolean initTopToDown, boolean topToDownLayout, CalendarRepository host) {
      FestiveDayCellBinding3 binding = FestiveDayCellBinding3.inflate(LayoutInflater.from(parent.getContext()),
          parent,
          false);
      return new CalendarCellViewHolder(binding, parent.getContext(), listener, initTopToDown,
          topToDownLayout, host);

  }

  /**
   * A fresh view model replaces the previous one on every bind, and executePendingBindings applies
   * it immediately rather than on the next frame.
   */
  @Override
  public void bind(int position, Object item) {
    CalCell calendar = (CalCell) item;
    cellViewModel = new CalendarCellViewModel(context, calendar, listener,
        topToDownLayout, host);
    binding.setFestiveDay(cellViewModel);
    binding.executePendingBindings();
  }
}
