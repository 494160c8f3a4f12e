/*
 * Abstract binding for the month header row of the notes list, holding its title TextView and a
 * MonthTitle model that subclasses set through setModel.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;

import app.calendar.notes.month.MonthTitle;

public abstract class NoteHeaderBinding extends ViewDataBinding {
    public final TextView textTitle;
    public MonthTitle mModel;

    public NoteHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
    }

    public abstract void setModel( MonthTitle Model);

    /**
     * Inflates the header layout with the default binding component; the cast holds only when that
     * layout's binding class extends this one.
     */
    public static NoteHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (NoteHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_notes_2_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
