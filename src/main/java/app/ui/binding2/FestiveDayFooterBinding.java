/*
 * Abstract binding that holds the card and share icon of the festive day home footer and the
 * ViewAllItemViewModel bound to them; subclasses implement setViewModel.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.festive.ui.adapter.ViewAllItemViewModel;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;

public abstract class FestiveDayFooterBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final IconTextView shareIcon;
    public ViewAllItemViewModel viewModel;

    /**
     * Stores the two views as passed; localFieldCount is forwarded to ViewDataBinding as the
     * subclass's observable slot count.
     */
    public FestiveDayFooterBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, IconTextView iconView) {
        super(bindingComponent, root, localFieldCount);

        this.card = cardView;
        this.shareIcon = iconView;
    }

    public static FestiveDayFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates layout_festive_day_home_footer through the default binding component; the cast
        // holds only if that layout's binding class extends this one.
        return (FestiveDayFooterBinding)inflateInternal(inflater, R.layout.layout_festive_day_home_footer, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(ViewAllItemViewModel viewModel);
}
