/*
 * Constructor-only base: it stores the views handed in by ProgressListBindingImpl and passes the
 * local field count on. In that subclass, progressBar is the indeterminate bar and emptyText shows
 * the date text.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obdatia.MainYearActionItemsViewModel;

/**
 * Holds the progress, list and empty-text views of the year actions list, driven by a
 * MainYearActionItemsViewModel.
 */
public abstract class ProgressListBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * Null until ProgressListBindingImpl.setVariable stores one; its executeBindings then reads
     * the view model's observables from here.
     */
    public MainYearActionItemsViewModel mViewModel;

    public ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
