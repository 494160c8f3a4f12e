/*
 * Holds the views of the zone picker layout that a concrete binding finds and passes in, so screen
 * code can reach the toolbar, list and ad container directly.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.regioninfo.zonepicker.ZonePickerViewModel;

/**
 * Base binding for the zone picker screen: toolbar, list, and the bottom portion holding the ad
 * view.
 */
public abstract class ToolbarRecyclerBindingBase extends ViewDataBinding {
    public final LinearLayout bottomPortion;

    public final RecyclerView recyclerView;

    public final RelativeLayout adViewLayout;

    public final Toolbar toolbar;

    /**
     * The bound ZonePickerViewModel; it is not assigned here, so it stays null until a concrete
     * binding sets it.
     */
    public ZonePickerViewModel viewModel;

    public ToolbarRecyclerBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout bottomPortion
        , RecyclerView recyclerView
        , RelativeLayout adViewLayout
        , Toolbar toolbar
    ) {
        // localFieldCount is the number of observables the concrete binding tracks, and it is
        // handed straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.bottomPortion = bottomPortion;
        this.recyclerView = recyclerView;
        this.adViewLayout = adViewLayout;
        this.toolbar = toolbar;
    }
}
