package app.calendar.month.adapter.square;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.calendar.month.adapter.CellClickListener;
import app.ui.base.ItemViewHolder;
import app.ui.binding2.CopyrightCellBinding;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

public class SquareCellViewHolder extends ItemViewHolder {

    public Context context;
    public CopyrightCellBinding binding;
    public CellViewModel cellViewModel;

    public boolean isTopToDownLayout;
    public CellClickListener listener;

    public SquareCellViewHolder(CopyrightCellBinding binding,
                                final Context context,
                                boolean isTopToDownLayout) {
        super(binding.getRoot());
        // The view is not yet attached, so getRootView returns the binding's own root, which must
        // be a CalendarCellSquareRelativeLayout for this cast to succeed.
        CalendarCellSquareRelativeLayout rootView = (CalendarCellSquareRelativeLayout) binding.getRoot().getRootView();
        rootView.setTopToDownLayout(isTopToDownLayout);
        this.binding = binding;
        this.context = context;
        this.listener = listener;
        this.isTopToDownLayout = isTopToDownLayout;
    }

    public static ItemViewHolder create(ViewGroup parent, boolean isTopToDownLayout) {
        CopyrightCellBinding binding = CopyrightCellBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

        return new SquareCellViewHolder(binding, parent.getContext(), isTopToDownLayout);
    }

    @Override
    public void bind(final int position, Object item) {
        final CalCell CalCell =  (CalCell)item;
        cellViewModel = new CellViewModel(context);
        binding.setViewModel(cellViewModel);
        binding.executePendingBindings();
    }
}
