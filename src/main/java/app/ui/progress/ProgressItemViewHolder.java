/*
 * List row holder for a progress item: create inflates the item_progress layout into a new holder,
 * and bind does nothing, so the row looks the same for any position or data.
 */
package app.ui.progress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrobex.southafricacalendar.R;
import app.ui.base.ItemViewHolder;

public class ProgressItemViewHolder extends ItemViewHolder {


    public ProgressItemViewHolder(View itemView) {
        super(itemView);
    }

    public static ItemViewHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_progress, parent, false);
        return new ProgressItemViewHolder(itemView);
    }

    @Override
    public void bind(int position, Object data) {

    }
}
