/*
 * Declares the binding for the tongsheng activity layout: a card and a text label, tied to an
 * AlmanacItemViewModel through the abstract setItem. inflate builds the layout with the default
 * binding component and casts the result to this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;

import app.calendar.almanac.AlmanacItemViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class TongshengActivityBinding extends ViewDataBinding {

    public final CardView card;
    public final TextView label;

    public AlmanacItemViewModel item;

    public TongshengActivityBinding(Object bindingComponent, View view, int i, CardView card, TextView label) {
        super(bindingComponent, view, i);

        this.card = card;
        this.label = label;
    }

    public static TongshengActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight through, so with false the caller must add the returned
        // root to a parent itself.
        return (TongshengActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_tongsheng_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(AlmanacItemViewModel item);
}
