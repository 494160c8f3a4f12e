/*
 * Feeds a RecyclerView of airports with three row kinds: one button row when the list is null or
 * empty, one row per airport, and a progress row after the last airport while showFooter is set.
 * Row clicks and the button row's action go through itemListener to the listener field. That field
 * is read on each call, so it can be assigned or swapped after holders are created.
 */
package app.airport.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemViewHolder;
import app.ui.list.detail.DetailAction;
import app.ui.list.detail.ButtonHolder;
import app.ui.progress.ProgressItemViewHolder;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import java.util.ArrayList;

public class AirportListAdapter
        extends
            RecyclerView.Adapter {

    public ArrayList<Airport> airports;

    public boolean showFooter = false;

    /**
     * Forwards only when listener is set; holders keep this fixed object, so they pick up a
     * listener assigned later.
     */
    public AirportItem.AirportItemListener itemListener = new AirportItem.AirportItemListener() {
        @Override
        public void onAction() {
            if (listener != null){
                listener.onAction();
            }
        }

        @Override
        public void onAirportClicked(Airport airport, int position) {
            if (listener != null){
                listener.onAirportClicked(airport, position);
            }
        }
    };

    public DetailAction.Callback footerListener = new DetailAction.Callback() {
        @Override
        public void onAction() {
            // The button row reuses the item listener's action, so both paths end at
            // listener.onAction.
            itemListener.onAction();
        }
    };

    public AirportItem.AirportItemListener listener;

    public AirportListAdapter(ArrayList<Airport> airports){
        this.airports = airports;
    }

    @Override
    public int getItemCount() {
        if (airports == null || airports.isEmpty()){
            return 1; //empty view
        }

        // Example: 5 airports with showFooter set give 6 rows, positions 0 to 4 for airports and 5
        // for the progress row.
        if (showFooter){
            return airports.size() + 1; //1 extra for progress view
        }
        return airports.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (airports == null || airports.isEmpty()){
            return 0; //empty view
        }

        if (showFooter && position == airports.size() ){
            return 2; //progress view
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // the empty and progress rows have no airport to bind
        if (airports != null && position < airports.size()){
            ((ItemViewHolder) holder).bind(position, airports.get(position));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                return ButtonHolder.create(parent, footerListener);
            case 1:
                return AirportViewHolder.create(parent, itemListener);
            case 2:
                return ProgressItemViewHolder.create(parent);
            // getItemViewType returns only 0, 1 or 2; any other type falls back to the button row.
            default:
                return ButtonHolder.create(parent, footerListener);
        }

    }
}
