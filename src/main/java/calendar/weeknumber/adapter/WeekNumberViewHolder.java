/*
 * Holds one inflated week-number row and rebuilds its view model on each bind from the adapter's
 * string and the view type fixed at creation.
 */
package calendar.weeknumber.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.base.ItemViewHolder;
import app.ui.binding2.WeekNumberBinding;

public class WeekNumberViewHolder extends ItemViewHolder {

    public WeekNumberItemViewModel viewModel;
    public WeekNumberBinding binding;
    public Context context;
    /**
     * Set once by create from the adapter's view type; RecyclerView reuses a holder only for rows
     * of the same type, so this stays correct after recycling.
     */
    public int viewType;

    public static ItemViewHolder create (ViewGroup parent, int viewType) {
        WeekNumberBinding binding = WeekNumberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WeekNumberViewHolder(binding, parent.getContext(), viewType);
    }

    public WeekNumberViewHolder(WeekNumberBinding binding, Context context, int viewType) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.viewType = viewType;
    }

    @Override
    public void bind(int position, Object cellData) {
        String weekNumber = (String) cellData;
        // cellData must be a String or the cast throws.
        this.viewModel = new WeekNumberItemViewModel(context, viewType, weekNumber);
        binding.setViewModel(viewModel);
        // Applies the new text and background now instead of waiting for the next frame.
        binding.executePendingBindings();
    }
}
