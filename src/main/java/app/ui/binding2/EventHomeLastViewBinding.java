/*
 * Declares the binding for a layout with a left and a right card, each paired with an icon view,
 * bound to a ToggleViewModel. A concrete binding supplies the four views through the constructor
 * and implements setEvent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;

import app.calendar.events.ToggleViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class EventHomeLastViewBinding extends ViewDataBinding {

    public final MaterialCardView leftCard;
    public final MaterialCardView rightCard;

    public final IconTextView leftIcon;
    public final IconTextView rightIcon;

    public ToggleViewModel event;

    public EventHomeLastViewBinding(Object obj, View view, int i, MaterialCardView leftCard, MaterialCardView rightCard,
                                    IconTextView leftIcon, IconTextView rightIcon) {

        super(obj, view, i);

        this.leftCard = leftCard;
        this.rightCard = rightCard;

        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public static EventHomeLastViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the event home layout through the library's internal path with the default
        // binding component. It casts the result, so that layout must produce a binding of this
        // type.
        return (EventHomeLastViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_calendar_event_home_last_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setEvent(ToggleViewModel event);
}
