/*
 * Abstract data binding for a screen with a toolbar, an ad container, a bottom section, an icon
 * and a RecyclerView, holding a SolarTermsPresenter in viewModel. ToolbarAdBinding extends it,
 * fills these views from its binding array and drives the icon and the list from the presenter's
 * observables.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.solarterms.screen.SolarTermsPresenter;

public abstract class BaseToolbarAdBinding extends ViewDataBinding {
    public BaseToolbarAdBinding(Object bindingComponent, View root, int localFieldCount, com.joanzapata.iconify.widget.IconTextView icon, android.widget.LinearLayout bottomPortion, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout adView, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.bottomPortion = bottomPortion;
        this.recyclerView = recyclerView;
        this.adView = adView;
        this.toolbar = toolbar;
    }
    public final com.joanzapata.iconify.widget.IconTextView icon;
    public final android.widget.LinearLayout bottomPortion;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout adView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public SolarTermsPresenter viewModel;
}
