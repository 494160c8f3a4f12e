/*
 * Base for RecyclerView holders that an adapter fills by calling bindItem with a position and an
 * item.
 */
package app.lunar.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder<T> extends RecyclerView.ViewHolder {

    public BindableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindItem(int position, T t);
}
