/*
 * Holds one inflated festival cell layout and rebinds it for each day shown. create inflates the
 * binding from the parent's context and passes the cell's settings to the constructor. The
 * constructor tells the root square layout whether to lay out top to down, then keeps the
 * listener, preview flag and repository. bind builds a fresh FestivalCellViewModel for every item,
 * so that cell's moon phase, note and holiday queries start again on each bind. It then pushes the
 * view model into the binding.
 */
package app.calendar.cell.festival;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding2.FestiveDayCellBinding;
import app.ui.base.ItemViewHolder;
import app.calendar.repository.CalendarRepository;
import app.calendar.month.adapter.CellClickListener;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

public class FestivalCellViewHolder extends ItemViewHolder {

    public FestivalCellViewModel cellViewModel;
    public FestiveDayCellBinding binding;
    public Context context;
    public CellClickListener listener;

    // True when the cell is shown in a preview; data loading and today highlighting are skipped.
    public boolean isInsidePreview;
    /**
     * Handed to every view model, which uses it for its data queries, its context and the festival
     * language code.
     */
    public CalendarRepository dataSource;

    public static ItemViewHolder create(ViewGroup parent, CellClickListener listener,
                                        boolean isInsidePreview, boolean topToDownLayout,
                                        CalendarRepository dataSource) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Not attached to the parent here; attachment is left to the caller of create.
        FestiveDayCellBinding binding = FestiveDayCellBinding.inflate(inflater, parent, false);
        return new FestivalCellViewHolder(binding, parent.getContext(), listener, isInsidePreview,
                topToDownLayout, dataSource);
    }


    public FestivalCellViewHolder(FestiveDayCellBinding binding,
                                  Context context,
                                  CellClickListener listener,
                                  boolean isInsidePreview,
                                  boolean topToDownLayout,
                                  CalendarRepository dataSource) {

        super(binding.getRoot());

        // getRootView on a view that has no parent returns the view itself, so this cast applies
        // to the inflated root, which must be a CalendarCellSquareRelativeLayout or the
        // constructor throws ClassCastException.
        CalendarCellSquareRelativeLayout cellLayout = (CalendarCellSquareRelativeLayout) binding.getRoot().getRootView();
        cellLayout.setTopToDownLayout(topToDownLayout);

        this.binding = binding;
        this.context = context;
        this.listener = listener;
        this.isInsidePreview = isInsidePreview;
        this.dataSource = dataSource;
    }


    @Override
    public void bind(int position, Object item) {


        // The item must be a CalCell whose festival list is not empty, because the view model
        // reads its first festival day while it is being built.
        CalCell calendarDay = (CalCell) item;

        cellViewModel = new FestivalCellViewModel(context, calendarDay, listener, isInsidePreview, dataSource);

        binding.setViewModel(cellViewModel);

        // Applies the new values at once rather than on the next frame, so a reused view does not
        // briefly show the previous day.
        binding.executePendingBindings();


    }

}
