/*
 * Shows one row per exhibition through ExhibitionItemViewHolder. Every row gets the same
 * forwardingListener and the language as it stood when the row was created. A click travels from
 * the row model to forwardingListener and then to whatever listener holds at that moment; it is
 * dropped while listener is null.
 */
package app.exhibition.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemViewHolder;

import com.velrobex.yunocalendar.revamp.data.model.Exhibition;

import java.util.ArrayList;

/**
 * The exhibition rows; the list binding replaces exhibitions whole and notifies.
 */
public class ExhibitionAdapter extends RecyclerView.Adapter {

    /**
     * Read on each count and each bind; a null list shows no rows.
     */
    public ArrayList<Exhibition> exhibitions;
    public ExhibitionItemViewModel.ExhibitionItemListener listener;
    /**
     * Read only when a row is created, so a change reaches only rows made afterwards.
     */
    public String language;

    /**
     * Forwards to listener, so it can be set after the rows are made.
     */
    public ExhibitionItemViewModel.ExhibitionItemListener forwardingListener = new ExhibitionItemViewModel.ExhibitionItemListener() {
        @Override
        public void onExhibitionClick(Exhibition exhibition, int index, View sharedView) {
            if (listener != null) listener.onExhibitionClick(exhibition, index, sharedView);
        }

        @Override
        public void onAction() {
            if (listener != null) listener.onAction();
        }
    };

    public ExhibitionAdapter(ArrayList<Exhibition> exhibitions) {
        this.exhibitions = exhibitions;
    }

    @Override
    public int getItemCount() {
        return exhibitions == null ? 0 : exhibitions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ExhibitionItemViewHolder.create(parent, language, forwardingListener);
    }

    /**
     * position stays within exhibitions because getItemCount reports its size. Every holder comes
     * from onCreateViewHolder, so the cast to ItemViewHolder holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(position, exhibitions.get(position));
    }
}
