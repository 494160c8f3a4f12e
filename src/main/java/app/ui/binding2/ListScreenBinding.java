/*
 * Abstract base binding for a list screen layout. It keeps a container, a RecyclerView, two
 * relative layouts and a toolbar supplied by a subclass, plus a replaceable RegionPickerViewModel
 * that this class never reads.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.regioninfo.regionpicker.RegionPickerViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final RecyclerView recyclerList;

    public final RelativeLayout layoutStart;

    public final RelativeLayout layoutEnd;

    public final Toolbar toolbar;

    public  RegionPickerViewModel viewModel;

    public ListScreenBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , RecyclerView recyclerList
        , RelativeLayout layoutStart
        , RelativeLayout layoutEnd
        , Toolbar toolbar
    ) {
        // Both RelativeLayout parameters share a type, so their order alone decides which view
        // becomes layoutStart and which becomes layoutEnd.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerList = recyclerList;
        this.layoutStart = layoutStart;
        this.layoutEnd = layoutEnd;
        this.toolbar = toolbar;
    }
}
