/*
 * Declares the views of a calendar-notes list item: a card, an icon, the root layout, and text
 * views for the day of the week, the day of the month, a countdown and the note text, plus a
 * NoteItemViewModel field. inflate builds the item through ViewDataBinding.inflateInternal with
 * the item_calendar_notes_2 layout and the default binding component, then casts the result to
 * this base. The binding class the framework creates for that layout must therefore extend this
 * type. Subclasses supply setItem to attach the item model.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.notes.ui.item.NoteItemViewModel;
import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;

public abstract class ItemCalendarNotesBindingBase extends ViewDataBinding {
    // views
    public final MaterialCardView cardView;
    public final IconTextView iconView;
    public final RelativeLayout relativeLayoutRoot;
    // variables
    public NoteItemViewModel viewModel;

    // views
    public final TextView textViewDayOfWeek;
    public final TextView textViewDayOfMonth;
    public final TextView textViewCountdown;
    public final TextView textViewNotes;

    public ItemCalendarNotesBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView, IconTextView iconView, RelativeLayout relativeLayoutRoot, TextView textViewDayOfWeek, TextView textViewDayOfMonth, TextView textViewCountdown, TextView textViewNotes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.relativeLayoutRoot = relativeLayoutRoot;
        this.textViewDayOfWeek = textViewDayOfWeek;
        this.textViewDayOfMonth = textViewDayOfMonth;
        this.textViewCountdown = textViewCountdown;
        this.textViewNotes = textViewNotes;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
     */
    public static ItemCalendarNotesBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemCalendarNotesBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_notes_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(NoteItemViewModel viewModel);

}
