/*
 * Feeds a list of week-number strings to a RecyclerView. The first row gets its own view type,
 * which its holder turns into a different background.
 */
package calendar.weeknumber.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemViewHolder;

import java.util.ArrayList;

public class WeekNumberAdapter extends RecyclerView.Adapter {
    public ArrayList<String> weekNumbers;

    public WeekNumberAdapter (ArrayList<String> weekNumbers) {
        this.weekNumbers = weekNumbers;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return weekNumbers == null ? 0 : weekNumbers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder)holder).bind(position, weekNumbers.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return WeekNumberViewHolder.create(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 0 and every other row is type 1; the type is handed to each holder
        // when it is created.
        return position == 0 ? 0 : 1;
    }
}
