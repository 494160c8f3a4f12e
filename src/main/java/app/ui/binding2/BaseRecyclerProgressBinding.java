/*
 * Abstract data binding for a list screen with a divider, an icon, a progress bar and a
 * RecyclerView, holding a MoreInfoViewModel in viewModel; RecyclerProgressBinding extends it and
 * sets each view's visibility from observable flags on that model.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.calendar.moreinfo.MoreInfoViewModel;

public abstract class BaseRecyclerProgressBinding extends ViewDataBinding {
    public BaseRecyclerProgressBinding(Object bindingComponent, View root, int localFieldCount, android.view.View divider, com.joanzapata.iconify.widget.IconTextView icon, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
    public final android.view.View divider;
    public final com.joanzapata.iconify.widget.IconTextView icon;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public MoreInfoViewModel viewModel;
}
