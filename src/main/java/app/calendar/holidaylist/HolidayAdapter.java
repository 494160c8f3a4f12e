/*
 * Turns a list of FestDay into holiday cards. Each bind builds a HolidayCellViewModel, sets it on
 * the binding and attaches click and long-click handlers to the card view in code. A tap takes the
 * path from the card to the view model, then to innerListener, then to listener. items and days
 * always point to the same list, so a change made through one shows through the other.
 */
package app.calendar.holidaylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemViewHolder;
import app.ui.binding2.BaseHolidayItemBinding;

import com.velrobex.calendardatamodel.model.FestDay;

import java.util.ArrayList;
import java.util.List;

/**
 * The festivals and holidays of a year (or a month of it), one card each. items and days are the
 * same list.
 */
public class HolidayAdapter extends RecyclerView.Adapter {

    public final List<FestDay> items;
    public final List<FestDay> days;
    /**
     * May be null or replaced after rows exist; holders keep only innerListener.
     */
    public HolidayCellViewModel.DayClickListener listener;

    /**
     * Forwards to listener, so it can be set after the rows are made.
     */
    public HolidayCellViewModel.DayClickListener innerListener = new HolidayCellViewModel.DayClickListener() {
        @Override
        public void onDayClick(FestDay day, int pos) {
            if (listener != null) {
                listener.onDayClick(day, pos);
            }
        }

        @Override
        public void onDayLongClick(FestDay day, int pos) {
            if (listener != null) {
                listener.onDayLongClick(day, pos);
            }
        }

        // Only forwarded; the cell view models never call onHeaderClick.
        @Override
        public void onHeaderClick() {
            if (listener != null) {
                listener.onHeaderClick();
            }
        }
    };

    /**
     * The list is kept as given, not copied; changes show after the adapter is notified.
     */
    public HolidayAdapter(ArrayList<FestDay> items) {
        this.items = items;
        this.days = items;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolidayItemBinding binding = BaseHolidayItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HolidayViewHolder(binding, parent.getContext(), innerListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(position, items.get(position));
    }

    public static class HolidayViewHolder extends ItemViewHolder {
        public final BaseHolidayItemBinding binding;
        public final Context context;
        public final HolidayCellViewModel.DayClickListener listener;

        public HolidayViewHolder(BaseHolidayItemBinding binding, Context context, HolidayCellViewModel.DayClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
            this.listener = listener;
        }

        @Override
        public void bind(int position, Object item) {
            // A new view model per bind fixes the day and the position at bind time.
            final HolidayCellViewModel viewModel = new HolidayCellViewModel(context, (FestDay) item, position, listener);
            binding.setHoliday(viewModel);
            // The handlers are replaced on every bind, so a recycled card reports the day it now
            // shows.
            binding.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewModel.onClick();
                }
            });
            binding.card.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning true consumes the long press, so no click follows it.
                    return viewModel.onLongClick();
                }
            });
            // Applies the bindings at once so a recycled card does not briefly show its old
            // holiday.
            binding.executePendingBindings();
        }
    }
}
