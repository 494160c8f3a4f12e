/*
 * Per-row view model that keeps the item, its position and its listener, and works out the icon
 * drawable and title text once, at construction, for data binding.
 */
package app.obdatia.items;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.ui.list.detail.DetailAction.Callback;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.model.MainScreenActionItem;

public class ActionItemViewModel
{
    public final MainScreenActionItem item;
    public final int position;
    public final ActionItemListener listener;

    public final ObservableInt iconRes;
    public final ObservableField<String> title;

    public ActionItemViewModel(MainScreenActionItem item, int position, ActionItemListener listener)
    {
        this.item = item;
        this.position = position;
        this.listener = listener;

        // Type 1 and any other unlisted type use the calendar icon, 2 and 3 the long-weekend icon,
        // 4 the school icon; for example, type 7 falls to the else branch.
        if(item.getType() == 1)
        {
            this.iconRes =  new ObservableInt(R.drawable.thumb_calendar_5);
        }
        else if(item.getType() == 2 || item.getType() == 3)
        {
            this.iconRes =  new ObservableInt(R.drawable.thumb_long_weekend);
        }
        else if(item.getType() == 4)
        {
            this.iconRes =  new ObservableInt(R.drawable.thumb_school);
        }
        else
        {
            this.iconRes =  new ObservableInt(R.drawable.thumb_calendar_5);
        }
        this.title =  new ObservableField<>(item.getDisplayText());
    }

    /**
     * Adds per-item clicks to the Callback onAction, so one listener serves both item rows and the
     * adapter's button row.
     */
    public interface ActionItemListener extends Callback
    {
        void onItemClick(MainScreenActionItem item, int position);
    }
}
