/*
 * Feeds ListItem objects to a list view, letting each item build its own view and disabling
 * separator items.
 */
package app.calendar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import app.calendar.item.ListItem;

import java.util.List;

public class MenuItemAdapter extends ArrayAdapter<ListItem> implements ListAdapter {

    public MenuItemAdapter(Context context, int resource, List<ListItem> items) {
        super(context, resource, items);
    }

    @Override
    public boolean isEnabled(int position) {
        // Separators cannot be clicked or selected; every other item type is enabled.
        return getItem(position).getType() != ListItem.ItemType.SEPARATOR;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each position.
        return false;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call builds a fresh view from the item; convertView is not reused.
        return getItem(position).createView(getContext(), parent);
    }
}
