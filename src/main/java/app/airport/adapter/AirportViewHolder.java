/*
 * Holds one inflated airport row. Each bind wraps the given Airport in a new AirportItem with the
 * shared listener and hands it to the layout binding.
 */
package app.airport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.base.ItemViewHolder;
import app.ui.binding2.AirportItemBinding;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

public class AirportViewHolder extends ItemViewHolder {

    public AirportItemBinding binding;
    public AirportItem item;
    public Context context;
    public AirportItem.AirportItemListener listener;

    public static ItemViewHolder create(ViewGroup parent, AirportItem.AirportItemListener listener) {

        // attachToRoot is false because the RecyclerView adds the row view itself.
        AirportItemBinding _binding = AirportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new AirportViewHolder(_binding, parent.getContext(), listener);
    }

    public AirportViewHolder(AirportItemBinding binding, Context context, AirportItem.AirportItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(int position, Object object) {

        // The adapter binds only Airport entries here, so the cast holds.
        Airport airport = (Airport) object;

        item = new AirportItem(airport, position, listener);

        binding.setItem(item);

        // Applies the new item at once instead of on the next frame, so a recycled row never shows
        // the previous airport.
        binding.executePendingBindings();
    }
}
