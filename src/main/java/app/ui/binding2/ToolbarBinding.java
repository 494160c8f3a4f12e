/*
 * Declares the views of a toolbar layout, a button, a content column, a panel and four texts, for
 * a concrete binding to fill; each is assigned once in the constructor and is final after that.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout panelLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Public, not final and without a setter here, so it stays null until it is assigned.
     */
    public ui.airport.AirportSearchViewModel viewModel;

    /**
     * Views must be passed in the parameter order shown; _localFieldCount goes to ViewDataBinding
     * as the number of observed fields.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,Button button,LinearLayout contentLayout,RelativeLayout panelLayout,TextView titleText,TextView subtitleText,TextView firstText,TextView secondText,Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.contentLayout = contentLayout;
        this.panelLayout = panelLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.toolbar = toolbar;
    }
}
