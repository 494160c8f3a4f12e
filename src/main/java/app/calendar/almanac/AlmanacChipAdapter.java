/*
 * Lists strings as plain TextView chips in a RecyclerView. Each holder builds its chip in code
 * with padding and the adapter's text colour, and binding only sets the text of the item at that
 * position.
 */
package app.calendar.almanac;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The almanac's activities of a day, one word chip each, in the colour of their list.
 */
public class AlmanacChipAdapter extends RecyclerView.Adapter<AlmanacChipAdapter.ChipHolder> {

    public final List<String> items;
    /**
     * A colour resource id, resolved to a colour when each chip is created.
     */
    public final int textColorRes;

    public AlmanacChipAdapter(ArrayList<String> items, int textColorRes) {
        this.items = items;
        this.textColorRes = textColorRes;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads it.
        return items == null ? 0 : items.size();
    }

    @Override
    public ChipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView chip = new TextView(parent.getContext());
        // 6dp in pixels, cut to an int. At density 2.0 that gives 12px at the sides and 6px at top
        // and bottom; at 1.5 it gives 9px and 4px, because of integer division.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                parent.getResources().getDisplayMetrics());
        chip.setPadding(padding, padding / 2, padding, padding / 2);
        chip.setTextColor(ContextCompat.getColor(parent.getContext(), textColorRes));
        chip.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ChipHolder(chip);
    }

    @Override
    public void onBindViewHolder(ChipHolder holder, int position) {
        // The list is the caller's own, not a copy, so changes to it show only after the adapter
        // is notified.
        holder.text.setText(items.get(position));
    }

    public static class ChipHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ChipHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
