/*
 * Exposes the views of one zodiac row so adapter code can reach them directly, and inflates the
 * row layout through data binding. The concrete binding for the layout passes the views to the
 * constructor and implements setViewModel to take the row's ZodiacItemViewModel.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;

import calendar.zodiac.adapter.ZodiacItemViewModel;

/**
 * Base binding for one zodiac row of layout_monthly_chinese_zodiac: the zodiac image and name, a
 * row of six birth years and a row of the six matching ages.
 */
public abstract class ZodiacItemBinding extends ViewDataBinding {
    public final ImageView zodiacImage;
    public final LinearLayout cardView;
    public final TextView age1Text;
    public final TextView age2Text;
    public final TextView age3Text;
    public final TextView age4Text;
    public final TextView age5Text;
    public final TextView age6Text;
    public final TextView ageLabel1Text;
    public final TextView ageLabel2Text;
    public final TextView year1Text;
    public final TextView year2Text;
    public final TextView year3Text;
    public final TextView year4Text;
    public final TextView year5Text;
    public final TextView year6Text;
    public final TextView nameText;
    /**
     * Not assigned here; a concrete binding sets it.
     */
    public ZodiacItemViewModel viewModel;

    public ZodiacItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView zodiacImage, LinearLayout cardView
        , TextView age1Text, TextView age2Text, TextView age3Text, TextView age4Text, TextView age5Text, TextView age6Text
        , TextView ageLabel1Text, TextView ageLabel2Text
        , TextView year1Text, TextView year2Text, TextView year3Text, TextView year4Text, TextView year5Text, TextView year6Text
        , TextView nameText
    ) {
        // The arguments after the local field count are positional, and fifteen of them share the
        // TextView type, so passing two in a different order still compiles but shows text in the
        // wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.zodiacImage = zodiacImage;
        this.cardView = cardView;
        this.age1Text = age1Text;
        this.age2Text = age2Text;
        this.age3Text = age3Text;
        this.age4Text = age4Text;
        this.age5Text = age5Text;
        this.age6Text = age6Text;
        this.ageLabel1Text = ageLabel1Text;
        this.ageLabel2Text = ageLabel2Text;
        this.year1Text = year1Text;
        this.year2Text = year2Text;
        this.year3Text = year3Text;
        this.year4Text = year4Text;
        this.year5Text = year5Text;
        this.year6Text = year6Text;
        this.nameText = nameText;
    }

    public abstract void setViewModel(ZodiacItemViewModel viewModel);

    public static ZodiacItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding made for layout_monthly_chinese_zodiac, hence the
        // cast; pass attachToRoot false for a RecyclerView row, because the list attaches the view
        // itself.
        return (ZodiacItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_monthly_chinese_zodiac, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
