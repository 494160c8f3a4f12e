/*
 * Binds a list of FestDay to data-bound festival cells, one FestDayViewModel per bind. Clicks take
 * the path from the row's view model to innerListener and then to listener. Holders only ever hold
 * innerListener, so listener can be set, replaced or cleared at any time without rebinding rows.
 * The adapter reads items directly and never changes it.
 */
package app.calendar.festdays;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemViewHolder;
import app.ui.binding2.FestivalDetailsCellBinding;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.southafricacalendar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Festivals and holidays of one day, one card each.
 */
public class FestDayAdapter extends RecyclerView.Adapter {

    public final List<FestDay> items;
    /**
     * May be null; events that arrive while it is null are dropped.
     */
    public FestDayViewModel.FestDayListener listener;

    /**
     * Forwards to listener, so it can be set after the rows are made.
     */
    public FestDayViewModel.FestDayListener innerListener = new FestDayViewModel.FestDayListener() {
        // onCardClick and onActionClick are not overridden here, so their defaults run on
        // innerListener and reach listener as onDayClicked or onDayLongClicked; overrides of them
        // on listener are not reached from these rows.
        @Override
        public void onDayClicked(FestDay day, int position) {
            if (listener != null) {
                listener.onDayClicked(day, position);
            }
        }

        @Override
        public void onDayLongClicked(FestDay day, int position) {
            if (listener != null) {
                listener.onDayLongClicked(day, position);
            }
        }

        @Override
        public void onRetryClick() {
            if (listener != null) {
                listener.onRetryClick();
            }
        }
    };

    /**
     * The list is stored as given, not copied, so the caller's later changes show only after the
     * adapter is notified; a null list gives zero rows.
     */
    public FestDayAdapter(ArrayList<FestDay> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FestivalDetailsCellBinding binding = (FestivalDetailsCellBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_calendar_cell_details_festival, parent, false);
        // Every holder gets the same innerListener instance.
        return new FestDayViewHolder(binding, parent.getContext(), innerListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(position, items.get(position));
    }

    public static class FestDayViewHolder extends ItemViewHolder {
        public final FestivalDetailsCellBinding binding;
        public final Context context;
        public final FestDayViewModel.FestDayListener listener;

        public FestDayViewHolder(FestivalDetailsCellBinding binding, Context context, FestDayViewModel.FestDayListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
            this.listener = listener;
        }

        @Override
        public void bind(int position, Object item) {
            // A fresh view model is built on every bind, with the position at bind time.
            // executePendingBindings applies it at once so a recycled row does not show the
            // previous day for a frame.
            binding.setViewModel(new FestDayViewModel(context, (FestDay) item, position, listener));
            binding.executePendingBindings();
        }
    }
}
