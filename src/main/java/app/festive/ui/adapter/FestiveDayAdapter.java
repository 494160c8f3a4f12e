package app.festive.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.festdays.FestDayAdapter;
import app.calendar.festdays.FestDayViewModel;
import app.ui.base.ItemViewHolder;
import app.ui.binding2.FestivalDetailsCellBinding;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.southafricacalendar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Festive days of a list screen, one card each, drawn like the day-details festival cards.
 */
public class FestiveDayAdapter extends RecyclerView.Adapter {

    public final List<FestDay> items;
    public FestDayViewModel.FestDayListener listener;

    /**
     * Forwards to listener, so it can be set after the rows are made.
     */
    public FestDayViewModel.FestDayListener innerListener = new FestDayViewModel.FestDayListener() {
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

    public FestiveDayAdapter(ArrayList<FestDay> items) {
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
        return new FestDayAdapter.FestDayViewHolder(binding, parent.getContext(), innerListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(position, items.get(position));
    }
}
