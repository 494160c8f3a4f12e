/*
 * Non-interactive header row in the calendar list that shows only its label. Each createView call
 * inflates the separator layout into a new view, and the item reports itself as
 * ItemType.SEPARATOR.
 */
package app.calendar.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrobex.southafricacalendar.R;

public class SeparatorItem extends ListItem
{

    public SeparatorItem (String newLabel){
        label = newLabel;
    }

    @Override
    public ViewGroup createView(Context context, ViewGroup parent)
    {

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot false, parent only supplies layout params and the view is not added to
        // it; the caller must add the returned view itself.
        LinearLayout separatorView = (LinearLayout) inflater.inflate(R.layout.separator, parent, false);
        TextView labelView = separatorView.findViewById(R.id.label);

        labelView.setText(label);

        return separatorView;
    }

    @Override
    public int compareTo(Object another)
    {
        // The cast throws ClassCastException for an argument that is not a ListItem; any ListItem,
        // including another separator, compares as 0.
        ListItem item = (ListItem) another;
        return 0;
    }

    @Override
    public ItemType getType()
    {
        return ItemType.SEPARATOR;
    }

    @Override
    public String toString()
    {
        return label;
    }

}
