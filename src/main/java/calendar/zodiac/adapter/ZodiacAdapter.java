/*
 * Lists Chinese zodiac entries in a RecyclerView with three kinds of row: a single action row when
 * the list is null or empty, one zodiac row per entry, and an optional trailing progress row when
 * hasFooter is true. Row clicks go to zodiacListener, which forwards them to listener only when
 * listener is non-null. The empty row's action is routed into that same path.
 */
package calendar.zodiac.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemViewHolder;
import app.ui.progress.ProgressItemViewHolder;

import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac;

import java.util.ArrayList;

public class ZodiacAdapter extends RecyclerView.Adapter {

    public ArrayList<ChineseZodiac> zodiacs;

    /**
     * Adds one progress row after the last entry, and has no effect while the list is empty; as
     * with any RecyclerView data change, the adapter must be notified after flipping it.
     */
    public boolean hasFooter = false;

    public ZodiacItemViewModel.ZodiacClickListener listener;

    public ZodiacItemViewModel.ZodiacClickListener zodiacListener = new ZodiacItemViewModel.ZodiacClickListener() {
        @Override
        public void onAction() {
            if (listener != null) {
                listener.onAction();
            }
        }

        @Override
        public void onZodiacClick(ChineseZodiac zodiac) {
            if (listener != null) {
                listener.onZodiacClick(zodiac);
            }
        }
    };

    /**
     * Feeds the empty row's callback into zodiacListener.onAction, so an empty-state tap reaches
     * listener.onAction the same way as other actions.
     */
    public ActionViewModel.ActionCallback actionListener = new ActionViewModel.ActionCallback() {
        @Override
        public void onAction() {
            zodiacListener.onAction();
        }
    };

    public ZodiacAdapter (ArrayList<ChineseZodiac> zodiacs) {
        this.zodiacs = zodiacs;
    }


    @Override
    public int getItemCount() {
        // e.g. 5 entries give 5 rows, or 6 with the footer; a null or empty list always gives
        // exactly 1.
        if (zodiacs == null || zodiacs.isEmpty()) {
            return 1;
        } else {
            if (hasFooter) {
                return zodiacs.size()+1;
            } else {
                return zodiacs.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the empty action row, 2 is the footer at index size, and 1 is any other row;
        // these match the cases in onCreateViewHolder.
        if (zodiacs == null || zodiacs.isEmpty()) {
            return 0;
        } else if (hasFooter && position == zodiacs.size()){
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * The empty row and the footer row are bound with null, and zodiac rows get the entry at their
     * position; e.g. with 3 entries and a footer, position 3 binds null.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(position, zodiacs==null || zodiacs.isEmpty() ? null : hasFooter && position > zodiacs.size()-1 ? null : zodiacs.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return ActionCellViewHolder.create(parent, actionListener);
            case 1:
                return ZodiacViewHolder.create(parent, zodiacListener);
            case 2:
                return ProgressItemViewHolder.create(parent);
            // Unknown types fall back to the empty action row.
            default:
                return ActionCellViewHolder.create(parent, actionListener);
        }
    }
}
